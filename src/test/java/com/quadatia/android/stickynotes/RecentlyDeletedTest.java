/*
 * Tests the recently deleted screen. Rows are put in the bin directly, with a deleted date a given
 * number of days back. Each test then opens the screen and checks that it purges old rows,
 * restores or deletes rows for good through each row's popup, and empties the whole bin. Changes
 * are checked both in the database and on the main screen still running behind it.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.db;
import static com.quadatia.android.stickynotes.MainScreenTest.idle;
import static com.quadatia.android.stickynotes.MainScreenTest.saveList;
import static com.quadatia.android.stickynotes.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecentlyDeletedTest {

    /**
     * Formats a date in the pattern the rows store, in the default locale; Calendar.add moves into
     * earlier months and years as needed, so 40 days back works from any day.
     */
    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd MMM yyyy hh:mm a").format(c.getTime());
    }

    /**
     * Builds the bin screen directly, since a started activity is only recorded, and idles so its
     * first load is done.
     */
    static RecentlyDeletedActivity open() {
        RecentlyDeletedActivity activity = Robolectric.buildActivity(RecentlyDeletedActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Picks an item of the row's popup menu, as a tap on it would. */
    static void pick(RecentlyDeletedActivity activity, int position, int menuPosition) {
        // The popup shows as a window whose content is a ListView, so an item is picked by its
        // position: in these tests 0 restores and 1 deletes for good.
        activity.recyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.image_more).performClick();
        idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, menuPosition, 0);
        idle();
    }

    @Test
    public void openedFromMainScreenItShowsRecentAndPurgesOld() {
        // A row three days old is kept and one forty days old is purged; the cut-off lies between
        // the two.
        int recent = saveList("Recent", R.color.blue, 1, 1, daysAgo(3));
        int old = saveList("Old", R.color.red, 1, 1, daysAgo(40));
        db().insertTodoItem("Milk", old, false);
        saveList("Shown", R.color.red, 0, 0, null);
        MainActivity main = MainScreenTest.start();
        // Tapping the entry on the main screen only records the start of the bin screen, which
        // open() then builds.
        main.findViewById(R.id.recently_deleted_container).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RecentlyDeletedActivity.class.getName(), started.getComponent().getClassName());

        RecentlyDeletedActivity activity = open();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(recent, activity.notes.get(0).id);
        // The purged list is gone for good, along with its items.
        assertEquals(0, db().getListById(old).getCount());
        assertEquals(0, db().getTodoItems(old).getCount());
    }

    @Test
    public void restoreAndDeleteForGood() {
        int first = saveList("First", R.color.blue, 0, 1, daysAgo(1));
        int second = saveList("Second", R.color.blue, 0, 1, daysAgo(1));
        db().insertTodoItem("Milk", second, false);
        MainActivity main = MainScreenTest.start();
        RecentlyDeletedActivity activity = open();

        pick(activity, 0, 0);
        assertEquals("Restored", ShadowToast.getTextOfLatestToast());
        // Restoring updates the main screen still running: its bin counter drops from 2 to 1.
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.deleted_list_note));
        // Column 6, the deleted flag, goes back to 0.
        assertEquals(0, MainScreenTest.row(first).getInt(6));
        assertEquals(1, activity.adapter.getItemCount());

        // The remaining row now sits at position 0; deleting it for good also removes its items
        // and leaves the adapter empty.
        pick(activity, 0, 1);
        assertEquals(0, db().getListById(second).getCount());
        assertEquals(0, db().getTodoItems(second).getCount());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void deleteAllEmptiesTheBinAndBackLeavesWithExitAnimation() {
        int first = saveList("First", R.color.blue, 0, 1, daysAgo(1));
        db().insertTodoItem("Milk", first, false);
        saveList("Second", R.color.blue, 0, 1, daysAgo(2));
        saveList("Kept", R.color.blue, 0, 0, null);
        RecentlyDeletedActivity activity = open();

        // Both binned rows go with their items while "Kept", which was never deleted, stays; the
        // emptied list hides the recycler.
        activity.findViewById(R.id.delete_all_text).performClick();
        assertEquals(1, db().getAllLists().getCount());
        assertEquals(0, db().getTodoItems(first).getCount());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());

        // Back finishes the screen with the animation_exit2 exit transition.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.animation_exit2, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
