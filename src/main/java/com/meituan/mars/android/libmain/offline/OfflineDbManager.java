/*
 * Persists geohash-to-download-time rows for OfflineDataDownloader, which trims and loads them at
 * startup and adds rows after each file write. One shared instance owns a single SQLiteDatabase
 * handle. Each method reopens that handle when it is null or closed, and addInfo, loadOfflineData
 * and deleteOldest close it again when they finish. All public methods except closeDatabase are
 * synchronized on the instance, so these open/close cycles do not interleave.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

class OfflineDbManager {

    private static final String TAG = "OfflineDbManager ";

    /**
     * deleteOldest trims the table to this many rows.
     */
    private static final int MAX_ENTRIES = 100;

    private static OfflineDbManager instance;
    private OfflineDbHelper dbHelper;
    private SQLiteDatabase database;

    private OfflineDbManager(Context context) {
        dbHelper = new OfflineDbHelper(context);
        try {
            // A failed open leaves database null, and each method retries getWritableDatabase
            // before use.
            database = dbHelper.getWritableDatabase();
        } catch (Throwable e) {
            LogUtils.d(TAG + "getWritableDatabase exception: " + e.getMessage());
        }
    }

    public synchronized static OfflineDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineDbManager(context);
        }
        return instance;
    }

    /**
     * Works as an upsert: it looks up rows with this geohash, inserts one if none are found, and
     * otherwise updates the timestamp on every matching row. Example: calling twice for "wx4g0b"
     * leaves one row holding the later timestamp.
     */
    public synchronized void addInfo(String geoHash, long timestamp) {
        Cursor cursor = null;
        try {
            if (database == null || !database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            cursor = database.query(OfflineDbHelper.TABLE_NAME, new String[]{OfflineDbHelper.COLUMN_GEOHASH},
                    OfflineDbHelper.COLUMN_GEOHASH + " = ?", new String[]{geoHash}, null, null, null);
            ContentValues values = new ContentValues();
            values.clear();
            values.put(OfflineDbHelper.COLUMN_GEOHASH, geoHash);
            values.put(OfflineDbHelper.COLUMN_TIMESTAMP, timestamp);

            if (cursor == null || cursor.getCount() <= 0) {
                database.insert(OfflineDbHelper.TABLE_NAME, null, values);
                LogUtils.d(TAG + "insert geohash " + geoHash + " timestamp " + timestamp);
            } else {
                database.update(OfflineDbHelper.TABLE_NAME, values, OfflineDbHelper.COLUMN_GEOHASH + " = ?", new String[]{geoHash});
                LogUtils.d(TAG + "update geohash " + geoHash + " timestamp " + timestamp);
            }
            LogUtils.d(TAG + "addInfo success");
        } catch (Throwable e) {
            LogUtils.d(TAG + "addInfo exception :" +  e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
    }

    /**
     * A null map is replaced by a local one, so the rows are read but the caller sees none of
     * them. A geohash stored in several rows ends with the timestamp of the last row read.
     */
    public synchronized boolean loadOfflineData(Context context, Map<String, Long> map) {
        if (map == null) {
            LogUtils.d(TAG + "map is null");
            map = new HashMap<String, Long>();
        }
        Cursor cursor = queryAll();
        // A null cursor means the database could not be opened or queried.
        if (cursor == null) return false;
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                map.put(cursor.getString(cursor.getColumnIndex(OfflineDbHelper.COLUMN_GEOHASH)),
                        cursor.getLong(cursor.getColumnIndex(OfflineDbHelper.COLUMN_TIMESTAMP)));
                cursor.moveToNext();
            }
            LogUtils.d(TAG + " getOfflineDbData success");
            return true;
        } catch (Exception e) {
            LogUtils.d(TAG + " getOfflineDbData exception: " + e.getMessage());
            return false;
        } finally {
            cursor.close();
            closeDatabase();
        }
    }

    /**
     * Keeps the MAX_ENTRIES rows with the highest _id. Example: 130 rows deletes the 30 rows with
     * the lowest _id.
     */
    public synchronized void deleteOldest() {
        Cursor cursor = queryAll();
        if (cursor == null) return;
        try {
            int count = cursor.getCount();
            // Nothing is deleted at 100 rows or fewer.
            if (count > MAX_ENTRIES) {
                LogUtils.d(TAG + "deleteInfo");
                database.delete(OfflineDbHelper.TABLE_NAME, "_id NOT IN (SELECT _id FROM " + OfflineDbHelper.TABLE_NAME
                        + " ORDER BY _id DESC LIMIT ?)", new String[]{String.valueOf(MAX_ENTRIES)});
            }
        } catch (Exception e) {
            LogUtils.d(TAG + "delete Geohash error: " + e.getMessage());
        } finally {
            cursor.close();
            closeDatabase();
        }
    }

    /**
     * Unlike the other operations, this leaves the database open.
     */
    public synchronized void deleteAll() {
        try {
            if (database == null || !database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            database.execSQL("DELETE from " + OfflineDbHelper.TABLE_NAME);
        } catch (Exception e) {
            LogUtils.d(TAG + "deleteAll exception : " + e.getMessage());
        }
    }


    /**
     * Returns null on any failure. Otherwise the caller must close the cursor and then the
     * database, as loadOfflineData and deleteOldest do.
     */
    private synchronized Cursor queryAll() {
        Cursor cursor = null;
        try {
            if (database == null || !database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append("SELECT * FROM ").append(OfflineDbHelper.TABLE_NAME);
            cursor = database.rawQuery(buffer.toString(), null);
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        return cursor;
    }

    /**
     * Closes the shared handle, and the next operation reopens it. It is not synchronized, so a
     * call from outside a synchronized method can close the handle while another thread is using
     * it.
     */
    public void closeDatabase() {
        if (database != null) {
            database.close();
            LogUtils.d(TAG + "db closed");
        }
    }

}
