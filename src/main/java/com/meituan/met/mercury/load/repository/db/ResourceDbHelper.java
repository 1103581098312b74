/*
 * Opens the loader's SQLite database in the app storage directory and builds a resource table
 * whose unique index allows at most one row per name, business and version. Any schema version
 * change, up or down, drops the table and rebuilds it empty.
 */
package com.meituan.met.mercury.load.repository.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.met.mercury.load.core.AppContextHolder;

import java.io.File;

public class ResourceDbHelper extends SQLiteOpenHelper {


    /**
     * Inserts may omit mode, isNewest and deleteState because each defaults to 0; of the named
     * columns, only tags, url and extraData accept null.
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS " +
            ResourceContract.ResourceColumns.TABLE_NAME + " (" +
            ResourceContract.ResourceColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            ResourceContract.ResourceColumns.COLUMN_NAME + " TEXT NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_BUSINESS + " TEXT NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_VERSION + " TEXT NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_MD5 + " TEXT NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_TAGS + " TEXT," +
            ResourceContract.ResourceColumns.COLUMN_URL + " TEXT," +
            ResourceContract.ResourceColumns.COLUMN_LOCAL_PATH + " TEXT NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_UPDATE_TIME + " INTEGER NOT NULL," +
            ResourceContract.ResourceColumns.COLUMN_MODE + " INTEGER NOT NULL DEFAULT 0," +
            ResourceContract.ResourceColumns.COLUMN_IS_NEWEST + " INTEGER NOT NULL DEFAULT 0," +
            ResourceContract.ResourceColumns.COLUMN_DELETE_STATE + " INTEGER NOT NULL DEFAULT 0," +
            ResourceContract.ResourceColumns.COLUMN_EXTRA_DATA + " BLOB" +
            ")";

    /**
     * No IF NOT EXISTS here, so this must only run on a database without the index, as in a fresh
     * onCreate or one just after the table was dropped.
     */
    private static final String SQL_CREATE_RESOURCE_INDEX = "CREATE UNIQUE INDEX " +
            ResourceContract.ResourceColumns.INDEX_NAME +
            " ON " + ResourceContract.ResourceColumns.TABLE_NAME + " (" +
            ResourceContract.ResourceColumns.COLUMN_NAME + ", " +
            ResourceContract.ResourceColumns.COLUMN_BUSINESS + ", " +
            ResourceContract.ResourceColumns.COLUMN_VERSION + ")";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + ResourceContract.ResourceColumns.TABLE_NAME;

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "DDLoader.db";

    public ResourceDbHelper(Context context) {
        // An absolute path puts the file under the storage directory instead of the app's default
        // databases folder.
        super(context, new File(AppContextHolder.getStorageDir(), DATABASE_NAME).getAbsolutePath(),
                null,
                DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
        db.execSQL(SQL_CREATE_RESOURCE_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discard the data and start over
        db.execSQL(SQL_DELETE_ENTRIES);
        // Dropping the table in SQLite also drops its index, so recreating the index here does not
        // collide.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding keeps the base class from throwing on a downgrade; the data is discarded
        // instead.
        onUpgrade(db, oldVersion, newVersion);
    }
}
