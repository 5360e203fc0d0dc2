package app.notes;

/**
 * One saved list as the list screens show it. count is the item count as text and color is a
 * color resource id.
 */
public class NoteItem {
    public int id;
    public String title;
    public String count;
    public int color;
    public String date;

    public NoteItem(int id, String title, String count, int color, String date) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.color = color;
        this.date = date;
    }
}
