/*
 * Finishes home-screen widget setup for the list note that was tapped. It reads the widget id from
 * the launching intent and builds the widget from the list's database row and open items. It sets
 * the widget's tap target to open the list and its "more" button to reopen configuration. It then
 * saves the widget-to-list link in shared preferences and returns RESULT_OK with the widget id to
 * close the configuration activity.
 */
package app.notes;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.quadatia.android.stickynotes.AppWidgetConfigActivity;
import com.quadatia.android.stickynotes.CreateListNoteActivity;
import com.quadatia.android.stickynotes.R;

public class WidgetConfigClickListener implements View.OnClickListener {

    public final SecondaryNoteListAdapter parent;
    public final NoteItem note;
    public final NotesDatabaseHelper database;

    public WidgetConfigClickListener(SecondaryNoteListAdapter parent, NoteItem note, NotesDatabaseHelper database) {

        this.parent = parent;
        this.note = note;
        this.database = database;
    }

    @Override
    public void onClick(View view) {

        // If the launching intent has no extras, the widget id stays INVALID_APPWIDGET_ID.
        int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

        Bundle extras = parent.activity.getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(parent.context);
        final Intent intent2 = new Intent(parent.context, CreateListNoteActivity.class);
        intent2.putExtra("list_id", note.id);
        // The widget id is the request code, so each widget gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the "list_id" extra on an existing one when the widget is
        // pointed at another list.
        final PendingIntent pendingIntent2 = PendingIntent.getActivity(parent.context, mAppWidgetId, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        final Intent intent = new Intent(parent.context, AppWidgetConfigActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        final PendingIntent pendingIntent = PendingIntent.getActivity(parent.context, mAppWidgetId, intent, 0);

        RemoteViews views = new RemoteViews(parent.context.getPackageName(), R.layout.app_widget);
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent2);
        views.setOnClickPendingIntent(R.id.widget_more, pendingIntent);

        Cursor cursor = database.getListById(note.id);
        while (cursor.moveToNext()) {

            // Column 1 is LIST_NOTE_TITLE. The loop runs at most once, because the id is the
            // primary key.
            views.setCharSequence(R.id.widget_title_text, "setText", cursor.getString(1));
            // Column 2 is read as an int and used as a color resource id for the title.
            views.setInt(R.id.widget_title_text, "setTextColor", parent.context.getResources().getColor(cursor.getInt(2)));

            String description = cursor.getString(4);
            // An empty description hides the note text with GONE, so it takes no space in the
            // widget.
            if (description.equals("")) {
                views.setInt(R.id.widget_note_text, "setVisibility", View.GONE);
            } else {
                views.setInt(R.id.widget_note_text, "setVisibility", View.VISIBLE);
                views.setCharSequence(R.id.widget_note_text, "setText", cursor.getString(4));
            }

            views.setInt(R.id.widget_more, "setColorFilter", ContextCompat.getColor(parent.context, cursor.getInt(2)));

            String items = "";
            Cursor itemsCursor = database.getTodoItems(note.id);
            while (itemsCursor.moveToNext()) {
                // Column 3 is ITEM_COMPLETED, so only unfinished items are shown. For "Milk" (0)
                // and "Eggs" (1), the text is "- Milk\n".
                if (itemsCursor.getInt(3) == 0) {
                    items = items + "- " + itemsCursor.getString(1) + "\n";
                }
            }
            itemsCursor.close();
            views.setCharSequence(R.id.widget_list_text, "setText", items);
        }
        cursor.close();
        appWidgetManager.updateAppWidget(mAppWidgetId, views);

        SharedPreferences.Editor prefs = parent.context.getSharedPreferences("app_widget_prefs", Context.MODE_PRIVATE).edit();
        // The key is "list_note_id" plus the widget id. ListNoteMenuListener reads it to find
        // widgets to blank when this list is deleted.
        prefs.putInt("list_note_id" + mAppWidgetId, note.id);
        prefs.apply();

        final Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // A widget configuration activity must return RESULT_OK with EXTRA_APPWIDGET_ID for the
        // widget to be placed. After that, the activity closes.
        parent.activity.setResult(Activity.RESULT_OK, resultValue);
        parent.activity.finish();
    }
}
