/*
 * Keeps favorite statuses in one SQLite table that holds an autoincrement id and the text. Callers
 * add, test for, list and remove rows by their text. Lookup and delete both match the exact
 * string, and addData does not consult hasObject. Adding the same text twice therefore stores two
 * rows, and deleteName removes every row with that text.
 */
package demo.master.status;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favorites store, in its own database file. Column 1 of each row is the status text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorites.db";
    private static final String TABLE_NAME = "favorite";
    private static final String COLUMN_STATUS = "status";

    public DatabaseHelper(Context context) {
        // Schema version 1, with no cursor factory; onCreate runs only when the database file is
        // first created.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_STATUS + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * True when the row went in.
     */
    public boolean addData(String status) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, status);
        // insert returns the new row id, or -1 when the insert failed, so any other value means
        // success.
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    public Cursor getData() {
        // The caller owns the returned cursor and must close it; SELECT * puts id at column 0 and
        // status at column 1.
        return getWritableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    public boolean hasObject(String status) {
        // The text is bound as a ? argument, so quotes and other characters in it are matched
        // literally rather than parsed as SQL.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id FROM " + TABLE_NAME + " WHERE " + COLUMN_STATUS + " = ?", new String[]{status});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public void deleteName(String status) {
        getWritableDatabase().delete(TABLE_NAME, COLUMN_STATUS + " = ?", new String[]{status});
    }
}
