package com.quadatia.android.stickynotes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import app.notes.NotesDatabaseHelper;

public class AppWidgetProvider extends android.appwidget.AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            // Example: widget 42 reads key list_note_id42; with no stored value the default is 0,
            // not -1, so such a widget takes the list branch below.
            int listId = context.getSharedPreferences("app_widget_prefs", Context.MODE_PRIVATE).getInt("list_note_id" + i, 0);
            NotesDatabaseHelper notesDatabaseHelper = new NotesDatabaseHelper(context);
            Cursor listById = notesDatabaseHelper.getListById(listId);
            Intent intent = new Intent(context, CreateListNoteActivity.class);
            intent.putExtra("list_id", listId);
            // The request code is the widget id, so each widget gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the list_id extra of an earlier matching intent.
            PendingIntent listPendingIntent = PendingIntent.getActivity(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            remoteViews.setOnClickPendingIntent(R.id.widget_container, listPendingIntent);
            Intent configIntent = new Intent(context, AppWidgetConfigActivity.class);
            configIntent.putExtra("appWidgetId", i);
            // This shares its request code with the list PendingIntent but targets another
            // activity, so the two stay distinct; flag 0 returns an existing matching
            // PendingIntent unchanged.
            PendingIntent configPendingIntent = PendingIntent.getActivity(context, i, configIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.widget_more, configPendingIntent);
            if (listId == -1) {
                remoteViews.setCharSequence(R.id.widget_title_text, "setText", "");
                remoteViews.setCharSequence(R.id.widget_note_text, "setText", "");
                remoteViews.setCharSequence(R.id.widget_list_text, "setText", "");
                remoteViews.setOnClickPendingIntent(R.id.widget_container, configPendingIntent);
            } else {
                // Each row overwrites the same views, so with several rows the last one shows, and
                // with none the views keep their layout defaults.
                while (listById.moveToNext()) {
                    remoteViews.setCharSequence(R.id.widget_title_text, "setText", listById.getString(1));
                    // Column 2 is used as a color resource id, both for the title text and for the
                    // more button's tint.
                    remoteViews.setInt(R.id.widget_title_text, "setTextColor", context.getResources().getColor(listById.getInt(2)));
                    if (listById.getString(4).equals("")) {
                        // An empty note in column 4 hides the note view with GONE (8) so that it
                        // takes no space; otherwise the view is made VISIBLE (0) and filled.
                        remoteViews.setInt(R.id.widget_note_text, "setVisibility", 8);
                    } else {
                        remoteViews.setInt(R.id.widget_note_text, "setVisibility", 0);
                        remoteViews.setCharSequence(R.id.widget_note_text, "setText", listById.getString(4));
                    }
                    remoteViews.setInt(R.id.widget_more, "setColorFilter", ContextCompat.getColor(context, listById.getInt(2)));
                    Cursor todoItems = notesDatabaseHelper.getTodoItems(listId);
                    String str = "";
                    while (todoItems.moveToNext()) {
                        // Example: items milk, eggs and bread with column 3 values 0, 1, 0 build
                        // "- milk\n- bread\n".
                        if (todoItems.getInt(3) == 0) {
                            str = str + "- " + todoItems.getString(1) + "\n";
                        }
                    }
                    todoItems.close();
                    remoteViews.setCharSequence(R.id.widget_list_text, "setText", str);
                }
            }
            listById.close();
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
