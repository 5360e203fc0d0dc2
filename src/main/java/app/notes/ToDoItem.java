/*
 * Plain mutable model for one to-do line: its text, done flag and color resource id.
 */
package app.notes;

public class ToDoItem {
    public String text;
    public Boolean done;
    public int color;

    public ToDoItem(String text, Boolean done, int color) {
        this.text = text;
        this.done = done;
        this.color = color;
    }
}
