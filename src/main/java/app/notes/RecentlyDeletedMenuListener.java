package app.notes;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.quadatia.android.stickynotes.MainActivity;
import com.quadatia.android.stickynotes.R;

public class RecentlyDeletedMenuListener implements View.OnClickListener {

    public final SecondaryNoteListAdapter parent;
    public final SecondaryNoteListAdapter.NoteViewHolder holder;
    public final NotesDatabaseHelper database;
    public final NoteItem note;
    public final int position;

    public RecentlyDeletedMenuListener(SecondaryNoteListAdapter parent, SecondaryNoteListAdapter.NoteViewHolder holder, NotesDatabaseHelper database, NoteItem note, int position) {

        this.parent = parent;
        this.holder = holder;
        this.database = database;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        PopupMenu popup = new PopupMenu(parent.context, holder.moreImage);
        popup.getMenuInflater().inflate(R.menu.recently_deleted_list_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.restore_list: {

                        // Passing 0 and null undoes what ListNoteMenuListener's delete set: the
                        // flag goes back to 0 and the deleted date to NULL.
                        database.markListDeleted(String.valueOf(note.id), 0, null);
                        parent.items.remove(position);

                        // The counter text must parse as an integer, or parseInt throws
                        // NumberFormatException.
                        int deletedCount = Integer.parseInt(MainActivity.deletedListNoteText.getText().toString());
                        MainActivity.deletedListNoteText.setText(String.valueOf(deletedCount - 1));

                        parent.notifyDataSetChanged();

                        Toast.makeText(parent.context, "Restored", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    case R.id.delete_permanently: {

                        // Items are linked to the list only by ITEM_LIST_NOTE_ID, so they are
                        // removed on their own; removing the list row does not remove them.
                        database.deleteList(String.valueOf(note.id));
                        database.deleteTodoItemsForList(String.valueOf(note.id));

                        parent.items.remove(position);

                        parent.notifyDataSetChanged();
                        Toast.makeText(parent.context, "deleted", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }
}
