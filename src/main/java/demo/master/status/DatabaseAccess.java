/*
 * Shared wrapper around a status database opened through DatabaseOpenHelper, with queries that
 * turn rows into Data objects. getInstance keeps one instance for the process, built from the
 * first context passed. open must be called before the query methods, and close releases the
 * database. Query failures are not thrown to callers: they are recorded and sent through
 * Crashlytics, and whatever rows were read up to that point are returned.
 */
package demo.master.status;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class DatabaseAccess {
    private static DatabaseAccess instance;
    private SQLiteDatabase database;
    private SQLiteOpenHelper openHelper;
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }


    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public ArrayList<Data> getQuotes() {
        ArrayList<Data> arrayList = new ArrayList();
        try {
            Cursor cursor = this.database.rawQuery("SELECT * FROM status", null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            // Column 0 of each row becomes the Data's text. An empty table leaves
                            // moveToFirst false and the list empty.
                            arrayList.add(new Data(cursor.getString(0)));
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable error) {
                    // Closes the cursor before rethrowing, and attaches any failure from close to
                    // the original error as suppressed.
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception exception) {
            try {
                FirebaseCrashlytics.getInstance().recordException(exception);
                FirebaseCrashlytics.getInstance().sendUnsentReports();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;

    }

    public ArrayList<Data> getQuotes(int cat_id) {
        ArrayList<Data> arrayList = new ArrayList<Data>();
        try {
            String id = String.valueOf(cat_id);

            // LIKE with the id and no wildcards matches the text exactly, so 3 matches 3 but not
            // 13.
            Cursor cursor = database.rawQuery("SELECT * FROM hindi_status WHERE cat_id LIKE ?", new String[]{id});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Column 0 is read as an int and column 1 as the text.
                arrayList.add(new Data(cursor.getInt(0), cursor.getString(1)));
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception exception) {
            try {
                FirebaseCrashlytics.getInstance().recordException(exception);
                FirebaseCrashlytics.getInstance().sendUnsentReports();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    public void open() {
        // Until this runs, database is null, so both getQuotes methods end in their catch block
        // and return an empty list.
        this.database = this.openHelper.getWritableDatabase();
    }
}
