/*
 * Checks the home-screen widget through Robolectric's ShadowAppWidgetManager: the configuration
 * screen that picks a list, the provider's rendering, and the update broadcast sent when leaving a
 * list. The chosen list for each widget is stored in the "app_widget_prefs" preferences under
 * "list_note_id" plus the widget id, which the provider reads back when it renders. groceries
 * builds a list with one done item between two pending ones. assertShowsGroceries checks that a
 * widget shows the title in the list colour, the description, and only the pending items.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.db;
import static com.quadatia.android.stickynotes.MainScreenTest.idle;
import static com.quadatia.android.stickynotes.MainScreenTest.saveList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    final ShadowAppWidgetManager widgets = shadowOf(manager);

    int groceries() {
        // Three items go in, with Eggs marked done, so the widget text shows which items are
        // filtered out.
        int id = saveList("Groceries", R.color.blue, 2, 0, null);
        db().insertTodoItem("Milk", id, false);
        db().insertTodoItem("Eggs", id, true);
        db().insertTodoItem("Tea", id, false);
        return id;
    }

    void assertShowsGroceries(View widget) {
        TextView title = widget.findViewById(R.id.widget_title_text);
        assertEquals("Groceries", title.getText().toString());
        assertEquals(context.getColor(R.color.blue), title.getCurrentTextColor());
        assertEquals("weekly", ((TextView) widget.findViewById(R.id.widget_note_text)).getText().toString());
        // Eggs is done, so only Milk and Tea appear, each as "- " plus its text and a newline.
        assertEquals("- Milk\n- Tea\n", ((TextView) widget.findViewById(R.id.widget_list_text)).getText().toString());
    }

    @Test
    public void configPicksAListForTheWidget() {
        int id = groceries();
        // Saved with 1 where groceries has 0; the config list below shows only one entry, so this
        // list is not offered.
        saveList("Gone", R.color.red, 0, 1, null);
        int widgetId = widgets.createWidget(AppWidgetProvider.class, R.layout.app_widget);
        AppWidgetConfigActivity activity = Robolectric.buildActivity(AppWidgetConfigActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.app_widget_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());

        // Clicking the row stores the mapping, renders the widget, and finishes with RESULT_OK
        // carrying the widget id back to the host.
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(id, context.getSharedPreferences("app_widget_prefs", 0).getInt("list_note_id" + widgetId, 0));
        assertShowsGroceries(widgets.getViewFor(widgetId));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void configWithoutWidgetIdCancels() {
        // Without EXTRA_APPWIDGET_ID in the intent, the activity finishes at once with
        // RESULT_CANCELED.
        AppWidgetConfigActivity activity = Robolectric.buildActivity(AppWidgetConfigActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void updateRendersRecordedListAndHidesEmptyDescription() {
        int id = groceries();
        int blank = saveList("Blank", R.color.red, 0, 0, null);
        // The empty description is written straight to the table so the provider's empty case can
        // be checked.
        db().getWritableDatabase().execSQL("update LISTS_NOTES_TABLE set LIST_NOTE_DESCRIPTION = '' where LIST_NOTE_ID = ?",
                new Object[]{blank});
        int[] ids = widgets.createWidgets(AppWidgetProvider.class, R.layout.app_widget, 2);
        context.getSharedPreferences("app_widget_prefs", 0).edit()
                .putInt("list_note_id" + ids[0], id).putInt("list_note_id" + ids[1], blank).commit();

        // One onUpdate call renders both ids, each from its own stored list id.
        new AppWidgetProvider().onUpdate(context, manager, ids);
        assertShowsGroceries(widgets.getViewFor(ids[0]));
        // An empty description hides the note text view instead of showing a blank line.
        assertEquals(View.GONE, widgets.getViewFor(ids[1]).findViewById(R.id.widget_note_text).getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void listScreenBackUpdatesEveryWidget() {
        int[] ids = widgets.createWidgets(AppWidgetProvider.class, R.layout.app_widget, 2);
        CreateListNoteActivity activity = ListScreenTest.openSaved(groceries());
        // Pressing back on the list screen broadcasts ACTION_APPWIDGET_UPDATE carrying the ids of
        // every widget of this provider.
        activity.onBackPressed();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.getAction());
        assertArrayEquals(ids, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
