/*
 * Tests the list screen, CreateListNoteActivity, end to end against the app database. It covers
 * creating and reopening lists, editing items, title and colour, sharing, deleting and reminders.
 * The helpers open the activity from an intent and idle the looper so loading work has finished.
 * openSaved passes "list_id", savedGroceries inserts one pending and one done item, and menu
 * drives toolbar actions. Saving happens on back press, so most tests change state, press back,
 * then read the row by column. By the assertions, column 1 holds the title, 2 the colour resource
 * id as text, 3 the creation date, 4 the description, 5 the item count, 6 the deleted flag, 8 the
 * reminder flag and 9 the reminder date. Dialogs are reached through ShadowDialog.getLatestDialog.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.card;
import static com.quadatia.android.stickynotes.MainScreenTest.db;
import static com.quadatia.android.stickynotes.MainScreenTest.idle;
import static com.quadatia.android.stickynotes.MainScreenTest.row;
import static com.quadatia.android.stickynotes.MainScreenTest.saveList;
import static com.quadatia.android.stickynotes.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    static CreateListNoteActivity open(Intent intent) {
        CreateListNoteActivity activity = Robolectric.buildActivity(CreateListNoteActivity.class, intent).setup().get();
        // Runs work queued during setup so lists and views are filled before the test reads them.
        idle();
        return activity;
    }

    static CreateListNoteActivity openSaved(int id) {
        return open(new Intent().putExtra("list_id", id));
    }

    static int savedGroceries() {
        int id = saveList("Groceries", R.color.blue, 2, 0, null);
        db().insertTodoItem("Milk", id, false);
        db().insertTodoItem("Eggs", id, true);
        return id;
    }

    static void menu(CreateListNoteActivity activity, int itemId) {
        // Calls the options handler directly with the toolbar's item, then idles so posted work
        // such as dialogs and database writes has run.
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(itemId));
        idle();
    }

    static int itemCount(int listId) {
        return db().getTodoItems(listId).getCount();
    }

    @Test
    public void newListSavesItemsAndDescriptionOnBack() {
        CreateListNoteActivity activity = open(new Intent()
                .putExtra("list_note_title", "Trip").putExtra("list_note_color", R.color.green));
        activity.findViewById(R.id.add_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.to_do_edit_text)).setText(" Tent ");
        // Done adds the entry and closes the dialog; with "Map" added through Next below, the
        // adapter ends up with two items.
        dialog.findViewById(R.id.done_text).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.add_to_do_item_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText item = dialog.findViewById(R.id.to_do_edit_text);
        // Next on empty text sets an error and keeps the dialog. With text, it adds the item,
        // clears the field and stays open for another entry.
        dialog.findViewById(R.id.next_text).performClick();
        assertEquals("this field can't be empty", item.getError().toString());
        item.setText("Map");
        dialog.findViewById(R.id.next_text).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("", item.getText().toString());
        assertEquals(2, activity.toDoAdapter.getItemCount());

        activity.noteEditText.setText("summer");
        // Back inserts the new row with title, colour, description and item count, then finishes
        // the screen.
        activity.onBackPressed();

        Cursor c = db().getAllLists();
        assertTrue(c.moveToFirst());
        assertEquals("Trip", c.getString(1));
        // The colour is stored as the resource id's decimal text, not as a colour value.
        assertEquals(String.valueOf(R.color.green), c.getString(2));
        assertEquals("summer", c.getString(4));
        assertEquals(2, c.getInt(5));
        assertEquals(2, itemCount(c.getInt(0)));
        assertTrue(activity.isFinishing());

        MainActivity main = MainScreenTest.start();
        // The main screen's first card shows the saved title and the item count as text.
        assertEquals("Trip", text(card(main, 0), R.id.text_to_do_title));
        assertEquals("2", text(card(main, 0), R.id.text_to_do_no));
    }

    @Test
    public void savedListShowsSplitItemsAndBackRewritesIt() {
        int id = savedGroceries();
        CreateListNoteActivity activity = openSaved(id);

        assertEquals("Groceries", activity.titleText.getText().toString());
        assertEquals(activity.getColor(R.color.blue), activity.titleText.getCurrentTextColor());
        assertEquals("Created on : 01 Dec 2026 10:00 AM", activity.dateText.getText().toString());
        assertEquals("weekly", activity.noteEditText.getText().toString());
        // Items are split by done state: Milk is the only entry in pendingItems, and Eggs is in
        // completedItems.
        assertEquals("Milk", activity.pendingItems.get(0).text);
        assertEquals(1, activity.pendingItems.size());
        assertEquals("Eggs", activity.completedItems.get(0).text);

        activity.noteEditText.setText("monthly");
        activity.onBackPressed();
        Cursor c = row(id);
        assertEquals("monthly", c.getString(4));
        // Resaving keeps the creation date column and rewrites the description, while the item
        // count stays at two rather than doubling.
        assertEquals("01 Dec 2026 10:00 AM", c.getString(3));
        assertEquals(2, itemCount(id));
    }

    @Test
    public void editTitleAndColourNeedsTitleThenSaves() {
        int id = savedGroceries();
        CreateListNoteActivity activity = openSaved(id);
        assertTrue(activity.toolbar.getMenu().findItem(R.id.edit_title_and_color).isVisible());
        menu(activity, R.id.edit_title_and_color);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.title_edit_text);

        // A title of only whitespace counts as empty and is refused with an error on the field.
        title.setText(" ");
        dialog.findViewById(R.id.done_text).performClick();
        assertEquals("Title or Description of list is required !", title.getError().toString());

        title.setText("Food");
        // Picking red and pressing done writes title and colour to the row, keeps the items, and
        // recolours the title on screen at once.
        dialog.findViewById(R.id.red_radio).performClick();
        dialog.findViewById(R.id.done_text).performClick();
        Cursor c = row(id);
        assertEquals("Food", c.getString(1));
        assertEquals(String.valueOf(R.color.red), c.getString(2));
        assertEquals(2, itemCount(id));
        assertEquals(activity.getColor(R.color.red), activity.titleText.getCurrentTextColor());
    }

    @Test
    public void shareSendsTitleDescriptionAndNumberedItems() {
        CreateListNoteActivity activity = openSaved(savedGroceries());
        menu(activity, R.id.share_list);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text has the title, the description, then "LIST : " and the items numbered
        // from 1, with pending items before completed ones.
        assertEquals("TITLE : Groceries\nDESCRIPTION : weekly\nLIST : \n1. Milk\n2. Eggs\n",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksAndYesMovesToRecentlyDeleted() {
        int id = savedGroceries();
        CreateListNoteActivity activity = openSaved(id);
        menu(activity, R.id.delete_list);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No leaves the deleted flag at 0 and the screen open; Yes below sets it to 1, shows a
        // toast and finishes.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, row(id).getInt(6));
        assertFalse(activity.isFinishing());

        menu(activity, R.id.delete_list);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, row(id).getInt(6));
        assertEquals("Moved to Recently Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bellSetsReminderRefusingPastTimesAndTurnsItOff() {
        int id = savedGroceries();
        CreateListNoteActivity activity = openSaved(id);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        menu(activity, R.id.set_reminder);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // Today at 00:00 is already past, so Set replaces the dialog with a fresh one and the
        // reminder stays off.
        setDateTime(first, Calendar.getInstance().get(Calendar.YEAR), 0, 0);
        first.findViewById(R.id.date_time_set).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertEquals(0, activity.reminderOn);

        // The same date a year later at 09:30 is in the future, so it is accepted and the reminder
        // turns on.
        setDateTime(again, Calendar.getInstance().get(Calendar.YEAR) + 1, 9, 30);
        again.findViewById(R.id.date_time_set).performClick();
        assertEquals(1, activity.reminderOn);
        activity.onBackPressed();
        // Back stores the reminder flag and date string and schedules an alarm at the calendar's
        // exact time.
        assertEquals(1, row(id).getInt(8));
        assertEquals(activity.reminderDate, row(id).getString(9));
        assertEquals(activity.reminderCalendar.getTimeInMillis(),
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        CreateListNoteActivity reopened = openSaved(id);
        assertEquals(View.VISIBLE, reopened.reminderText.getVisibility());
        // Reopening and pressing back keeps the stored date and schedules again; the times are
        // compared in whole minutes (millis / 60000), allowing only seconds to differ.
        reopened.onBackPressed();
        assertEquals(activity.reminderDate, row(id).getString(9));
        assertEquals(activity.reminderCalendar.getTimeInMillis() / 60000,
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime / 60000);

        reopened = openSaved(id);
        // With a reminder already on, the bell turns it off instead of opening the dialog; back
        // then saves flag 0 and no alarm stays scheduled.
        menu(reopened, R.id.set_reminder);
        assertEquals(0, reopened.reminderOn);
        assertEquals(View.GONE, reopened.reminderText.getVisibility());
        reopened.onBackPressed();
        assertEquals(0, row(id).getInt(8));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /**
     * Sets the pickers to today's month and day in the given year; the hour is 0 to 23.
     */
    static void setDateTime(AlertDialog dialog, int year, int hour, int minute) {
        Calendar today = Calendar.getInstance();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        TimePicker time = dialog.findViewById(R.id.time_picker);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
    }

    @Test
    public void itemsToggleStrikeEditAndRemove() {
        int id = saveList("Groceries", R.color.blue, 3, 0, null);
        db().insertTodoItem("Milk", id, false);
        db().insertTodoItem("Eggs", id, false);
        db().insertTodoItem("Tea", id, false);
        CreateListNoteActivity activity = openSaved(id);
        View milk = activity.toDoRecycler.getLayoutManager().findViewByPosition(0);
        TextView milkText = milk.findViewById(R.id.to_do_text);

        // The radio toggles done in place: done text gets strike-through and grey, undone text
        // loses it and returns to the normal colour, and the item stays in pendingItems.
        milk.findViewById(R.id.radioButton).performClick();
        assertTrue(activity.pendingItems.get(0).done);
        assertTrue((milkText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(activity.getColor(R.color.greyText), milkText.getCurrentTextColor());
        milk.findViewById(R.id.radioButton).performClick();
        assertFalse(activity.pendingItems.get(0).done);
        assertEquals(0, milkText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(activity.getColor(R.color.textColor), milkText.getCurrentTextColor());

        // Clicking the text opens an edit dialog filled with the current text; done stores the
        // trimmed result.
        milkText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.to_do_edit_text);
        assertEquals("Milk", edit.getText().toString());
        edit.setText(" Oat milk ");
        dialog.findViewById(R.id.done_text).performClick();
        assertEquals("Oat milk", activity.pendingItems.get(0).text);

        milkText.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.to_do_edit_text)).setText("  ");
        dialog.findViewById(R.id.done_text).performClick();
        assertEquals(2, activity.pendingItems.size());
        assertEquals("Eggs", activity.pendingItems.get(0).text);

        // Lets the recycler rebind after the removal before position 1 is looked up.
        idle();
        // Position 1 is now Tea, so its cross button removes it and only Eggs remains.
        activity.toDoRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.cross_button).performClick();
        assertEquals(1, activity.pendingItems.size());
        assertEquals("Eggs", activity.pendingItems.get(0).text);
    }
}
