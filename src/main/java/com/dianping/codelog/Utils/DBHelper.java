/*
 * Keeps log rows in one SQLite table, with an integer primary key assigned on insert plus
 * category, time, level and text, capped at `LogDefaults.maxRows` rows. The constructor counts
 * existing rows and keeps the remaining capacity in `mLeftRowsNum`. `insertLog` decrements that
 * capacity, and when it is zero it deletes one row before inserting. `queryMaxId`, `getAllLogs`
 * and `deleteUpTo` take the same id bound, so an upload can read and then delete exactly one
 * batch, and `deleteUpTo` returns the freed slots to the counter.
 */
package com.dianping.codelog.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import com.dianping.codelog.CodeLog2;

public class DBHelper extends SQLiteOpenHelper {
    public static final String TAG = "DBHelper";
    public static final String DATABASE_NAME = "codelog.db";
    public static final String LOGS_COLUMN_ID = "id";
    public static final String LOGS_COLUMN_CATEGORY = "category";
    public static final String LOGS_COLUMN_TIME = "time";
    public static final String LOGS_COLUMN_LEVEL = "level";
    public static final String LOGS_COLUMN_LOG = "log";

    private static final String TABLE_NAME = "codelog_table";

    /**
     * Row count read once at construction; it is not updated afterwards.
     */
    private int mCurrentNumRows;
    /**
     * Free row slots left; 0 means full. It is atomic because inserts and upload deletes can run
     * on different threads.
     */
    private AtomicInteger mLeftRowsNum;

    public DBHelper(Context context) {
        // Schema version 1; raising it runs `onUpgrade`, which drops all stored logs.
        super(context, DATABASE_NAME, null, 1);
        mCurrentNumRows = queryNumRows();
        // Example: 4990 existing rows with maxRows 5000 give 10 free slots, while 5200 rows give 0
        // rather than a negative count.
        mLeftRowsNum = new AtomicInteger(mCurrentNumRows < LogDefaults.maxRows ? (LogDefaults.maxRows - mCurrentNumRows) : 0);
    }

    // create table
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(
            "create table " + TABLE_NAME 
            + " (" + LOGS_COLUMN_ID + " integer primary key, " 
            + LOGS_COLUMN_CATEGORY + " text," 
            + LOGS_COLUMN_TIME + " integer,"
            + LOGS_COLUMN_LEVEL + " text, "
            + LOGS_COLUMN_LOG + " text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVer, int newVer) {
        // The table is dropped, not migrated, so unsent logs are lost on a version change.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    public boolean insertLog(String level, long time, String category, String log) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(LOGS_COLUMN_CATEGORY, category);
        contentValues.put(LOGS_COLUMN_TIME, time);
        contentValues.put(LOGS_COLUMN_LEVEL, level);
        contentValues.put(LOGS_COLUMN_LOG, log);

        // When full, one row is removed to make room, and the counter stays at 0 because the
        // delete and the insert cancel out.
        if (mLeftRowsNum.get() == 0) {
            boolean deleteSuccess = findAndDeleteFirstRow();
            if (deleteSuccess) {
                // `insertOrThrow` throws on a database error, so such an exception reaches the
                // caller instead of returning false.
                long insertSuccess = db.insertOrThrow("codelog_table", null, contentValues);
                return insertSuccess != -1;
            } else {
                LogUtil2.error(TAG, "delete success fail.");
            }
            // Reached only when the delete failed; nothing is inserted then.
            return false;
        } else {
            long insertSuccess = db.insertOrThrow("codelog_table", null, contentValues);
            boolean result = insertSuccess == -1 ? false : true;
            if (result) {
                // The counter is decremented only after a successful insert.
                mLeftRowsNum.getAndDecrement();
            }
            return result;
        }
    }

    public long getCurrentDBSize() {
        // Size of the database file in bytes; `File.length` gives 0 if the file does not exist.
        File file = CodeLog2.getContext().getDatabasePath(DATABASE_NAME);
        return file.length();
    }

    public int queryNumRows() {
        int numRows = 0;
        try {
            // On any failure the count stays 0, so the constructor then treats the table as empty
            // with full capacity.
            numRows = (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_NAME);
        } catch (Exception e) {
            LogUtil2.error(TAG, "query Num Entries fail.");
            e.printStackTrace();
        }

        return numRows;
    }

    private boolean findAndDeleteFirstRow() {
        boolean result = false;
        SQLiteDatabase db = getReadableDatabase();
        // Reads every row but uses only the first one the query returns; its id picks the single
        // row to delete.
        Cursor cur = db.rawQuery("select * from " + TABLE_NAME, null);
        try {
            cur.moveToFirst();
            if (!cur.isAfterLast()) {
                int id = cur.getInt(cur.getColumnIndex(LOGS_COLUMN_ID));
                // True only when a row was removed; an empty table yields false, and `insertLog`
                // then skips its insert.
                result = db.delete(TABLE_NAME, LOGS_COLUMN_ID + " = ? ", new String[] { Integer.toString(id) }) != 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }
        return result;
    }
    
    /**
     * Largest row id in the table; 0 when it is empty.
     */
    public long queryMaxId() {
        // `ifnull` turns the null max of an empty table into 0, so `getAllLogs(0)` and
        // `deleteUpTo(0)` match no rows.
        return DatabaseUtils.longForQuery(getReadableDatabase(),
                "select ifnull(max(" + LOGS_COLUMN_ID + "), 0) from " + TABLE_NAME, null);
    }

    /**
     * The rows with id up to maxId. On a read error the rows read so far are still returned.
     */
    public ArrayList<JSONObject> getAllLogs(long maxId) {
        ArrayList<JSONObject> array_list = new ArrayList<JSONObject>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.rawQuery("select * from " + TABLE_NAME + " where " + LOGS_COLUMN_ID + " <= ?",
                new String[] { Long.toString(maxId) });
        try {
            cur.moveToFirst();

            while(!cur.isAfterLast()){
                String category = cur.getString(cur.getColumnIndex(LOGS_COLUMN_CATEGORY));
                String level = cur.getString(cur.getColumnIndex(LOGS_COLUMN_LEVEL));
                String log = cur.getString(cur.getColumnIndex(LOGS_COLUMN_LOG));
                long time = cur.getLong(cur.getColumnIndex(LOGS_COLUMN_TIME));
                // Built with the same `LogJson.buildJson` as the direct send in the appender, so
                // uploaded entries share that format.
                JSONObject logJson = LogJson.buildJson(level, time, category, log);
                array_list.add(logJson);
                cur.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }
        return array_list;
    }

    public void deleteUpTo(long maxId) {
        SQLiteDatabase db = getReadableDatabase();
        // Example: with rows 1 to 120 and maxId 100, this deletes 100 rows and leaves 101 to 120
        // for the next upload.
        int deleted = db.delete(TABLE_NAME, LOGS_COLUMN_ID + " <= ?", new String[] { Long.toString(maxId) });
        // each deleted row frees one slot of the row capacity
        mLeftRowsNum.addAndGet(deleted);
    }
}
