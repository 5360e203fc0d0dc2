package app.notes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RemoteViews;

import com.quadatia.android.stickynotes.AppWidgetProvider;
import com.quadatia.android.stickynotes.CreateListNoteActivity;
import com.quadatia.android.stickynotes.MainActivity;
import com.quadatia.android.stickynotes.NotificationReceiver;
import com.quadatia.android.stickynotes.R;

import java.text.SimpleDateFormat;

public class ListNoteMenuListener implements View.OnClickListener {

    public final NoteListAdapter adapter;
    public final NoteListAdapter.NoteListViewHolder viewHolder;
    public final NotesDatabaseHelper database;
    public final NoteItem note;
    /**
     * The adapter index at the time this row was bound. It is used to remove the note from the
     * list the adapter shows.
     */
    public final int position;

    public ListNoteMenuListener(NoteListAdapter adapter, NoteListAdapter.NoteListViewHolder viewHolder, NotesDatabaseHelper database, NoteItem note, int position) {

        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.database = database;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The popup is anchored to the row's "more" icon, so it opens next to the control that was
        // tapped.
        PopupMenu popup = new PopupMenu(adapter.context, viewHolder.moreImage);
        popup.getMenuInflater().inflate(R.menu.list_note_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.edit_list: {

                        Intent intent = new Intent(adapter.context, CreateListNoteActivity.class);
                        // CreateListNoteActivity reads "list_id" to load this list for editing.
                        // OpenListNoteListener uses the same key.
                        intent.putExtra("list_id", note.id);
                        adapter.context.startActivity(intent);
                        return true;
                    }
                    case R.id.delete_list: {

                        // Day, short month name, year, and 12-hour time with an AM/PM marker,
                        // formatted in the default locale. The value is stored as text in
                        // LIST_NOTE_DELETED_DATE.
                        String date = new SimpleDateFormat("dd MMM yyyy hh:mm a").format(System.currentTimeMillis());
                        // A soft delete: the row stays in the table with LIST_NOTE_DELETED set to
                        // 1, so RecentlyDeletedMenuListener can later restore it or remove it for
                        // good.
                        database.markListDeleted(String.valueOf(note.id), 1, date);

                        database.setReminderOn(String.valueOf(note.id), 0);
                        Intent reminderIntent = new Intent(adapter.context, NotificationReceiver.class);
                        // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                        // one. Matching depends on the request code (the note id) and on an intent
                        // aimed at NotificationReceiver, so the alarm must have been scheduled
                        // with that same pair.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(adapter.context, note.id, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager am = (AlarmManager) adapter.context.getSystemService(Context.ALARM_SERVICE);
                        am.cancel(pendingIntent);

                        // The note is removed by index from the list on screen and by object from
                        // the full copy. Without the second removal, the note would come back the
                        // next time the filter is reset from allNotes.
                        adapter.notes.remove(position);
                        adapter.allNotes.remove(note);

                        // The counter is read back from its TextView. Text that is not a plain
                        // integer makes parseInt throw NumberFormatException.
                        int deletedCount = Integer.parseInt(MainActivity.deletedListNoteText.getText().toString());
                        MainActivity.deletedListNoteText.setText(String.valueOf(deletedCount + 1));

                        // A full refresh rebinds every row, so each row gets new menu listeners
                        // whose captured positions fit the shortened list.
                        adapter.notifyDataSetChanged();

                        // Resets each widget of this provider that shows this list to "Deleted!"
                        // and removes its tap target. Widgets showing other lists keep theirs.
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(adapter.context);
                        RemoteViews views = new RemoteViews(adapter.context.getPackageName(), R.layout.app_widget);
                        ComponentName thisAppWidget = new ComponentName(adapter.context, AppWidgetProvider.class);
                        views.setCharSequence(R.id.widget_title_text, "setText", "Deleted!");
                        views.setCharSequence(R.id.widget_note_text, "setText", "");
                        views.setCharSequence(R.id.widget_list_text, "setText", "");
                        views.setOnClickPendingIntent(R.id.widget_container, null);
                        for (int widgetId : appWidgetManager.getAppWidgetIds(thisAppWidget)) {
                            // Widgets with no stored mapping read the default 0, so they match
                            // only a note whose id is 0.
                            if (adapter.context.getSharedPreferences("app_widget_prefs", Context.MODE_PRIVATE).getInt("list_note_id" + widgetId, 0) == note.id)
                                appWidgetManager.updateAppWidget(widgetId, views);
                        }

                        return true;
                    }
                    case R.id.share_list: {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        String items = "";
                        Cursor itemsCursor = database.getTodoItems(note.id);

                        int i = 0;
                        while (itemsCursor.moveToNext()) {
                            i++;
                            // Column 1 of TO_DO_ITEMS_TABLE is ITEM_TITLE. Items "Milk" and "Eggs"
                            // give "1. Milk\n2. Eggs\n".
                            items = items + i + ". " + itemsCursor.getString(1) + "\n";
                        }
                        itemsCursor.close();
                        // The "LIST" header is added only when at least one item exists, so an
                        // empty list leaves no header behind.
                        if (!items.equals("")) {
                            items = "\nLIST : \n" + items;
                        }

                        String description = "";
                        Cursor cursor = database.getListById(note.id);
                        while (cursor.moveToNext()) {
                            // Column 4 of LISTS_NOTES_TABLE is LIST_NOTE_DESCRIPTION. The id is
                            // the primary key, so at most one row is read.
                            description = cursor.getString(4);
                        }
                        cursor.close();
                        if (!description.equals("")) {
                            description = "\nDESCRIPTION : " + description;
                        }

                        // For title "Groceries", description "weekly" and one item "Milk", the
                        // text is "TITLE : Groceries\nDESCRIPTION : weekly\nLIST : \n1. Milk\n".
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "TITLE : " + note.title + description + items);
                        adapter.context.startActivity(shareIntent);

                        return true;
                    }
                    default: {

                        // Returning false tells the popup that the item was not handled here.
                        return false;
                    }
                }
            }
        });
        popup.show();
    }
}
