/*
 * Collects throwables into a local crash store and uploads stored summaries in the background, all
 * on one HandlerThread owned by a lazily created singleton. reportThrowable packs the stack trace
 * into a MSG_REPORT message, and the handler thread runs it through a filter chain and stores it
 * under the exception class name. init also queues MSG_CHECK, whose handling uploads each stored
 * file as gzipped JSON records and then queues the next check. Reporting and scheduling do nothing
 * until init has run, and nothing while prefs is null, so a failed setup turns both off.
 */
package com.meituan.android.common.locate.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.common.locate.mtbf.impl.AbortKeywordFilter;
import com.meituan.android.common.locate.mtbf.impl.AuthJsonFilter;
import com.meituan.android.common.locate.mtbf.impl.CrashFileStore;
import com.meituan.android.common.locate.mtbf.impl.CrashReportMessage;
import com.meituan.android.common.locate.mtbf.impl.CrashStoreTask;
import com.meituan.android.common.locate.mtbf.impl.CrashUploadLimiter;
import com.meituan.android.common.locate.mtbf.impl.FilterChain2;
import com.meituan.android.common.locate.mtbf.impl.FmtHeaderFilter;
import com.meituan.android.common.locate.mtbf.impl.LengthLimitFilter;
import com.meituan.android.common.locate.mtbf.impl.PackageMaskFilter;
import com.meituan.android.common.locate.mtbf.impl.RemoteReporter;
import com.meituan.android.common.locate.mtbf.impl.ReportUploader;
import com.meituan.android.common.locate.mtbf.impl.TimeSource;
import com.meituan.android.common.locate.provider.AppContextHolder;
import com.meituan.android.common.locate.remote.LocateRemoteClient;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;

import com.meituan.uuid.GetUUID;
import com.meituan.uuid.UUIDListener;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class CrashReporter {

    private static final String TAG_PREFIX = "LocCrashReporter>";

    private static final String KEY_FILENAME = "filename";
    private static final String KEY_TRACE = "trace";
    private static final String KEY_FMT = "fmt";

    /**
     * The first upload check runs 30 s after init; later ones run every 30 minutes (30*60*1000 =
     * 1,800,000 ms).
     */
    private static final int CHECK_DELAY_MS = 30000;
    private static final int UPLOAD_INTERVAL_MS = 30*60*1000;
    private static final int MAX_WAIT_MS = 5000; //length limit
    private static final int MAX_RETRY_COUNT =1;

    private static final int MSG_REPORT = 8;
    private static final int MSG_CHECK = 16;

    private static volatile CrashReporter instance = null;

    public static final String ERROR_URL = HostSetting.url("https://reports.example/locate/v2/sdk/error");
    /**
     * Starts empty and is replaced by the UUID callback registered in the constructor. It is
     * volatile so that a value written by that callback is visible on the handler thread. Records
     * built before the callback arrives carry the empty value.
     */
    private static volatile String uuid = "";

    private CrashFileStore reportStore = null;
    private SharedPreferences prefs = null;
    private OkHttpClient httpClient = null;

    private HandlerThread handlerThread = null;
    private ReportHandler handler = null;

    /**
     * Any failure while setting up the thread or store resets prefs to null, which makes reporting
     * and upload checks return early. The UUID request sits in its own try block, so its failure
     * leaves the rest working.
     */
    private CrashReporter(OkHttpClient client) {
        try{
            Context ctx = AppContextHolder.getAppContext();
            if (ctx != null && ctx.getApplicationContext() != null) {
                prefs = ReporterPrefsProvider.getPrefs();
            }
            httpClient = client;
            handlerThread = new HandlerThread(TAG_PREFIX);
            handlerThread.start();
            handler = new ReportHandler(handlerThread.getLooper());
            reportStore = new CrashFileStore(prefs);
        }catch(Throwable tr){
            prefs = null;
            LogUtils.d("CrashReporter init failed");
        }

        try {
            Context context = AppContextHolder.getAppContext();
            GetUUID.getInstance().getUUID(context, new UUIDListener() {
                @Override
                public void notify(Context context, String newUUID) {
                    try {
                        if (!TextUtils.isEmpty(newUUID)) {
                            uuid = newUUID;
                        }
                    }catch (Throwable tr){
                        LogUtils.log(tr);
                    }
                }
            });
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    /**
     * Double-checked locking on the volatile instance creates the reporter once, and a client
     * passed on later calls is ignored. scheduleUploadCheck runs on every call, and each queued
     * check reschedules itself, so each call adds another periodic check.
     */
    public static void init(OkHttpClient client) {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter(client);
                }
            }
        }
        scheduleUploadCheck();
    }

    private void releaseResources(){
        if(handlerThread != null){
            handlerThread.quit();
        }
        handlerThread = null;
        handler = null;

        reportStore = null;
        httpClient = null;
    }

    /**
     * Quits the handler thread, which drops queued messages, and clears the singleton, so later
     * reports return early until init runs again.
     */
    public static void destroy(){
        if(instance != null){
            instance.releaseResources();
            instance = null;
        }
    }

    public static void reportThrowable(Throwable tr) {
        if(tr == null){
            return;
        }
        reportThrowableInternal(tr, null, false);
    }

    public static void reportThrowableWithFlag(Throwable tr, boolean fmt) {
        if(tr == null){
            return;
        }
        reportThrowableInternal(tr, null, fmt);
    }

    /**
     * The file name is the class of the direct cause when there is one, else of the throwable
     * itself: a RuntimeException wrapping an IOException is filed under java.io.IOException. The
     * trace still comes from the outer throwable. Any exception here is logged rather than thrown
     * back to the caller.
     */
    private static void reportThrowableInternal(@NonNull Throwable tr, @Nullable String shareFilename, boolean fmt) {
        try {
            if (instance == null || instance.prefs == null) {
                LogUtils.d(TAG_PREFIX + "Failed to report crash");
                return;
            }
            Throwable cause = tr.getCause();
            String filename = (cause != null) ? cause.getClass().getName() : tr.getClass().getName();
            String trace = Log.getStackTraceString(tr);
            instance.sendCrashMessage(trace, fmt, filename);
        } catch(Throwable e) {
            LogUtils.log(CrashReporter.class, e);
        }
    }

    private static void scheduleUploadCheck() {
        try {
            if (instance == null || instance.prefs == null) {
                return;
            }
            instance.handler.sendEmptyMessageDelayed(MSG_CHECK, CHECK_DELAY_MS);
        } catch (Throwable e) {
            LogUtils.log(CrashReporter.class, e);
        }
    }

    /**
     * Bundles the trace, fmt flag and file name into a MSG_REPORT message, so that filtering and
     * storing run on the handler thread instead of the caller's thread.
     */
    private void sendCrashMessage(String trace, boolean fmt, String filename) {

        try{
            Bundle data = new Bundle();
            data.putString(KEY_TRACE, trace);
            data.putBoolean(KEY_FMT, fmt);
            data.putString(KEY_FILENAME, filename);
            Message msg = handler.obtainMessage(MSG_REPORT);
            msg.setData(data);
            msg.sendToTarget();
        }catch (Exception e){
            LogUtils.log(e);
        }
    }

    private void handleCrashBundle(Bundle data) {
        if (data == null) {
            return;
        }
        try {
            String trace = data.getString(KEY_TRACE);
            boolean fmt = data.getBoolean(KEY_FMT);
            String filename = data.getString(KEY_FILENAME);
            // The filters run in insertion order on one StringBuilder, each editing it in place.
            // The order is: keyword check, the header filter only when fmt is set, package
            // masking, and last the length limit with MAX_WAIT_MS, so the limit bounds the final
            // text.
            FilterChain2 filters = new FilterChain2<>();
            filters.append(new AbortKeywordFilter());
            if (fmt) {
                filters.append(new FmtHeaderFilter());
            }
            filters.append(new PackageMaskFilter());
            filters.append(new LengthLimitFilter(MAX_WAIT_MS));
            StringBuilder parameters = new StringBuilder(trace); //same reference
            filters.apply(parameters);
            // The task receives the filtered builder, and it is given the file store as its
            // requester before shouldUpload is called.
            CrashStoreTask task = new CrashStoreTask(filename, parameters);
            task.setRequester(instance.reportStore);
            task.shouldUpload();
        } catch(Throwable e) {
            LogUtils.log(CrashReporter.class, e);
        }
    }

    /**
     * Reads each file in the store's current directory into a map from record key to count,
     * deleting files that cannot be read. Every key becomes one JSON record, built by the auth
     * filter and a report message carrying the count, the time saved in prefs under the file name
     * (or now if none) and the uuid. A file is deleted once at least one of its records uploads,
     * so any of its records that failed are removed with it.
     */
    private void uploadStoredCrashes() {
        if(!reportStore.isAvailable()){
            return;
        }
        File[] records = reportStore.getCurrentDir().listFiles();
        for (int i = 0; i < records.length; i++) {
            File file = records[i];
            Hashtable<String, Integer> dataset = reportStore.readRecords(file);
            if(dataset == null || file == null){
                LogUtils.d((TAG_PREFIX + ((file != null) ? file.getName() : "file") + " is invalid"));
                if(file != null){
                    file.delete();
                }
                continue;
            }
            long date = prefs.getLong(file.getName(), TimeSource.now());
            Enumeration<String> keys = dataset.keys();
            int successCount = 0;
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                int count = dataset.get(key);

                JSONObject json = new JSONObject();
                FilterChain2 filters = new FilterChain2<>();
                filters.append(new AuthJsonFilter());
                filters.append(new CrashReportMessage(1, key, count, date, uuid));
                filters.apply(json);//fills the report json
                String jsonString = json.toString();
                if (uploadJson(jsonString)) {
                    LogUtils.d(TAG_PREFIX + date + ",completed its upload of (" + jsonString + ")" + " from " + file.getName());
                    successCount++;
                }
            }
            if (successCount > 0 && file != null) {
                LogUtils.d(TAG_PREFIX + file.getName() + " is deleted");
                file.delete();
            }

        }
    }

    /**
     * Creates a default OkHttpClient when none exists, gzips the UTF-8 bytes of the JSON, and
     * sends them through a CrashUploadLimiter built on prefs. The remote client is used when its
     * instance exists; otherwise the HTTP uploader targets ERROR_URL. With neither, or on any
     * exception, it returns false.
     */
    private boolean uploadJson(String jsonString) {
        boolean isSuccess = false;
        if (httpClient == null) {
            try {
                httpClient = new OkHttpClient();
            } catch (Throwable e) {
                LogUtils.log(CrashReporter.class, e);
            }

        }
        byte[] data = null;
        try {
            data = GzipUtils.compress(jsonString.getBytes("UTF8"));
            LogUtils.d(TAG_PREFIX + jsonString);
        } catch (Throwable e) {
            LogUtils.d("CrashReporter json or gzip generate exception");
            return false;
        }
        CrashUploadLimiter limiter = new CrashUploadLimiter(data, prefs);

        LocateRemoteClient client = LocateRemoteClient.getInstance();
        try {
            if (client != null) {
                limiter.setRequester(new RemoteReporter(client));
            } else if (httpClient != null) {
                limiter.setRequester(new ReportUploader(httpClient, CrashReporter.ERROR_URL));
            } else {
                return isSuccess;
            }
            isSuccess = limiter.shouldUpload();
        }catch(Throwable tr){
            LogUtils.log(tr);
        }

        return isSuccess;
    }

    /**
     * Runs on handlerThread's looper, so reporting and uploading never overlap and never run on
     * the caller's thread.
     */
    private class ReportHandler extends Handler {
        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg == null){
                return;
            }
            switch (msg.what) {
                case MSG_REPORT:
                    handleCrashBundle(msg.getData());
                    break;
                case MSG_CHECK:
                    try {
                        uploadStoredCrashes();
                    } catch (Throwable e) {
                        LogUtils.log(e);
                    }
                    // Queued after the upload even when the upload threw, so periodic checks
                    // continue until the thread is quit.
                    sendEmptyMessageDelayed(MSG_CHECK, UPLOAD_INTERVAL_MS);
                    break;
                default:
                    break;
            }
        }
    }
}
