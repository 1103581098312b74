/*
 * Stores LeopardReportDBEvent rows in an SQLite file named LeopardReport.db, inside the directory
 * passed to the constructor. The constructor opens it through LeopardDbOpenHelper at version 1 and
 * builds one Dao that every method shares; a failure there is logged and rethrown as a
 * RuntimeException. Inserts go through saveIfAbsent, so an event already present is not added
 * again, and saveEvents wraps a batch in one transaction. Every other method logs failures and
 * returns false, null, an empty list or 0, or nothing for the delete.
 */
package com.sankuai.ng.business.monitor.rms.reporter;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDBEvent;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDao;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class LeopardDbServiceImpl implements LeopardReportDao {

    private static final String TAG = "LeopardReport::LeopardDBServiceImpl";

    /**
     * Passed to the helper; onUpgrade runs only when a file with a lower version is opened.
     */
    private static final int DB_VERSION = 1;

    private final ConnectionSource connectionSource;

    private final Dao<LeopardReportDBEvent, Long> dao;

    public LeopardDbServiceImpl(String dbFilePath) {
        try {
            String dbPath = buildDbPath(dbFilePath);
            LeopardDbOpenHelper helper = new LeopardDbOpenHelper(AppContext.getContext(), dbPath, null, DB_VERSION);
            connectionSource = new AndroidConnectionSource(helper);
            dao = DaoManager.createDao(connectionSource, LeopardReportDBEvent.class);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            throw new RuntimeException("LeopardDBServiceImpl-@constructor", e);
        }
    }

    /**
     * E.g. "dir" becomes "dir/LeopardReport.db" with the Android separator.
     */
    private String buildDbPath(String dbFilePath) {
        return dbFilePath + File.separator + "LeopardReport.db";
    }


    @Override
    public void deleteByInsertTime(long insertTime) {
        //根据记录保存的保存时间删除数据
        try {
            DeleteBuilder<LeopardReportDBEvent, Long> deleteBuilder = dao.deleteBuilder();
            // le makes the cut inclusive: a call with 1000 removes rows whose INSERT_TIME is 1000
            // or earlier.
            deleteBuilder.where().le("INSERT_TIME", insertTime);
            deleteBuilder.delete();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    @Override
    public boolean saveEvent(final LeopardReportDBEvent event) {
        try {
            saveIfAbsent(event);
            return true;
        } catch (Exception e) {
            LogHelper.warn(TAG, "insert::", e);
        }
        return false;
    }

    @Override
    public boolean saveEvents(final List<LeopardReportDBEvent> events) {
        // If any save throws, ORMLite rolls the transaction back, the error is logged and false is
        // returned; an empty list returns true.
        final TransactionManager manager = new TransactionManager(connectionSource);
        Callable<Boolean> callable = new Callable<Boolean>() {

            @Override
            public Boolean call() throws Exception {

                for(LeopardReportDBEvent event: events) {
                    saveIfAbsent(event);
                }
                return true;
            }
        };
        boolean insertSuccess = false;
        try {
            insertSuccess = manager.callInTransaction(callable);
        } catch (Exception e) {
            LogHelper.warn(TAG, "insert transaction error::", e);
        }
        return insertSuccess;
    }

    @Override
    public LeopardReportDBEvent getFirstEvent() {

        try {
            LeopardReportDBEvent event = dao.queryBuilder().queryForFirst();
            dao.delete(event);
            return event;
        } catch (Exception e) {
            LogHelper.warn(TAG, "queryForFirst  error::", e);
        }
        return null;
    }

    /**
     * 重复的数据会被吞掉
     */
    private void saveIfAbsent(LeopardReportDBEvent dbEvent) throws Exception {
        // createIfNotExists looks the event up by its id and inserts only when no row matches.
        dao.createIfNotExists(dbEvent);
    }

    @Override
    public List<LeopardReportDBEvent> getEventsSince(long insertTime) {
        try {
            // ge makes the bound inclusive, the mirror of deleteByInsertTime.
            return dao.queryBuilder().where().ge("INSERT_TIME", insertTime).query();
        } catch (Exception e) {
            LogHelper.warn(TAG, "queryDBEvent  error::", e);
        }
        return Collections.emptyList();
    }

    @Override
    public long getEventCount() {
        try {
            // A failed count also returns 0, the same value as an empty table.
            return dao.countOf();
        } catch (Exception e) {
            LogHelper.warn(TAG, "queryDbEventCount  error::", e);
        }
        return 0L;
    }

}
