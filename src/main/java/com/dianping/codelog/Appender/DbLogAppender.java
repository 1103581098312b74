/*
 * Stores log entries in a local SQLite table and uploads them in batches. `info` only stores a
 * row, while `error` also sends the entry at once through `LogJson.send` and then stores it.
 * `uploadLogs` reads the current max id on a single worker thread and uploads every row up to that
 * id as one JSON array. Those rows are deleted only on success, so rows inserted meanwhile wait
 * for the next upload.
 */
package com.dianping.codelog.Appender;

import com.dianping.codelog.CodeLog2;
import com.dianping.codelog.Utils.DBHelper;
import com.dianping.codelog.Utils.LogConfig;
import com.dianping.codelog.Utils.LogJson;
import com.dianping.codelog.Utils.LogUtil2;
import com.dianping.codelog.Utils.UploadCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DbLogAppender implements LogAppender{
    /**
     * Holder is loaded on first use of `Holder.instance`, so the `DBHelper` and its database are
     * created only when `getInstance` is first called.
     */
    private static final class Holder {
        static final DbLogAppender instance = new DbLogAppender();
    }

    private static DbLogAppender instance;

    /**
     * One thread, so upload calls run one after another and never send the same rows twice; the
     * synchronized uploadLogs only covers handing the task to the pool.
     */
    private ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    private DBHelper dbHelper;

    /**
     * `CodeLog2.getContext()` must already return a context here, because the `DBHelper`
     * constructor opens the database at once to count rows.
     */
    private DbLogAppender() {
        dbHelper = new DBHelper(CodeLog2.getContext());
    }

    public static DbLogAppender getInstance() {
        if (instance == null) {
            instance = Holder.instance;
        }
        return instance;
    }

    @Override
    public void flush() {}

    @Override
    public void info(String level, String category, String log) {
        String processedLog = LogJson.encode(log);
        dbHelper.insertLog(level, System.currentTimeMillis(), category, processedLog);
    }

    @Override
    public void error(final String level, final String category, final String log) {
        final String processedLog = LogJson.encode(log);
        // One timestamp is shared by the sent JSON and the stored row, so both copies carry the
        // same time.
        final long now = System.currentTimeMillis();

        final JSONObject logJson = LogJson.buildJson(level, now, category, processedLog);
        // Compared case-insensitively with the configured error level, so "ERROR" and "error" both
        // count as errors.
        final boolean isError = LogConfig.getErrorLevel().equalsIgnoreCase(level);
        LogJson.send(isError, logJson, null);

        // Also stored after sending, so the entry is included again in the next batch upload.
        dbHelper.insertLog(level, now, category, processedLog);
    }

    public synchronized void uploadLogs() {
        uploadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Taking lastId before reading fixes the batch: rows inserted after this point
                // have larger ids and are neither uploaded nor deleted.
                final long lastId = dbHelper.queryMaxId();
                LogJson.uploadJson(buildLogJson(lastId), new UploadCallback() {
                    @Override
                    public void onFailure() {
                        LogUtil2.error(DBHelper.TAG, "upload log fail.");
                    }

                    @Override
                    public void onSuccess() {
                        // Deletes only rows up to lastId, which also gives their slots back to
                        // `DBHelper`'s row capacity.
                        dbHelper.deleteUpTo(lastId);
                    }
                });
            }
        });
    }

    /**
     * The rows with id up to lastId; empty table gives "[]"; two rows give "[{...},{...}]".
     */
    private String buildLogJson(long lastId) {
        ArrayList<JSONObject> logList = dbHelper.getAllLogs(lastId);
        String logJsonStr = "";
        for (int i = 0; i < logList.size(); i++) {
            JSONObject logJson = logList.get(i);
            // The last element is written without a trailing comma, and a null entry adds nothing.
            if (i == (logList.size() - 1))
                logJsonStr += (logJson == null) ? "" : logJson.toString();
            else
                logJsonStr += (logJson == null) ? "" : (logJson.toString() + ",");
        }
        return "[" + logJsonStr + "]";
    }
}
