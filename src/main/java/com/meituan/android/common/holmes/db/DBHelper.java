/*
 * Defines the SQLite schema for stored traces: one trace_log table in holmes.db. The helper is
 * built on a DatabasePathContext, so the database file's location is decided there rather than by
 * the default context. Any version change, upward or downward, drops the table and recreates it
 * empty, so stored rows do not survive a change of DATABASE_VERSION.
 */
package com.meituan.android.common.holmes.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库基础辅助类（创建和更新数据库、表）
 */

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "holmes.db";
    /**
     * Changing this value triggers onUpgrade or onDowngrade on the next open, and both discard
     * every stored row.
     */
    private static final int DATABASE_VERSION = 3;

    // traces
    public static final String TABLE_NAME = "trace_log";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SEQ = "seq"; // 序列号
    public static final String COLUMN_METHOD_NUMBER = "method_number";
    public static final String COLUMN_PROCESS_ID = "process_id"; // 进程id
    public static final String COLUMN_THREAD_ID = "thread_id"; // 线程id
    public static final String COLUMN_THREAD_NAME = "thread_name"; // 线程名字
    public static final String COLUMN_VERSION_NAME = "version_name"; // 版本号
    public static final String COLUMN_TIME = "time"; // 生成时间

    public DBHelper(Context context) {
        // Wrapping the context sends the helper's path lookup and open calls through
        // DatabasePathContext, so the file may be placed in external app storage instead of the
        // internal database directory.
        super(new DatabasePathContext(context), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration is done; dropping before creating is what lets create succeed, since the
        // create statement has no IF NOT EXISTS.
        dropTable(db);
        createTable(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTable(db);
        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        // id is filled by SQLite on insert; the other columns accept null because only id carries
        // NOT NULL.
        sb.append("create table ").append(TABLE_NAME)
                .append(" ( ")
                .append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,")
                .append(COLUMN_SEQ).append(" INTEGER,")
                .append(COLUMN_METHOD_NUMBER).append(" TEXT,")
                .append(COLUMN_PROCESS_ID).append(" INTEGER,")
                .append(COLUMN_THREAD_ID).append(" INTEGER,")
                .append(COLUMN_THREAD_NAME).append(" TEXT,")
                .append(COLUMN_VERSION_NAME).append(" TEXT,")
                .append(COLUMN_TIME).append(" BIGINT")
                .append(" ) ");

        db.execSQL(sb.toString());
    }

    private void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }
}
