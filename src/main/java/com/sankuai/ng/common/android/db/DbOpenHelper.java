/*
 * Opens the message database for ActionMsgMirrorDao and makes sure the MsgDao table exists, both
 * when the file is first created and when an older file is upgraded. Errors while creating the
 * table are only logged, so the open itself still succeeds.
 */
package com.sankuai.ng.common.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.db.MsgDao;

import java.sql.SQLException;

public class DbOpenHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = "xpush::DbOpenHelper";

    public DbOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // IfNotExists turns a repeated create into a no-op instead of an error.
            TableUtils.createTableIfNotExists(connectionSource, MsgDao.class);
        } catch (SQLException e) {
            PushLog.verbose(TAG, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only files below version 2 get the table here; files already at 2 or later are left
        // untouched.
        if (oldVersion < 2) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, MsgDao.class);
            } catch (SQLException e) {
                PushLog.verbose(TAG, e);
            }
        }
    }
}
