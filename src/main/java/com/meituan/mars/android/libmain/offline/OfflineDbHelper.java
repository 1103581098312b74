/*
 * Defines the SQLite database file and its single table, which OfflineDbManager uses to keep, for
 * each geohash, the time its offline file was last written.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.utils.LogUtils;

class OfflineDbHelper extends SQLiteOpenHelper {
    private static final String TAG = "OfflineDbHelper ";

    private static final String DB_FILE_NAME = "OfflineDb.db";
    public static final String TABLE_NAME = "OfflineTable";
    public static final String COLUMN_GEOHASH = "GEOHASH";
    public static final String COLUMN_TIMESTAMP = "TIMESTAMP";

    private static final int DB_VERSION = 1;

    public OfflineDbHelper(Context context) {
        // The file name gets the ProviderConfig database prefix, so the database is stored as
        // prefix + "OfflineDb.db".
        super(context, ProviderConfig.getInstance(context).getDatabasePrefix() + DB_FILE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            StringBuffer buffer = new StringBuffer();
            // The autoincrement _id records insertion order, which deleteOldest relies on to keep
            // the newest rows. GEOHASH has no unique constraint, so OfflineDbManager.addInfo does
            // its own lookup before inserting.
            buffer.append("CREATE TABLE IF NOT EXISTS [").append(TABLE_NAME)
                    .append("] (").append("[_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, ")
                    .append("[").append(COLUMN_GEOHASH).append("] TEXT,")
                    .append("[").append(COLUMN_TIMESTAMP).append("] LONG)");
            db.execSQL(buffer.toString());
            LogUtils.d(TAG + "OfflineDatabase is created");
        } catch (Exception e) {
            LogUtils.d(TAG + "create OfflineDatabase exception: " + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it, discarding all stored timestamps.
        if (oldVersion < newVersion) {
            try {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                onCreate(db);
                LogUtils.d(TAG + "upgrade OfflineDatabase success");
            } catch (Exception e) {
                LogUtils.d(TAG + "upgrade OfflineDatabase exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        LogUtils.d(TAG + "OfflineDatabase is Opened");
    }

}
