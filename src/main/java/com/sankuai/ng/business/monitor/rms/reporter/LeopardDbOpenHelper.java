/*
 * An ORMLite open helper that makes sure the table for LeopardReportDBEvent exists. onCreate
 * creates it in a new database. onUpgrade creates it only when upgrading from a version below 2.
 * SQL errors in either are logged and not rethrown.
 */
package com.sankuai.ng.business.monitor.rms.reporter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDBEvent;
import com.sankuai.ng.common.log.LogHelper;

import java.sql.SQLException;

public class LeopardDbOpenHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = "LeopardDbOpenHelper";

    public LeopardDbOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        //创建表
        try {
            TableUtils.createTableIfNotExists(connectionSource, LeopardReportDBEvent.class);
        } catch (SQLException e) {
            LogHelper.logError(TAG, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        //版本比对
        if (oldVersion < 2) {
            try {
                // createTableIfNotExists leaves an existing table as it is, so running it on a
                // database that already has the table changes nothing.
                TableUtils.createTableIfNotExists(connectionSource, LeopardReportDBEvent.class);
            } catch (SQLException e) {
                LogHelper.logError(TAG, e);
            }
        }
    }
}
