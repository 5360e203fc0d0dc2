/*
 * Robolectric tests of the main list screen, whose static helpers the other screen tests also
 * import. Each test seeds the notes database directly, through saveList or the helper's own
 * methods, then start() builds MainActivity and drains the main looper so the cards, counters and
 * dialogs reflect those rows. Clicks, menu picks and search queries are followed by idle() or
 * waitForCount(), because the screen's work lands on the paused main looper or, for search, on a
 * filter thread. A started activity is only recorded, so tests read its intent back from the
 * shadow activity.
 */
package com.quadatia.android.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.NotesDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Saves a list row as the list screen does and gives its id. */
    static int saveList(String title, int color, int size, int deleted, String deletedDate) {
        // The columns mirror a saved list. A deleted flag of 1 together with a deleted date puts
        // the row in the recently deleted bin instead of on the main screen. The colour is stored
        // as the text of a colour resource id.
        ContentValues values = new ContentValues();
        values.put("LIST_NOTE_TITLE", title);
        values.put("LIST_NOTE_COLOR", String.valueOf(color));
        values.put("LIST_NOTE_DATE", "01 Dec 2026 10:00 AM");
        values.put("LIST_NOTE_DESCRIPTION", "weekly");
        values.put("LIST_NOTE_SIZE", size);
        values.put("LIST_NOTE_DELETED", deleted);
        values.put("LIST_NOTE_DELETED_DATE", deletedDate);
        // SQLiteDatabase.insert returns the new row id as a long, or -1 when the insert fails; the
        // int cast matches the int "list_id" extras the tests compare with.
        return (int) db().getWritableDatabase().insert("LISTS_NOTES_TABLE", null, values);
    }

    /**
     * Builds a new helper on the test application each time; callers use it for one call and never
     * close it.
     */
    static NotesDatabaseHelper db() {
        return new NotesDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Moves to the first row so columns can be read at once; for an id with no row the cursor
     * stays empty and reading it throws. Tests read by index: 6 is the deleted flag, 7 its date
     * and 8 the reminder flag.
     */
    static Cursor row(int id) {
        Cursor c = db().getListById(id);
        c.moveToFirst();
        return c;
    }

    /**
     * Runs every task queued on Robolectric's paused main looper; without it, posted UI work such
     * as adapter updates after a click would not have run when the asserts check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards lets
     * anything posted during startup finish first.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Positions count in adapter order from 0; findViewByPosition gives null for a position that
     * is not laid out.
     */
    static View card(MainActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Three rows with one in the bin: the deleted row is kept off the cards and counted instead.
     */
    @Test
    public void showsSavedListsAndDeletedCount() {
        saveList("Groceries", R.color.blue, 2, 0, null);
        saveList("Empty", R.color.red, 0, 0, null);
        saveList("Old", R.color.red, 1, 1, "01 Dec 2026 10:00 AM");
        MainActivity activity = start();

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View groceries = card(activity, 0);
        assertEquals("Groceries", text(groceries, R.id.text_to_do_title));
        assertEquals("2", text(groceries, R.id.text_to_do_no));
        assertEquals("01 Dec 2026 10:00 AM", text(groceries, R.id.date_text));
        assertEquals(activity.getColor(R.color.blue),
                ((ImageView) groceries.findViewById(R.id.image_check)).getImageTintList().getDefaultColor());
        // The list of size 0 hides its count as INVISIBLE, keeping its space in the layout, rather
        // than showing "0".
        assertEquals(View.INVISIBLE, card(activity, 1).findViewById(R.id.text_to_do_no).getVisibility());
        // The bin counter sits outside the recycler, so it is looked up from the decor view.
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.deleted_list_note));
        assertEquals(View.GONE, activity.findViewById(R.id.no_lists_notes_text).getVisibility());
    }

    /**
     * With no rows saved, the recycler is hidden, the empty-state text is shown and the bin
     * counter reads "0".
     */
    @Test
    public void showsEmptyStateWithNoLists() {
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_lists_notes_text).getVisibility());
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.deleted_list_note));
    }

    @Test
    public void searchFiltersByTitleAndHidesRecentlyDeleted() throws Exception {
        saveList("Groceries", R.color.blue, 0, 0, null);
        saveList("Work", R.color.red, 0, 0, null);
        MainActivity activity = start();
        SearchView search = activity.findViewById(R.id.search_view);
        View recentlyDeleted = activity.findViewById(R.id.recently_deleted_container);

        // The leading space and upper case in " GRO" still match "Groceries", so the filter has to
        // trim the query and ignore case.
        search.setQuery(" GRO", false);
        waitForCount(activity, 1);
        assertEquals("Groceries", activity.adapter.notes.get(0).title);
        // The recently deleted entry is hidden while a query is typed and comes back once the
        // query is cleared.
        assertEquals(View.GONE, recentlyDeleted.getVisibility());

        search.setQuery("", false);
        waitForCount(activity, 2);
        assertEquals(View.VISIBLE, recentlyDeleted.getVisibility());
    }

    /** The filter works on its own thread and publishes on the main looper. */
    static void waitForCount(MainActivity activity, int count) throws InterruptedException {
        // Polls at most 200 times with a 10 ms sleep, about two seconds, draining the looper each
        // time so the filter's published result reaches the adapter; the final assert then reports
        // the count actually seen.
        for (int i = 0; i < 200 && activity.adapter.getItemCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(count, activity.adapter.getItemCount());
    }

    @Test
    public void newListNeedsTitleThenOpensListScreenWithTitleAndColour() {
        MainActivity activity = start();
        activity.findViewById(R.id.add_list_note).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title_edit_text);

        // A title of only spaces counts as empty: the error is set, the dialog stays open and no
        // screen is started.
        title.setText("   ");
        dialog.findViewById(R.id.done_text).performClick();
        assertEquals("Title of the list is required !", title.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The surrounding spaces are trimmed before the title is passed on, so " Trip " arrives as
        // "Trip".
        title.setText(" Trip ");
        dialog.findViewById(R.id.blue_radio).performClick();
        dialog.findViewById(R.id.done_text).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateListNoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Trip", started.getStringExtra("list_note_title"));
        // The chosen colour travels as the resource id R.color.blue, not as a resolved colour
        // value.
        assertEquals(R.color.blue, started.getIntExtra("list_note_color", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cardTapOpensListAndMenuEditsSharesAndDeletes() throws Exception {
        // The first list gets two items, one of them completed, and its reminder switched on; the
        // second list, "Work", backs a second widget that must survive the delete.
        int id = saveList("Groceries", R.color.blue, 1, 0, null);
        db().insertTodoItem("Milk", id, false);
        db().insertTodoItem("Eggs", id, true);
        db().setReminderOn(String.valueOf(id), 1);
        int work = saveList("Work", R.color.red, 0, 0, null);
        MainActivity activity = start();
        View card = card(activity, 0);

        card.performClick();
        assertEquals(id, shadowOf(activity).getNextStartedActivity().getIntExtra("list_id", 0));

        PopupMenu popup = openMenu(card);
        click(popup, R.id.edit_list);
        assertEquals(id, shadowOf(activity).getNextStartedActivity().getIntExtra("list_id", 0));

        click(openMenu(card), R.id.share_list);
        // The shared text holds the title, the description saved by saveList and the items
        // numbered from 1 in insertion order, the completed one included.
        assertEquals("TITLE : Groceries\nDESCRIPTION : weekly\nLIST : \n1. Milk\n2. Eggs\n",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm uses the list id as request code and the same receiver intent, so it matches
        // the PendingIntent the delete cancels.
        alarms.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, PendingIntent.getBroadcast(activity,
                id, new Intent(activity, NotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        int[] widgets = shadowOf(manager).createWidgets(AppWidgetProvider.class, R.layout.app_widget, 2);
        // Widgets find their list through the key "list_note_id" plus the widget id; onUpdate
        // draws both titles before the delete so the change can be seen.
        activity.getSharedPreferences("app_widget_prefs", 0).edit()
                .putInt("list_note_id" + widgets[0], id).putInt("list_note_id" + widgets[1], work).commit();
        new AppWidgetProvider().onUpdate(activity, manager, widgets);
        click(openMenu(card), R.id.delete_list);
        // Only the widget that shows the deleted list is blanked.
        assertEquals("Deleted!", text(shadowOf(manager).getViewFor(widgets[0]), R.id.widget_title_text));
        assertEquals("Work", text(shadowOf(manager).getViewFor(widgets[1]), R.id.widget_title_text));
        Cursor c = row(id);
        // The delete is a soft one: the row stays, with deleted flag 1, a deleted date and its
        // reminder flag cleared to 0.
        assertEquals(1, c.getInt(6));
        assertNotNull(c.getString(7));
        assertEquals(0, c.getInt(8));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        // One card, "Work", is left, and the bin counter goes from 0 to 1.
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.deleted_list_note));

        // The deleted list is gone from what a search looks through, too.
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("gro", false);
        waitForCount(activity, 0);
    }

    static PopupMenu openMenu(View card) {
        card.findViewById(R.id.image_more).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    static void click(PopupMenu popup, int itemId) {
        // Calls the popup's click listener directly with the item, as a tap on the shown menu
        // would, then idles so the work it posts finishes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void widgetsItemOpensItsLink() {
        MainActivity activity = start();
        // The item comes from the toolbar's inflated menu and is fed straight to
        // onOptionsItemSelected.
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.widgets));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://video.example/how-to-add-widgets", started.getDataString());
    }
}
