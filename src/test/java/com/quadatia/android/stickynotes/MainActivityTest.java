package com.quadatia.android.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.NotesDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void saveList(String title, int deleted) {
        ContentValues values = new ContentValues();
        values.put("LIST_NOTE_TITLE", title);
        values.put("LIST_NOTE_COLOR", String.valueOf(R.color.blue));
        values.put("LIST_NOTE_DATE", "01 Dec 2026 10:00 AM");
        values.put("LIST_NOTE_DESCRIPTION", "");
        values.put("LIST_NOTE_SIZE", 2);
        values.put("LIST_NOTE_DELETED", deleted);
        values.put("LIST_NOTE_DELETED_DATE", "01 Dec 2026 10:00 AM");
        new NotesDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert("LISTS_NOTES_TABLE", null, values);
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsSavedListsAndDeletedCount() {
        saveList("Groceries", 0);
        saveList("Old", 1);
        MainActivity activity = start();

        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getLayoutManager().findViewByPosition(0);
        assertEquals("Groceries", ((TextView) row.findViewById(R.id.text_to_do_title)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.deleted_list_note)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_lists_notes_text).getVisibility());
    }

    @Test
    public void showsEmptyStateWithNoLists() {
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_lists_notes_text).getVisibility());
        assertEquals("0", ((TextView) activity.findViewById(R.id.deleted_list_note)).getText().toString());
    }
}
