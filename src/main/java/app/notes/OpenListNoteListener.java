/*
 * Opens CreateListNoteActivity for the tapped list note, passing its id as "list_id", and applies
 * a custom enter animation.
 */
package app.notes;

import android.content.Intent;
import android.view.View;

import com.quadatia.android.stickynotes.CreateListNoteActivity;
import com.quadatia.android.stickynotes.R;

public class OpenListNoteListener implements View.OnClickListener {

    public final NoteListAdapter adapter;
    public final NoteItem note;

    public OpenListNoteListener(NoteListAdapter adapter, NoteItem note) {

        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, CreateListNoteActivity.class);
        intent.putExtra("list_id", note.id);
        adapter.context.startActivity(intent);
        // overridePendingTransition changes the transition that was just requested, so it has to
        // come right after startActivity.
        adapter.activity.overridePendingTransition(R.anim.animation_enter1, R.anim.animation_enter2);
    }
}
