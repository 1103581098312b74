/*
 * Sends two kinds of report: throwables go to an exception reporter under a persisted daily quota,
 * and Data items are merged by id, turned into JSON and logged. Async entry points queue work on
 * AsyncTask's shared thread pool, and the synchronous ones run on the caller's thread. In debug
 * mode, data is printed to Logcat instead of being sent, and throwables other than the two SQLite
 * types are also printed.
 */
package com.meituan.android.common.holmes;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteFullException;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.cloner.ObjectSerializer;
import com.meituan.android.common.holmes.trace.TraceDelegate;
import com.meituan.android.common.holmes.util.GsonFactory;
import com.meituan.android.common.holmes.util.StorageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reporter {

    private static final String LOG_TAG = "HolmesLogReport";
    /**
     * Upper bound on characters per Logcat entry when logLarge splits long JSON.
     */
    private static final int MAX_CHUNK_LENGTH = 4000;

    public static void reportThrowable(@NonNull final Throwable throwable) {
        executeAsync(new Runnable() {
            @Override
            public void run() {
                sendThrowable(throwable);
            }
        });
    }

    private static void sendThrowable(@NonNull Throwable throwable) {
        if (shouldReport()) {
            // Corrupt-database and full-storage errors carry storage context: data and external
            // sizes in megabytes and the trace database path. The early return skips the debug
            // stack trace for these two types.
            if (throwable instanceof SQLiteDatabaseCorruptException || throwable instanceof SQLiteFullException) {
                Map<String, Object> extras = new HashMap<>();
                long internalSize = StorageUtils.getDataDirSizeMb();
                long externalSize = StorageUtils.getExternalSizeMb();
                extras.put("internalSize", internalSize);
                extras.put("externalSize", externalSize);
                extras.put("holmesDbPath", TraceDelegate.getInstance().getStoragePath());
                com.meituan.android.common.tcreporter.ExceptionReporter.report(throwable, com.meituan.android.common.tcreporter.ReportOptions.create("YOUR_TC_REPORTER_APP_ID", "1.3.20", extras));
                return;
            } else {
                com.meituan.android.common.tcreporter.ExceptionReporter.report(throwable, com.meituan.android.common.tcreporter.ReportOptions.create("YOUR_TC_REPORTER_APP_ID", "1.3.20"));
            }
        }
        // Reached whenever shouldReport is false or the throwable is not one of the two SQLite
        // types.
        if (Holmes.isDebugMode()) {
            throwable.printStackTrace();
        }
    }

    private static final int MAX_DAILY_REPORTS = 50;
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Quota over a window stored in HolmesPrefs. A report outside the window resets its start and
     * sets the count to 1; later reports within 24 hours increment it until 50, then are refused.
     * Example: after 50 reports in one hour the next gets false, and one 25 hours after the start
     * resets and gets true. A negative interval, as after a clock change, also resets. Without an
     * app context, nothing is reported. Synchronized because pool threads read and write the
     * count.
     */
    private static synchronized boolean shouldReport() {
        if (Holmes.getAppContext() == null) {
            return false;
        }
        long current = System.currentTimeMillis();
        long start = HolmesPrefs.getInstance().getExceptionStart();
        int count = HolmesPrefs.getInstance().getExceptionCount();
        long interval = current - start;
        if (interval <= 0 || interval >= ONE_DAY_MILLIS) {
            HolmesPrefs.getInstance().setExceptionStart(current);
            HolmesPrefs.getInstance().setExceptionCount(1);
            return true;
        } else {
            if (count >= MAX_DAILY_REPORTS) {
                return false;
            } else {
                HolmesPrefs.getInstance().setExceptionCount(count + 1);
                return true;
            }
        }
    }

    /**
     * The list is read later on a pool thread, so the caller should not change it after this call.
     */
    public static void reportAsync(@NonNull final List<Data> dataList) {
        executeAsync(new Runnable() {
            @Override
            public void run() {
                reportDataList(dataList);
            }
        });
    }

    public static void reportData(@NonNull Data data) {
        reportDataList(Collections.singletonList(data));
    }

    public static void reportDataList(@NonNull List<Data> dataList) {
        // Merging first means several items with one id are sent as one JSON record.
        List<Data> mergedDataList = mergeDataById(dataList);
        for (Data mergedData : mergedDataList) {
            sendData(mergedData);
        }
    }

    /**
     * Items are keyed by id, and a non-object item overwrites any earlier item with its id. An
     * object item is serialized through ObjectSerializer. If an item with its id is already held,
     * its objects, times, errors and infos are copied into that held item, mutating it; otherwise
     * the object item is stored. Output order follows the HashMap, not the input.
     */
    private static List<Data> mergeDataById(@NonNull List<Data> dataList) {
        Map<String, Data> dataById = new HashMap<>();
        for (Data data : dataList) {
            final String id = data.getId();
            if (!TextUtils.equals(data.getType(), "object")) {
                dataById.put(id, data);
            } else {
                ObjectSerializer.serializeAll(data);
                Data mergedData = dataById.get(id);
                if (mergedData == null) {
                    dataById.put(id, data);
                } else {
                    mergedData.getObjects().putAll(data.getObjects());
                    mergedData.getTime().putAll(data.getTime());
                    mergedData.getErrors().addAll(data.getErrors());
                    mergedData.getInfos().addAll(data.getInfos());
                }
            }
        }
        List<Data> mergedDataList = new ArrayList<>(dataById.values());
        return mergedDataList;
    }

    private static void executeAsync(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * A new Gson comes from GsonFactory on each call; the options carry the app hash and, when the
     * strategy supplies one, the extra map.
     */
    private static void sendData(Data data) {
        Gson gson = GsonFactory.create();
        String json = gson.toJson(data);
        if (Holmes.isDebugMode()) {
            logLarge(json);
        } else {
            Map<String, Object> options = new HashMap<>();
            options.put("appHash", Holmes.getAppHash());
            Map<String, String> extras = Holmes.getStrategy().getExtra();
            if (extras != null) {
                options.put("extra", extras);
            }
            com.meituan.android.common.babel.BabelLogger.log("holmes", json, options);
        }
    }

    private static void logLarge(String text) {
        if (text.length() > MAX_CHUNK_LENGTH) {
            // Splits into chunks of 4000 numbered from 0; for 9000 characters chunkCount is 2,
            // giving [0,4000), [4000,8000) and the tail from 8000.
            int chunkCount = text.length() / MAX_CHUNK_LENGTH;
            for (int i = 0; i <= chunkCount; i++) {
                int max = MAX_CHUNK_LENGTH * (i + 1);
                if (max >= text.length()) {
                    Log.v(LOG_TAG, "chunk " + i + " of " + chunkCount + ":" + text.substring(MAX_CHUNK_LENGTH * i));
                } else {
                    Log.v(LOG_TAG, "chunk " + i + " of " + chunkCount + ":" + text.substring(MAX_CHUNK_LENGTH * i, max));
                }
            }
        } else {
            Log.i(LOG_TAG, text);
        }
    }

    /**
     * 专用于上报文本日志
     *
     * @param id       业务id
     * @param textInfo 文本内容
     */
    public static void reportTextAsync(final String id, final String textInfo) {
        executeAsync(new Runnable() {
            @Override
            public void run() {
                reportText(id, textInfo);
            }
        });
    }

    /**
     * Runs on the caller's thread and wraps the text in a Data of type "text", which mergeDataById
     * passes through unchanged.
     */
    public static void reportText(String id, String textInfo) {
        Data data = new Data(id, "text");
        data.setText(textInfo);
        reportData(data);
    }
}
