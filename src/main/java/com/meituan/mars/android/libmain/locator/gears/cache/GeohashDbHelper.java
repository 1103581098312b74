package com.meituan.mars.android.libmain.locator.gears.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * Owns the table of geohashes and their reverse-geocoded addresses. _id comes first, so column 0
 * of SELECT * is the row id that GeohashDbManager.getCurrId and trimOldRecords use. The file name
 * carries the ProviderConfig database prefix.
 */
class GeohashDbHelper extends SQLiteOpenHelper {
    private static final String TAG = "GeohashDbHelper ";

    private static final String DB_FILE_NAME = "MarsGeohash.db";
    public static final String TABLE_NAME = "MarsGeohashTable";

    private static final int DB_VERSION = 1;

    GeohashDbHelper(Context context) {
        super(context, ProviderConfig.getInstance(context).getDatabasePrefix() + DB_FILE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS [" + TABLE_NAME + "] ("
                    + "[_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
                    + "[GEOHASH] TEXT, [ADDRESS] TEXT, [COUNTRY] TEXT, [PROVINCE] TEXT, [CITY] TEXT, [DISTRICT] TEXT)");
            LogUtils.d(TAG + "GeohashDatabase is created");
        } catch (Exception e) {
            LogUtils.d(TAG + "create GeohashDatabase exception: " + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        } catch (Exception e) {
            LogUtils.d(TAG + "upgrade GeohashDatabase exception: " + e.getMessage());
        }
    }
}
