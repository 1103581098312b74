/*
 * Keeps a small SQLite cache, table MarsGeohashTable, that maps a geohash string to address fields
 * (address, country, province, city, district), behind one process-wide instance. Each public
 * operation except deleteAll reopens the shared database handle if it is null or closed, does its
 * work, then calls closeDb, so the connection is held only for the span of one call. loadGeohashs
 * copies stored rows into a caller map and into LocationUtils' in-memory geohash store,
 * trimOldRecords cuts the table to the newest MAX_RECORDS rows, and getCurrId reads the last row's
 * first column. Failures are logged and swallowed rather than thrown.
 */
package com.meituan.mars.android.libmain.locator.gears.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Geohash地址缓存表的管理
 *
 * */
public class GeohashDbManager {

    private static final String TAG = "GeohashDbManager ";
    /**
     * Upper bound on the rows kept by trimOldRecords; extra rows are dropped starting from the
     * lowest _id.
     */
    private static final int MAX_RECORDS = 30;

    private static GeohashDbManager instance;
    /**
     * Shared handle reused across calls, closed by closeDb after each operation and reopened
     * lazily through dbHelper; it stays null if the constructor's open failed.
     */
    private SQLiteDatabase database;
    private GeohashDbHelper dbHelper;

    private GeohashDbManager(Context context) {
        this.dbHelper = new GeohashDbHelper(context);
        // The open is tried eagerly, but a failure is only logged; every later operation retries
        // the open before touching the table.
        try {
            database = dbHelper.getWritableDatabase();
        } catch (Throwable e) {
            LogUtils.d(TAG + "getWritableDatabase exception: " + e.getMessage());
        }
    }

    /**
     * Synchronized lazy singleton: the Context passed on the first call builds the helper, and
     * contexts passed on later calls are ignored.
     */
    public static synchronized GeohashDbManager getInstance(final Context mContext) {
        if (instance == null) {
            instance = new GeohashDbManager(mContext);
        }
        return instance;
    }

    /**
     * datebase中添加一条记录
     *
     * @param geohash
     * @param addressInfo
     */
    public synchronized void addInfo(String geohash, LocationUtils.AddressInfo addressInfo) {
        // A null address stores nothing, but the database is still closed, matching the other
        // exits of this method.
        if (addressInfo == null) {
            closeDb();
            return;
        }

        try {
            final ContentValues cv = new ContentValues();
            cv.clear();
            cv.put("GEOHASH", geohash);
            cv.put("address", addressInfo.getAddress());
            cv.put("country", addressInfo.getCountry());
            cv.put("province", addressInfo.getProvince());
            cv.put("city", addressInfo.getCity());
            cv.put("district", addressInfo.getDistrict());

            // The handle must be reopened here because closeDb at the end of the previous
            // operation leaves it closed.
            if (this.database ==null||!this.database.isOpen()) {
                this.database = dbHelper.getWritableDatabase();
            }
            this.database.insert("MarsGeohashTable", null, cv);
            LogUtils.d(TAG + "addInfo success");
        } catch (Throwable e) {
            LogUtils.d(TAG + "addInfo exception :" + e.getMessage());
        } finally {
            closeDb();
        }
    }


    /**
     * 获取数据库中的Geohash信息
     */
    public synchronized boolean loadGeohashs(Context context, Map<String, LocationUtils.AddressInfo> geohashs) {
        // A null map is replaced by a local one, so stored rows still reach
        // LocationUtils.addGeoHashs2Mem.
        if (null == geohashs) {
            LogUtils.d(TAG + "map is null");
            geohashs = new HashMap<String, LocationUtils.AddressInfo>();
        }

        // queryAllRecords opens the database if needed and returns null on any failure; in that
        // case nothing is loaded and false is returned.
        final Cursor cursor = queryAllRecords();

        if (null == cursor)
            return false;

        try {
            // On an empty table the cursor is already after the last row, so the loop runs zero
            // times and true is still returned.
            cursor.moveToFirst();

            while (cursor.isAfterLast() == false) {
                final String sGeohashKey = cursor.getString(cursor.getColumnIndex("GEOHASH"));
                // Keys already in the map are skipped, so entries the caller already holds win
                // over stored rows, and a geohash stored twice is loaded once, from its first row
                // in query order.
                if (geohashs.get(sGeohashKey) == null) {
                    final LocationUtils.AddressInfo addressInfo = new LocationUtils.AddressInfo();
                    addressInfo.setAddress(cursor.getString(cursor.getColumnIndex("ADDRESS")));
                    addressInfo.setCountry(cursor.getString(cursor.getColumnIndex("COUNTRY")));
                    addressInfo.setProvince(cursor.getString(cursor.getColumnIndex("PROVINCE")));
                    addressInfo.setCity(cursor.getString(cursor.getColumnIndex("CITY")));
                    addressInfo.setDistrict(cursor.getString(cursor.getColumnIndex("DISTRICT")));

                    LogUtils.d(TAG + "addGeoHashs2Mem " + sGeohashKey + addressInfo.getAddress());
                    LocationUtils.addGeoHashs2Mem(sGeohashKey, addressInfo);
                    geohashs.put(sGeohashKey, addressInfo);
                }
                cursor.moveToNext();
            }
            LogUtils.d(TAG + " getGeohash success");
            return true;
        } catch (Exception e) {
            LogUtils.d(TAG + " getGeohash exception: " + e.getMessage());
            return false;
        } finally {
            // The cursor is closed before the database so both are released on success, on
            // exception and on the early return inside the try.
            cursor.close();
            closeDb();
        }
    }


    /**
     * 数据库中最多存放MAX_RECORDS条数据
     */
    public synchronized void trimOldRecords() {

        // The full query supplies the row count and also opens this.database for the delete below.
        final Cursor cursor = queryAllRecords();

        if (null == cursor)
            return;

        try {
            final int nCurrCount = cursor.getCount();

            // Example: with 35 rows, the 5 rows with the lowest _id are deleted.
            if (nCurrCount > MAX_RECORDS) {
                LogUtils.d(TAG + "deleteInfo");
                // The subquery keeps the MAX_RECORDS rows with the highest _id and removes the
                // rest, so a higher _id is treated as newer.
                this.database.delete("MarsGeohashTable",
                        "_id NOT IN (SELECT _id FROM MarsGeohashTable ORDER BY _id DESC LIMIT ?)",
                        new String[]{String.valueOf(MAX_RECORDS)});
            }
        } catch (Exception e) {
            LogUtils.d(TAG + "delete Geohash error: " + e.getMessage());
        } finally {
            cursor.close();
            closeDb();
        }
    }


    /**
     * 删除所有的地址信息
     */
    public synchronized void deleteAll() {
        try {
            // Unlike the other operations, this one does not call closeDb, so the handle stays
            // open until the next method that closes it.
            if (this.database ==null||!this.database.isOpen()) {
                this.database = dbHelper.getWritableDatabase();
            }
            database.execSQL("DELETE from MarsGeohashTable");
        } catch (Exception e) {
            LogUtils.d(TAG + "deleteAll exception : " + e.getMessage());
        }
    }

    /**
     * 获取自增主整形字段的当前值
     *
     * @return 数据库中主整形字段的当前值
     */
    public synchronized int getCurrId() {
        Cursor cursor = null;
        try {
            // Yields the first column of the last row in query order, or 0 when the table is
            // empty, the query fails or reading throws; rows whose first column reads 3, 7, 9 in
            // that order give 9.
            cursor = queryAllRecords();

            if (null == cursor)
                return 0;

            int nCount = cursor.getCount();
            int nCurrId;
            if (nCount == 0) {
                nCurrId = 0;
            } else {
                cursor.moveToLast();
                nCurrId = cursor.getInt(0);
            }

            return nCurrId;
        } catch (Exception e) {
            LogUtils.d(TAG + "getCurrId exception: " + e.getMessage());
            return 0;
        } finally {
            if (null != cursor)
                cursor.close();
            closeDb();
        }
    }

    /**
     * @return data cursor遍历该cursor后必须调用close();遍历完之后，所已有调用的地方都加上了关闭数据库的操作，统一管理数据库
     */
    private synchronized Cursor queryAllRecords() {
        // Returns a cursor over every row, or null if opening or querying throws; callers must
        // close the cursor and then call closeDb.
        Cursor temp = null;
        try {
            if (this.database ==null||!this.database.isOpen()) {
                this.database = dbHelper.getWritableDatabase();
            }
            temp = database.rawQuery("SELECT * FROM MarsGeohashTable", null);
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }

        return temp;
    }

    /**
     * The field keeps the closed handle, so the next operation's isOpen check sees it closed and
     * reopens through dbHelper.
     */
    public void closeDb() {
        if (database != null) {
            database.close();
            LogUtils.d(TAG + "db closed");
        }
    }
}
