package app.notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotesDatabaseHelper extends SQLiteOpenHelper {

    public NotesDatabaseHelper(Context context) {
        // Schema version 2. Opening a version-1 file runs onUpgrade with oldVersion 1.
        super(context, "sticky_notes.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Callers read columns by index, so this order is part of the contract: 0 id, 1 title, 2
        // color, 4 description, and in the items table 1 title, 3 completed.
        String query = "create table " + "LISTS_NOTES_TABLE" + " ( " + "LIST_NOTE_ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "LIST_NOTE_TITLE TEXT, " + "LIST_NOTE_COLOR TEXT, " + "LIST_NOTE_DATE TEXT, " + "LIST_NOTE_DESCRIPTION TEXT DEFAULT NULL, " +
                "LIST_NOTE_SIZE INTEGER, " + "LIST_NOTE_DELETED INTEGER DEFAULT 0, " + "LIST_NOTE_DELETED_DATE TEXT DEFAULT NULL, " + "IS_REMINDER_ON INTEGER DEFAULT 0, " + "REMINDER_DATE TEXT DEFAULT NULL)";

        String query_second = "create table " + "TO_DO_ITEMS_TABLE" + " ( " + "ITEM_ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "ITEM_TITLE TEXT, " + "ITEM_LIST_NOTE_ID INTEGER " + ", ITEM_COMPLETED INTEGER DEFAULT 0)";

        db.execSQL(query);
        db.execSQL(query_second);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only version 1 needs migrating, and it gains the two reminder columns. Fresh installs
        // already get them from onCreate. ALTER TABLE appends columns at the end, so the indexes
        // of earlier columns do not change.
        if (oldVersion == 1) {

            db.execSQL("ALTER TABLE " + "LISTS_NOTES_TABLE"
                    + " ADD COLUMN " + "IS_REMINDER_ON INTEGER DEFAULT 0");

            db.execSQL("ALTER TABLE " + "LISTS_NOTES_TABLE"
                    + " ADD COLUMN " + "REMINDER_DATE TEXT DEFAULT NULL");
        }
    }

    public int deleteTodoItemsForList(String noteId) {

        SQLiteDatabase database = getWritableDatabase();
        // Returns how many item rows were removed. This is 0 when the list had no items.
        return database.delete("TO_DO_ITEMS_TABLE", "ITEM_LIST_NOTE_ID = ?", new String[]{noteId});
    }

    public int deleteList(String noteId) {

        SQLiteDatabase database = getWritableDatabase();
        return database.delete("LISTS_NOTES_TABLE", "LIST_NOTE_ID = ?", new String[]{noteId});
    }

    public Cursor getAllLists() {

        SQLiteDatabase db = getWritableDatabase();

        return db.rawQuery("select * from " + "LISTS_NOTES_TABLE", null);
    }

    public Cursor getTodoItems(int listNoteId) {

        SQLiteDatabase db = getReadableDatabase();

        // The int id is joined into the SQL text. Because it is an int, only a number can appear
        // there.
        return db.rawQuery("select * from " + "TO_DO_ITEMS_TABLE" + " where " + "ITEM_LIST_NOTE_ID" + " = " + listNoteId, null);
    }

    public Cursor getListById(int listNoteId) {

        SQLiteDatabase db = getReadableDatabase();

        return db.rawQuery("select * from " + "LISTS_NOTES_TABLE" + " where " + "LIST_NOTE_ID" + " = " + listNoteId, null);
    }

    public boolean insertTodoItem(String title, int listNoteID, boolean completed) {

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("ITEM_TITLE", title);
        values.put("ITEM_LIST_NOTE_ID", listNoteID);
        values.put("ITEM_COMPLETED", completed ? 1 : 0);

        long result = db.insert("TO_DO_ITEMS_TABLE", null, values);

        // SQLiteDatabase.insert returns -1 on error, so false means the row was not written.
        return result != -1;
    }

    /**
     * Returns the number of rows changed, which is 0 when no list has that id. A null date stores
     * NULL in LIST_NOTE_DELETED_DATE.
     */
    public long markListDeleted(String noteId, int isDeleted, String date) {

        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("LIST_NOTE_DELETED", isDeleted);
        cv.put("LIST_NOTE_DELETED_DATE", date);

        long result = database.update("LISTS_NOTES_TABLE", cv, "LIST_NOTE_ID = ?", new String[]{noteId});

        if (result == -1) {
            return -1;
        }
        return result;
    }

    /**
     * Sets IS_REMINDER_ON for one list. The return value is the number of rows changed, as in
     * markListDeleted.
     */
    public long setReminderOn(String noteId, int isReminderOn) {

        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("IS_REMINDER_ON", isReminderOn);

        long result = database.update("LISTS_NOTES_TABLE", cv, "LIST_NOTE_ID = ?", new String[]{noteId});

        if (result == -1) {
            return -1;
        }
        return result;
    }
}
