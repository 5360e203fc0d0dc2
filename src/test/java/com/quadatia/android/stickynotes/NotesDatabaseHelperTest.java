/*
 * Checks the helper's upgrade path. A version 1 database is written by hand at the path the helper
 * opens, with both tables in their old form and one list row. The first read through the helper
 * then upgrades it: the row must survive, and the reminder columns must follow the eight old ones.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.row;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesDatabaseHelperTest {

    @Test
    public void versionOneDatabaseGainsReminderColumnsAndKeepsRows() {
        File path = RuntimeEnvironment.getApplication().getDatabasePath("sticky_notes.db");
        // The databases directory may not exist yet in a fresh test application.
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("create table LISTS_NOTES_TABLE ( LIST_NOTE_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "LIST_NOTE_TITLE TEXT, LIST_NOTE_COLOR TEXT, LIST_NOTE_DATE TEXT, LIST_NOTE_DESCRIPTION TEXT DEFAULT NULL, "
                + "LIST_NOTE_SIZE INTEGER, LIST_NOTE_DELETED INTEGER DEFAULT 0, LIST_NOTE_DELETED_DATE TEXT DEFAULT NULL)");
        old.execSQL("create table TO_DO_ITEMS_TABLE ( ITEM_ID INTEGER PRIMARY KEY AUTOINCREMENT, ITEM_TITLE TEXT, "
                + "ITEM_LIST_NOTE_ID INTEGER , ITEM_COMPLETED INTEGER DEFAULT 0)");
        old.execSQL("insert into LISTS_NOTES_TABLE (LIST_NOTE_TITLE) values (?)", new Object[]{"Kept"});
        // Version 1 makes the helper see an older schema when it next opens the file, so its
        // upgrade runs.
        old.setVersion(1);
        old.close();

        // The first row of a fresh AUTOINCREMENT table gets id 1.
        Cursor c = row(1);
        assertEquals("Kept", c.getString(1));
        assertEquals("IS_REMINDER_ON", c.getColumnName(8));
        assertEquals("REMINDER_DATE", c.getColumnName(9));
        // The kept row gets 0 in the new reminder flag column.
        assertEquals(0, c.getInt(8));
    }
}
