/*
 * Opens status_databse.db at version 1 through SQLiteAssetHelper, which supplies the database from
 * the app's packaged assets.
 */
package demo.master.status;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    static final String DATABASE_NAME = "status_databse.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
}
