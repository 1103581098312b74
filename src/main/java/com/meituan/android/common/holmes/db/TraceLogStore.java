/*
 * Keeps trace records in the SQLite table trace_log as a bounded ring. Inserts append rows until
 * the row count reaches the cap from getMaxCount; after that, records overwrite existing rows by
 * id in rotation, and the rotation position is saved in SharedPreferences. Query methods read
 * records back by process, by time, or around the latest occurrences of a method number. The
 * database methods synchronize on one lock, and each opens the writable database and closes it
 * before returning. Failures go to TraceDBManager, and the volatile stopped flag makes batch
 * writes quit early. Written records are handed back to TraceLogPool.
 */
package com.meituan.android.common.holmes.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class TraceLogStore {

    /**
     * Row cap for queryByProcess and queryEarliest and for queryAfterMethod's limit.
     * queryBeforeTime also uses it as the default when count is not positive.
     */
    private static final int MAX_QUERY_LIMIT = 2000;

    private DBHelper dbHelper;
    /**
     * Holds the overwrite position under the key n_db_update_cursor, so rotation survives a
     * restart.
     */
    private SharedPreferences prefs;

    private final Object lock = new Object();
    /**
     * Starts at -1, which means the count is not loaded yet; initCachedCount fills it from
     * queryRowCount. It grows by one for each insert that returns a positive row id. Comparing it
     * to getMaxCount decides whether to insert or overwrite.
     */
    private int cachedCount = -1;
    /**
     * Id of the row overwritten last; a value of 0 or less means it must be reloaded from prefs.
     * It advances before each overwrite and wraps to 1 once it passes cachedCount. Example:
     * cachedCount 300000 and cursor 300000 gives 300001, which wraps to 1.
     */
    private long updateCursor = -1;
    /**
     * Volatile, so a value set through setStopped on another thread is seen by the running batch
     * loops without taking the lock.
     */
    private volatile boolean stopped = false;
    /**
     * Pid captured at construction. Only queryBeforeTime reads this field; the other methods use
     * their own local or parameter processId.
     */
    private int processId = android.os.Process.myPid();

    public TraceLogStore(Context context) {
        dbHelper = new DBHelper(context);
        prefs = context.getSharedPreferences("n_holmes_sp", Context.MODE_PRIVATE);
    }

    /**
     * Stores one record under the lock. At the cap it goes to updateLog; otherwise it inserts a
     * row. The record is handed back to TraceLogPool on both paths, including an early return on a
     * null database, so callers must not touch it afterwards.
     */
    public void insertLog(TraceLog log){
        synchronized (lock){
            // Loads the count before the cap check. If the count query failed, cachedCount stays
            // -1, the check fails, and the insert goes ahead; the load is retried on the next
            // call.
            initCachedCount();
            // 超过队列长度，尝试更新最早的一条
            if (cachedCount >= getMaxCount()) {
                updateLog(log);
                return;
            }
            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDatabase();
                if(db == null){
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("seq", log.seq);
                values.put("method_number", log.methodNumber);
                values.put("process_id", log.processId);
                values.put("thread_id", log.threadId);
                values.put("thread_name", log.threadName);
                values.put("version_name", log.versionName);
                values.put("time", log.time);
                // SQLiteDatabase.insert returns -1 on failure, so the cached count only grows for
                // rows that were really written.
                long insert = db.insert("trace_log", null, values);
                if (insert > 0) {
                    cachedCount++;
                }
            } catch (Throwable e) {
                reportError(e, false);
            } finally {
                if (db != null) {
                    db.close();
                }
                TraceLogPool.getInstance().recycle(log);
            }
        }
    }

    /**
     * Stores a batch in one transaction under the lock. When the batch crosses the cap, the part
     * beyond it is overwritten afterwards through updateLogs. Example: cap 300000, count 299998
     * and five valid logs give two inserts and three overwrites.
     */
    public void insertLogs(Collection<TraceLog> logs) {
        synchronized (lock) {
            initCachedCount();
            // 超过队列长度，尝试更新最早的一条
            if (cachedCount >= getMaxCount()) {
                updateLogs(logs);
                return;
            }
            if (stopped) {
                return;
            }
            // Snapshot restored in the outer catch, because rows counted inside a transaction that
            // ends without success are rolled back.
            int tmpCount = cachedCount;
            SQLiteDatabase db = null;
            List<TraceLog> dropped = null;
            try {
                db = dbHelper.getWritableDatabase();
                if (db == null) {
                    return;
                }
                // One transaction and one compiled statement for the whole batch; clearBindings
                // resets the statement before each row.
                db.beginTransaction();
                try {
                    SQLiteStatement statement = db.compileStatement("insert into trace_log (seq,method_number,process_id,thread_id,thread_name,version_name,time) values (?,?,?,?,?,?,?)");
                    for (TraceLog traceLog : logs) {
                        // Exits after an earlier row failed or after setStopped(true) from
                        // outside. Logs left in the batch are neither written nor recycled.
                        if (stopped) {
                            break;
                        }
                        // Null entries and entries with a null or empty method number are skipped
                        // without recycling, so bindString(2, …) never receives null.
                        if (traceLog == null || TextUtils.isEmpty(traceLog.methodNumber)) {
                            continue;
                        }
                        // Once the count reaches the cap mid-batch, the rest go to dropped, and
                        // updateLogs recycles them later.
                        if (cachedCount >= getMaxCount()) {
                            if (dropped == null) {
                                dropped = new ArrayList<>();
                            }
                            dropped.add(traceLog);
                            continue;
                        }
                        statement.clearBindings();
                        statement.bindLong(1, traceLog.seq);
                        statement.bindString(2, traceLog.methodNumber);
                        statement.bindLong(3, traceLog.processId);
                        statement.bindLong(4, traceLog.threadId);
                        statement.bindString(5, traceLog.threadName);
                        statement.bindString(6, traceLog.versionName);
                        statement.bindLong(7, traceLog.time);
                        // The inner catch marks the store stopped so the loop breaks at the next
                        // item. The finally recycles each bound record whether or not its insert
                        // succeeded.
                        try {
                            try {
                                long insert = statement.executeInsert();
                                if (insert > 0) {
                                    cachedCount++;
                                }
                            } catch (Exception e) {
                                setStopped(true);
                                reportError(e, false);
                            }
                        } finally {
                            TraceLogPool.getInstance().recycle(traceLog);
                        }
                    }
                    // Marked successful even after a per-row failure, so rows inserted before the
                    // failure are committed.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } catch (Throwable e) {
                // A failure of the transaction as a whole stops the store and restores the count,
                // since none of those rows were kept.
                setStopped(true);
                reportError(e, false);
                cachedCount = tmpCount;
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            // Overflow is written after the database is closed but still inside the lock.
            // updateLogs returns at once when stopped, so after a failure the dropped records are
            // not stored.
            if (dropped != null) {
                updateLogs(dropped);
            }
        }
    }

    /**
     * Queries only while the count is unknown (negative). queryRowCount takes the same lock again,
     * which Java's reentrant monitors allow on the same thread.
     */
    private void initCachedCount() {
        if (cachedCount < 0) {
            cachedCount = queryRowCount();
        }
    }

    /**
     * 查询当前数据库的数量
     *
     * @return 数据条数，失败时返回 -1
     */
    public int queryRowCount(){
        // Reentrant on the same lock, so insertLog and insertLogs can reach it through
        // initCachedCount while already holding it.
        synchronized (lock) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = dbHelper.getWritableDatabase();
                if (db == null) {
                    return -1;
                }
                cursor = db.rawQuery("select count(*) as realCount from " + "trace_log", null);
                // count(*) yields exactly one row; the loop returns its value on the first move.
                // -1 is returned on a null database, an empty cursor, or an error.
                if(cursor != null && cursor.getCount() > 0) {//确定至有一个
                    while (cursor.moveToNext()) {
                        return cursor.getInt(cursor.getColumnIndex("realCount"));
                    }
                }
            }catch (Throwable e){
                reportError(e, false);
            }finally {
                if(cursor != null && !cursor.isClosed()){
                    cursor.close();
                }
                if(db != null){
                    db.close();
                }
            }
            return -1;
        }
    }

    /**
     * Overwrites the row whose id is the next rotation position. The caller holds the lock.
     * tmpCursor keeps the previous position for rollback, and the record is recycled in the
     * finally.
     */
    private void updateLog(TraceLog log) {
        // Loads the saved position first. Since the pref defaults to 0, the first overwrite after
        // a fresh install lands on id 1.
        long tmpCursor = getUpdateCursor();
        SQLiteDatabase db = null;
        try{
            db = dbHelper.getWritableDatabase();
            if (db == null) {
                return;
            }
            // Advances before the write and wraps past cachedCount, so ids 1..cachedCount are
            // reused in turn.
            updateCursor++;
            if (updateCursor > cachedCount) {
                updateCursor = 1;
            }
            ContentValues values = new ContentValues();
            values.put("seq", log.seq);
            values.put("method_number", log.methodNumber);
            values.put("process_id", log.processId);
            values.put("thread_id", log.threadId);
            values.put("thread_name", log.threadName);
            values.put("version_name", log.versionName);
            values.put("time", log.time);
            // Matches by primary key. If no row has that id, update returns 0 and the cursor still
            // moves on.
            int updated = db.update("trace_log", values, "id=?", new String[]{String.valueOf(updateCursor)});
            if (updated < 0) {
                updateCursor = tmpCursor;
            }
            // apply writes asynchronously. The saved position lets the rotation resume after a
            // restart instead of starting over at id 1.
            prefs.edit().putLong("n_db_update_cursor", updateCursor).apply();
        } catch (Throwable e){
            reportError(e, false);
            // The in-memory position reverts on error; the stored value is only written on the
            // success path.
            updateCursor = tmpCursor;
        } finally {
            if (db != null) {
                db.close();
            }
            TraceLogPool.getInstance().recycle(log);
        }
    }

    /**
     * Overwrites a batch in one transaction. Each valid record takes the next id in rotation, and
     * the position is saved once after the transaction ends. Example: cachedCount 300000, cursor
     * 299999 and three logs write ids 300000, 1 and 2, then save 2.
     */
    private void updateLogs(Collection<TraceLog> logs) {
        if (stopped) {
            return;
        }
        long tmpCursor = getUpdateCursor();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db == null) {
                return;
            }
            db.beginTransaction();
            try {
                SQLiteStatement statement = db.compileStatement("update trace_log set seq = ?, method_number = ?, process_id = ?, thread_id = ?, thread_name = ?, version_name = ?, time = ? where id = ?");
                for (TraceLog traceLog : logs) {
                    if (stopped) {
                        break;
                    }
                    if (traceLog == null || TextUtils.isEmpty(traceLog.methodNumber)) {
                        continue;
                    }
                    // Advanced only for records that pass the checks above, so skipped entries do
                    // not use up an id.
                    updateCursor++;
                    if (updateCursor > cachedCount) {
                        updateCursor = 1;
                    }
                    statement.clearBindings();
                    statement.bindLong(1, traceLog.seq);
                    statement.bindString(2, traceLog.methodNumber);
                    statement.bindLong(3, traceLog.processId);
                    statement.bindLong(4, traceLog.threadId);
                    statement.bindString(5, traceLog.threadName);
                    statement.bindString(6, traceLog.versionName);
                    statement.bindLong(7, traceLog.time);
                    statement.bindLong(8, updateCursor);
                    try {
                        try {
                            // A per-row failure stops the store; the loop breaks at the next item,
                            // while rows already updated are committed below.
                            statement.executeUpdateDelete();
                        } catch (Exception exception) {
                            setStopped(true);
                            reportError(exception, false);
                        }
                    } finally {
                        TraceLogPool.getInstance().recycle(traceLog);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            prefs.edit().putLong("n_db_update_cursor", updateCursor).apply();
        } catch (Throwable e) {
            // A whole-batch failure stops the store and reverts the in-memory position; the saved
            // pref keeps its previous value.
            setStopped(true);
            reportError(e, false);
            updateCursor = tmpCursor;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Reloads from prefs only while the in-memory value is 0 or less; otherwise it keeps the value
     * advanced by earlier overwrites.
     */
    private long getUpdateCursor() {
        if (updateCursor <= 0) {
            updateCursor = prefs.getLong("n_db_update_cursor", 0);
        }
        return updateCursor;
    }

    /**
     * 获取数据库文件路径，失败时返回 null。
     */
    public String getDbPath() {
        // Opens the database only to read its file path. Any failure, including a null database,
        // is swallowed without a report and yields null.
        synchronized (lock) {
            SQLiteDatabase db = null;
            String path = null;
            try {
                db = dbHelper.getWritableDatabase();
                path = db.getPath();
            }catch (Throwable ignored){
            }finally {
                if (db != null) {
                    db.close();
                }
            }
            return path;
        }
    }

    /**
     * Not synchronized; the volatile field makes the change visible. While true, insertLogs and
     * updateLogs return or break early.
     */
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Takes the newest rows of one process by seq, via descending order plus a limit, then
     * reverses them into ascending seq order. Example: count 5000 is clamped to 2000.
     */
    public List<TraceLog> queryByProcess(int processId, int count) {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDatabase();
                if (db == null) {
                    return null;
                }
                if (count > MAX_QUERY_LIMIT) {
                    count = MAX_QUERY_LIMIT;
                }
                Cursor cursor = db.rawQuery("select * from trace_log where process_id = ? order by seq desc limit " + count,
                        new String[]{String.valueOf(processId)});
                // toTraceLogs returns null when nothing matched, so callers get null rather than
                // an empty list.
                List<TraceLog> traceLogs = toTraceLogs(cursor);
                if (traceLogs != null) {
                    Collections.reverse(traceLogs);
                }
                return traceLogs;
            } catch (Throwable e) {
                // Read paths report with notify set to true; the write paths and queryRowCount
                // pass false.
                reportError(e, true);
                return null;
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Same as queryTraceSegmentsByMethod with before set to 0, so each segment starts at the
     * matched row itself.
     */
    public List<List<TraceLog>> queryTraceSegments(String methodNumber, int later, int type){
        return queryTraceSegmentsByMethod(methodNumber, 0, later, type);
    }

    /**
     * Finds up to five most recent records of a method number by time; type 1 only looks at the
     * main thread. For each match it reads a segment of rows in seq order from the same process
     * and version, which types 1 and 2 also limit to one thread. Returns null for an empty method,
     * a limit of 1, no matches, or any error.
     */
    public List<List<TraceLog>> queryTraceSegmentsByMethod(String methodNumber, int before,int later, int type) {
        List<List<TraceLog>> result = null;
        synchronized (lock) {
            SQLiteDatabase db = null;
            try{
                // The limit counts the matched row plus the rows before and after it. Example:
                // before 3 and later 10 give 14; before 0 and later 0 give 1, so nothing is
                // queried.
                int limit = before + later + 1;
                if(!TextUtils.isEmpty(methodNumber) && limit > 1){
                    db = dbHelper.getWritableDatabase();
                    if (db == null) {
                        return null;
                    }
                    StringBuilder queryWhere = new StringBuilder("select * from ").append("trace_log");
                    if (1 == type) {
                        queryWhere.append(" where method_number = ? and thread_name = 'main' order by time desc limit 5");
                    } else {
                        queryWhere.append(" where method_number = ? order by time desc limit 5");
                    }
                    String[] selectArgs = null;
                    if(!TextUtils.isEmpty(methodNumber)){
                        selectArgs = new String[]{methodNumber};
                    }
                    Cursor cursor = db.rawQuery(queryWhere.toString(), selectArgs);
                    List<TraceLog> traceLogs = toTraceLogs(cursor);
                    if (traceLogs == null || traceLogs.isEmpty()) {
                        return null;
                    }
                    result = new ArrayList<>();
                    switch (type) {
                        case 1:
                        case 2: {// 按线程取片段，type 为 1 时只取主线程
                            for (TraceLog traceLog : traceLogs) {
                                if (traceLog == null) {
                                    continue;
                                }
                                String threadName = traceLog.threadName;
                                // Type 1 pins the thread to main, matching the main-thread filter
                                // of the first query.
                                if (type == 1) {
                                    threadName = "main";
                                }
                                List<TraceLog> segment;
                                // Looks back up to `before` earlier rows of the same thread,
                                // version and process, in descending seq order. The last row of
                                // that result is the earliest one, and its seq becomes the start.
                                // Example: match 100, before 3, earlier rows 97, 95 and 90 give a
                                // start of 90.
                                if (before > 0) {
                                    int seq = -1;
                                    Cursor lastCursor = db.rawQuery("select * from trace_log where seq < ? and thread_name = ? and version_name = ? and process_id = ? order by seq desc limit ? ",
                                            new String[]{String.valueOf(traceLog.seq), threadName, traceLog.versionName, String.valueOf(traceLog.processId), String.valueOf(before)});
                                    if (lastCursor != null) {
                                        if (lastCursor.moveToLast()) {
                                            seq = lastCursor.getInt(cursor.getColumnIndex("seq"));
                                        }
                                        lastCursor.close();
                                    }
                                    // No earlier row was read, so the segment starts at the match
                                    // itself.
                                    if (seq <= 0) {
                                        seq = (int) traceLog.seq;
                                    }
                                    // Reads forward from the start in ascending seq order, at most
                                    // `limit` rows, on the same thread, version and process.
                                    segment = toTraceLogs(db.rawQuery("select * from trace_log where seq >= ? and thread_name = ? and version_name = ? and process_id = ? order by seq limit ? ",
                                            new String[]{String.valueOf(seq), threadName, traceLog.versionName, String.valueOf(traceLog.processId), String.valueOf(limit)}));
                                    if (segment != null) {
                                        result.add(segment);
                                    }
                                } else {
                                    segment = toTraceLogs(db.rawQuery("select * from trace_log where seq >= ? and thread_name = ? and version_name = ? and process_id = ? order by seq limit ? ",
                                            new String[]{String.valueOf(traceLog.seq), threadName, traceLog.versionName, String.valueOf(traceLog.processId), String.valueOf(limit)}));
                                    if (segment != null) {
                                        result.add(segment);
                                    }
                                }
                            }
                            break;
                        }
                        // Types other than 1 and 2 ignore threads, so the start is shifted back by
                        // `before` seq numbers rather than by rows.
                        default: {// 不区分线程取片段
                            for (TraceLog traceLog : traceLogs) {
                                if (traceLog == null) {
                                    continue;
                                }
                                if (before > 0) {
                                    // Clamped to 1. Example: seq 100 with before 3 gives 97; seq 2
                                    // with before 5 gives -3, which becomes 1. This changes only
                                    // the row object built by toTraceLogs.
                                    long seq = traceLog.seq - before;
                                    if (seq > 0) {
                                        traceLog.seq = seq;
                                    } else {
                                        traceLog.seq = 1;
                                    }
                                }
                                List<TraceLog> segment = toTraceLogs(db.rawQuery("select * from trace_log where seq >= ? and version_name = ? and process_id = ? order by seq limit ? ",
                                        new String[]{String.valueOf(traceLog.seq), traceLog.versionName, String.valueOf(traceLog.processId), String.valueOf(limit)}));
                                if (segment != null) {
                                    result.add(segment);
                                }
                            }
                            break;
                        }
                    }
                }
            } catch (Throwable e){
                // Any failure discards every segment built so far and returns null.
                reportError(e, true);
                return null;
            } finally {
                if(db != null){
                    db.close();
                }
            }
        }
        return result;
    }

    /**
     * Returns the newest rows of the current process with time at or before the given value, in
     * descending seq order without reversal. A count of 0 or less means 2000; larger positive
     * counts pass through as given. Returns null when nothing matched or on error.
     */
    public List<TraceLog> queryBeforeTime(long time, int count){
        synchronized (lock){
            List<TraceLog> result = null;
            SQLiteDatabase db = null;
            try{
                db = dbHelper.getWritableDatabase();
                if(db == null){
                    return null;
                }
                StringBuilder queryWhere = new StringBuilder(" select * from ").append("trace_log");
                queryWhere.append(" where time <= ? ");
                List<String> argumentsList = new ArrayList<>();
                argumentsList.add(String.valueOf(time));
                if (count <= 0) {
                    count = MAX_QUERY_LIMIT;
                }
                queryWhere.append(" and process_id = ? ");
                argumentsList.add(String.valueOf(processId));
                queryWhere.append(" order by seq desc limit ? ");
                argumentsList.add(String.valueOf(count));

                String[] arguments = new String[argumentsList.size()];
                argumentsList.toArray(arguments);

                Cursor cursor = db.rawQuery(queryWhere.toString(), arguments);
                result = toTraceLogs(cursor);
            } catch (Throwable e){
                reportError(e, true);
            } finally {
                if(db != null){
                    db.close();
                }
            }
            return result;
        }
    }

    /**
     * Finds the latest record of a method by time and takes its seq, process and version. It then
     * reads rows of that process and version from a start seq onward. Type 1 moves the start back
     * `before` seq numbers, with a minimum of 1; type 2 does the same and doubles the row limit;
     * other types start at the match. Example: seq 500, before 20, type 2 gives rows from 480
     * onward, at most 41.
     */
    public List<TraceLog> queryAfterMethod(String method, int before, int type){
        synchronized (lock){
            List<TraceLog> result = null;
            SQLiteDatabase db = null;
            try{
                db = dbHelper.getWritableDatabase();
                if(db == null){
                    return null;
                }
                // 获取该方法最近一次的记录
                Cursor methodCursor = db.rawQuery("select * from trace_log where method_number = ? order by time desc limit 1 ",
                        !TextUtils.isEmpty(method) ? new String[]{method} : null);
                long seq = -1L;
                int processId = -1;
                String versionName = null;
                if (methodCursor != null && methodCursor.getCount() > 0) {
                    // The query has limit 1, so the loop reads at most one row.
                    while (methodCursor.moveToNext()) {
                        seq = methodCursor.getLong(methodCursor.getColumnIndex("seq"));
                        versionName = methodCursor.getString(methodCursor.getColumnIndex("version_name"));
                        processId = methodCursor.getInt(methodCursor.getColumnIndex("process_id"));
                    }
                    methodCursor.close();
                }
                // seq stays -1 when the method was never recorded, and the result stays null.
                if(seq >= 0){
                    // 向前回退 before 条
                    long backSeq = seq - before;
                    switch (type) {
                        case 1: {
                            if (backSeq > 0) {
                                seq = backSeq;
                            } else {
                                seq = 1;
                            }
                            break;
                        }
                        case 2: {
                            if (backSeq > 0) {
                                seq = backSeq;
                            } else {
                                seq = 1;
                            }
                            before = before * 2;
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    StringBuilder queryWhere = new StringBuilder(" select * from ").append("trace_log");

                    queryWhere.append(" where seq >= ? ");
                    List<String> argumentsList = new ArrayList<>();
                    argumentsList.add(String.valueOf(seq));

                    if (processId != -1) {
                        queryWhere.append(" and process_id = ? ");
                        argumentsList.add(String.valueOf(processId));
                    }

                    if (!TextUtils.isEmpty(versionName)) {
                        queryWhere.append(" and version_name = ? ");
                        argumentsList.add(versionName);
                    }
                    // With before at 0 or less, no order or limit clause is added, so every
                    // matching row from the start seq is returned.
                    if (before > 0) {
                        int maxCount = before > MAX_QUERY_LIMIT ? MAX_QUERY_LIMIT : before;
                        queryWhere.append(" order by seq limit ? ");
                        // Plus one so the row count covers the matched row as well as `before`
                        // other rows, giving at most 2001.
                        argumentsList.add(String.valueOf(maxCount + 1));
                    }

                    String[] arguments = new String[argumentsList.size()];
                    argumentsList.toArray(arguments);

                    Cursor cursor = db.rawQuery(queryWhere.toString(), arguments);
                    result = toTraceLogs(cursor);
                }

            }catch (Throwable t){
                reportError(t, true);
            } finally {
                if(db != null){
                    db.close();
                }
            }
            return result;
        }
    }

    /**
     * 按时间顺序查询最早的若干条记录
     */
    public List<TraceLog> queryEarliest(int count){
        // Returns the oldest rows by time in ascending order. A count of 0 or less returns null
        // before the database is opened; a count above 2000 is clamped.
        synchronized (lock){
            List<TraceLog> result = null;
            SQLiteDatabase db = null;
            try{
                if(count <= 0){
                    return null;
                }
                if(count > MAX_QUERY_LIMIT){
                    count = MAX_QUERY_LIMIT;
                }
                db = dbHelper.getWritableDatabase();
                if(db == null){
                    return null;
                }
                StringBuilder queryWhere = new StringBuilder("select * from ").append("trace_log");
                queryWhere.append("  order by time limit ? ");
                String[] selectArgs = new String[]{String.valueOf(count)};
                Cursor cursor = db.rawQuery(queryWhere.toString(), selectArgs);
                result = toTraceLogs(cursor);
            } catch (Throwable e){
                reportError(e, true);
            } finally {
                if(db != null){
                    db.close();
                }
            }
            return result;
        }
    }

    /**
     * Builds a new TraceLog for each row, with column indices resolved once. Returns null for a
     * null cursor, zero rows or any read error. The cursor is always closed, so callers must not
     * reuse it.
     */
    public static List<TraceLog> toTraceLogs(Cursor cursor){
        List<TraceLog> result = null;
        if(cursor != null){
            try{
                if(cursor.getCount() > 0){
                    result = new ArrayList<>();
                    int seq_i = cursor.getColumnIndex("seq");
                    int method_i = cursor.getColumnIndex("method_number");
                    int pid_i = cursor.getColumnIndex("process_id");
                    int tid_i = cursor.getColumnIndex("thread_id");
                    int name_i = cursor.getColumnIndex("thread_name");
                    int version_i = cursor.getColumnIndex("version_name");
                    int time_i = cursor.getColumnIndex("time");
                    TraceLog log = null;
                    while(cursor.moveToNext()){
                        log = new TraceLog(cursor.getLong(seq_i), cursor.getString(method_i), cursor.getInt(pid_i),
                                cursor.getLong(tid_i), cursor.getString(name_i), cursor.getString(version_i), cursor.getLong(time_i));
                        result.add(log);
                    }
                }
            } catch (Exception e){
                result = null;
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Uses the cap configured in TraceDBManager when it is positive, otherwise 300000. insertLogs
     * reads it again for each row.
     */
    private int getMaxCount() {
        if (TraceDBManager.getInstance().getMaxCount() > 0) {
            return TraceDBManager.getInstance().getMaxCount();
        }
        return 300000;
    }

    /**
     * Forwards every failure to TraceDBManager, passing the notify flag through unchanged.
     */
    private void reportError(Throwable e, boolean notify) {
        TraceDBManager.getInstance().reportException(e, notify);
    }

}
