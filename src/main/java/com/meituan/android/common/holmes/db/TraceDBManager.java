/*
 * Singleton entry point for writing trace rows and reading them back, either as lists or as JSON.
 * Writes go straight to the store. JSON reads build a QueryRequest under the instance lock. With
 * no listener, the request runs at once. With a listener, it is kept in pendingRequests under a
 * rotating id and offered through shouldQueue, and deliverResult later runs it by that id. The
 * synchronous JSON getters wait up to QUERY_TIMEOUT_MS for the callback and otherwise run the
 * query on the calling thread. Before init, store-backed calls return null or 0 and saves do
 * nothing.
 */
package com.meituan.android.common.holmes.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.bean.TraceLog;
import com.meituan.android.common.holmes.util.GsonFactory;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * trace 数据的读写与查询入口
 */

public class TraceDBManager {

    public static final int TASK_METHOD = 0;
    public static final int TASK_TIME = 1;
    public static final int TASK_PROCESS = 2;

    private static final int QUERY_BY_METHOD = 0;
    private static final int QUERY_BY_TIME = 1;

    @IntDef({TASK_METHOD, TASK_TIME, TASK_PROCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TASKTYPE {
    }

    /**
     * 升序
     */
    public static final int SORT_ASC = 1;
    /**
     * 降序
     */
    public static final int SORT_DESC = 2;
    public static final int SORT_BY_TIME = 3;
    public static final int SORT_BY_SEQ = 4;

    @IntDef({SORT_ASC, SORT_DESC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DIRECTION {
    }


    public interface TraceListener {
        void onException(Throwable e, boolean flag);

        int getLimit();

        boolean shouldQueue(int reqId, int type);
    }

    /**
     * Upper bound on how long getTracesJsonByMethod and getTracesJsonByTime block before querying
     * directly.
     */
    public static final int QUERY_TIMEOUT_MS = 800;

    public interface ResultCallback {
        void onResult(@Nullable String resultJson);
    }

    private Context context;
    private TraceLogStore dbHelper;
    /**
     * Wraps: once it exceeds 500 it resets to 0 before incrementing, so ids run 1 to 501 and are
     * then reused; an entry in pendingRequests stays until a reused id overwrites it.
     */
    private int requestId = 0;
    private SparseArray<QueryRequest> pendingRequests = new SparseArray<>();
    private TraceListener listener;


    private static final class InstanceHolder {
        private static final TraceDBManager INSTANCE = new TraceDBManager();
    }

    public static TraceDBManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only the first call takes effect; later calls, even with another listener, are ignored
     * because context is already set.
     */
    public void init(Context context, TraceListener listener) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            this.listener = listener;
            if (dbHelper == null) {
                dbHelper = new TraceLogStore(context);
            }
        }
    }

    public String getStringValue() {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.getDbPath();
    }

    public int getCount() {
        if (dbHelper == null) {
            return 0;
        }
        return dbHelper.queryRowCount();
    }

    private List<TraceLog> loadTracesByProcess(int processId) {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.queryEarliest(processId);
    }

    private List<TraceLog> loadTracesByMethod(String methodNumber, int processId, int needCount) {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.queryAfterMethod(methodNumber, processId, needCount);
    }

    private List<TraceLog> loadTracesByTime(long time, int processId) {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.queryBeforeTime(time, processId);
    }

    public List<List<TraceLog>> queryTraceGroups(String methodNumber, int processId, int limit, int group) {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.queryTraceSegmentsByMethod(methodNumber, processId, limit, group);
    }

    private List<TraceLog> loadRecentTraces(int processId, int needCount) {
        if (dbHelper == null) {
            return null;
        }
        return dbHelper.queryByProcess(processId, needCount);
    }

    /**
     * saveTraces 存入
     */
    public void saveTraces(Collection<TraceLog> collection) {
        // Null or empty input returns before the store is touched.
        if (collection == null || collection.isEmpty()) {
            return;
        }

        if (dbHelper == null) {
            return;
        }

        dbHelper.insertLogs(collection);
    }

    /**
     * 插入单个数据
     */
    public void saveTrace(TraceLog traceLog) {
        if (traceLog == null) {
            return;
        }

        if (dbHelper == null) {
            return;
        }

        dbHelper.insertLog(traceLog);
    }

    public int getMaxCount() {
        // Returns -1 when there is no listener or when its limit is zero or negative.
        if (listener != null && listener.getLimit() > 0) {
            return listener.getLimit();
        }
        return -1;
    }

    public void reportException(Throwable e, boolean block) {
        if (listener != null) {
            listener.onException(e, block);
        }
    }

    /**
     * Without an initialized store, it opens the default database path read-only by itself. It
     * fetches the newest rows of the process by seq and reverses them to ascending order. Example:
     * limit 5000 is capped to 2000. Any exception, such as a missing table, yields null. With a
     * store, it delegates and the 2000 cap does not apply.
     */
    public List<TraceLog> loadTracesFromFile(Context context, int pid, int limit) {
        if (dbHelper == null) {
            if (context == null) {
                return null;
            }
            File dbFile = context.getDatabasePath(DBHelper.DATABASE_NAME);
            if (!dbFile.exists()) {
                return null;
            }
            List<TraceLog> list = null;
            SQLiteDatabase db = null;
            try {
                db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
                if (db == null) {
                    return null;
                }
                if (limit >= 2000) {
                    limit = 2000;
                }
                // pid and limit are ints, so they are concatenated straight into the SQL text.
                String sql = "select * from " + DBHelper.TABLE_NAME + " where " + DBHelper.COLUMN_PROCESS_ID + " = " +
                        pid + " order by " + DBHelper.COLUMN_SEQ + " desc limit " + limit;
                list = TraceLogStore.toTraceLogs(db.rawQuery(sql, null));
                // desc to asc
                if (list != null) {
                    java.util.Collections.reverse(list);
                }
            } catch (Exception e) {
                return null;
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            return list;
        }
        return loadRecentTraces(pid, limit);
    }

    @Nullable
    public String getTracesJsonByMethod(@NonNull String method, int pid, int number) {
        // The one-element array lets the anonymous callback hand its result back to this method;
        // the latch marks that the callback ran.
        final String[] result = {null};
        final CountDownLatch latch = new CountDownLatch(1);
        enqueueMethodQuery(method, pid, number, new ResultCallback() {
            @Override
            public void onResult(String resultJson) {
                result[0] = resultJson;
                latch.countDown();
            }
        });

        try {
            // An interrupt is swallowed, and the latch count check below then decides whether to
            // fall back.
            latch.await(QUERY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // ignore
        }

        // A count of 1 means no callback within 800 ms, for example when the listener queued the
        // request and has not called deliverResult yet. A later callback only overwrites the array
        // after this method has returned.
        if (latch.getCount() > 0) {
            // 超时了
            result[0] = toJson2(loadTracesByMethod(method, pid, number));
        }

        return result[0];
    }

    @Nullable
    public String getTracesJsonByTime(long time, int pid) {
        final String[] result = {null};
        final CountDownLatch latch = new CountDownLatch(1);
        enqueueTimeQuery(time, pid, new ResultCallback() {
            @Override
            public void onResult(String resultJson) {
                result[0] = resultJson;
                latch.countDown();
            }
        });

        try {
            latch.await(QUERY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // ignore
        }

        if (latch.getCount() > 0) {
            // 超时了
            List<TraceLog> logs = loadTracesByTime(time, pid);
            if (logs != null) {
                // The by-time result is reversed in all three paths (here, dispatchRequest and
                // deliverResult), so callers get the same order whichever path answered.
                java.util.Collections.reverse(logs);
                result[0] = toJson2(logs);
            }
        }

        return result[0];
    }

    /**
     * For a time query, seq carries the time argument.
     */
    private static class QueryRequest {
        public int queryType;
        public String threadName;
        public String methodNumber;
        public int limit;
        public long seq;
        public long threadId;
        public int processId;
        public ResultCallback callback;
    }

    private void enqueueMethodQuery(@NonNull String methodNumber, int pid, int number, ResultCallback callback) {
        synchronized (this) {
            QueryRequest request = new QueryRequest();
            request.queryType = TASK_METHOD;
            // An empty method string leaves methodNumber null, and a pid of 0 or below leaves
            // processId at 0.
            if (!TextUtils.isEmpty(methodNumber)) {
                request.methodNumber = methodNumber;
            }
            if (pid > 0) {
                request.processId = pid;
            }
            request.limit = number;
            request.callback = callback;
            dispatchRequest(request, callback);
        }
    }

    private void enqueueTimeQuery(long time, int pid, ResultCallback callback) {
        synchronized (this) {
            QueryRequest request = new QueryRequest();
            request.queryType = TASK_TIME;
            if (time > 0) {
                request.seq = time;
            }
            if (pid > 0) {
                request.processId = pid;
            }
            request.callback = callback;
            dispatchRequest(request, callback);
        }
    }

    /**
     * Called only while holding the instance lock from the enqueue methods, so requestId and
     * pendingRequests are not updated concurrently from here.
     */
    private void dispatchRequest(QueryRequest request, ResultCallback callback) {
        if (context == null || dbHelper == null) {
            callback.onResult(null);
            return;
        }
        if (listener != null) {
            if (requestId > 500) requestId = 0;
            requestId++;
            pendingRequests.put(requestId, request);
            // When the listener declines, the caller gets null at once, but the request still
            // stays in pendingRequests.
            if (!listener.shouldQueue(requestId, 3)) {
                callback.onResult(null);
            }
        } else {
            switch (request.queryType) {
                case TASK_METHOD:
                    List<TraceLog> resultList = loadTracesByMethod(request.methodNumber, request.processId, request.limit);
                    callback.onResult(toJson2(resultList));
                    break;
                case TASK_TIME:
                    List<TraceLog> log = loadTracesByTime(request.seq, request.processId);
                    // When the list is null, no callback is made, so a waiting getTracesJsonByTime
                    // times out after 800 ms and runs the query again itself.
                    if (log != null) {
                        java.util.Collections.reverse(log);
                        callback.onResult(toJson2(log));
                    }
                    break;
                default:
            }
        }
    }

    @Nullable
    private static String toJson2(@Nullable List<TraceLog> list) {
        if (list == null) {
            return null;
        }
        // The whole list becomes a single group inside Data. An empty list is still serialized,
        // while null stays null.
        Data data = new Data("-1", "trace");
        data.setTraceLog(java.util.Collections.singletonList(list));
        return GsonFactory.create().toJson(data);
    }

    /**
     * Shares the instance lock with the enqueue methods. An unknown id is ignored, and the request
     * is not removed, so the same id can be delivered more than once. Unlike dispatchRequest, a
     * null time result still calls back with null.
     */
    public void deliverResult(int requestId) {
        synchronized (this) {
            QueryRequest request = pendingRequests.get(requestId);
            if (request == null || request.callback == null) {
                return;
            }
            List<TraceLog> log = null;
            switch (request.queryType) {
                case TASK_METHOD:
                    log = loadTracesByMethod(request.methodNumber, request.processId, request.limit);
                    break;
                case TASK_TIME:
                    log = loadTracesByTime(request.seq, request.processId);
                    if (log != null) {
                        java.util.Collections.reverse(log);
                    }
                    break;
                default:
            }
            request.callback.onResult(toJson2(log));
        }
    }
}
