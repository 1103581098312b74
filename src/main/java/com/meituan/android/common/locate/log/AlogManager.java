/*
 * Coordinates writing app-list log entries to disk and uploading the stored files after a delay.
 * init builds the singleton, which loads the last upload time, the point-to-point flag and the
 * period from shared preferences, and schedules an applist upload 40 seconds later on the serial
 * executor's handler. writeApplistLog formats an entry and hands only the file write to
 * TaskExecutor. uploadType gates each upload on network, the write switch and the day's file
 * count, marks the type as in progress, and runs LogUploader on a background task. A config change
 * carrying a newer upload time sets timeUpdated and schedules another upload.
 */
package com.meituan.android.common.locate.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.common.locate.log.model.LogEntry2;
import com.meituan.android.common.locate.log.model.LogUploadContent;
import com.meituan.android.common.locate.remote.LocateRemoteClient;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;
import com.meituan.android.common.locate.util.BackgroundTask;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.NetworkChecker;
import com.meituan.android.common.locate.util.SerialExecutor;
import com.meituan.android.common.locate.util.TaskExecutor;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class AlogManager implements ReporterPrefsProvider.ConfigChangeListener.Listener {

    private static final String TAG = "Alog ";

    static final boolean ENABLED = true;

    private static AlogManager instance;

    private Context context;

    private AlogStrategy mAlogStrategy;

    private LogUploader uploader;

    /**
     * Last upload time known from config; onConfigChanged schedules an upload only when a received
     * time is greater than this.
     */
    private long lastUploadTime;

    /**
     * Per-type in-progress flags, set in uploadType and cleared in onSuccess, so a second request
     * for the same type is ignored while one is running.
     */
    private volatile boolean uploadingLocate = false;

    private volatile boolean uploadingBle = false;

    private volatile boolean uploadingApplist = false;

    /**
     * Set by onConfigChanged when a newer upload time arrives; AlogStrategy.isUploadAllowed reads
     * it so a full upload can skip the one-hour gap.
     */
    static volatile boolean timeUpdated = false;

    private static SharedPreferences preferences;

    private static boolean pointToPointUpload = false;

    /**
     * Upload period from config; stays -1 when preferences hold none.
     */
    static volatile int uploadPeriod = -1;

    /**
     * Registers for config changes, then builds the strategy before the uploader, which receives
     * it. Keys missing from preferences fall back to a fixed upload time, no point-to-point upload
     * and a period of -1.
     */
    public AlogManager(Context context, LocateRemoteClient locateRemoteClient, OkHttpClient client) {
        this.context = context;
        ReporterPrefsProvider.registerListener(this);
        LogUploadContent.initDeviceInfo(context);
        mAlogStrategy = new AlogStrategy(context);
        uploader = new LogUploader(context, locateRemoteClient, client, mAlogStrategy);
        preferences = ReporterPrefsProvider.getPreferences();
        if (preferences != null) {
            lastUploadTime = preferences.getLong("log_last_upload_time", 1584688086544L);
            pointToPointUpload = preferences.getBoolean("enable_point_to_point_upload", false);
            uploadPeriod = preferences.getInt("upload_period", -1);
        }
    }

    /**
     * Replaces any earlier instance before scheduling the first upload; getInstance returns null
     * until this has run.
     */
    public static void init(Context context, LocateRemoteClient locateRemoteClient, OkHttpClient client) {
        instance = new AlogManager(context, locateRemoteClient, client);
        LogUtils.d(TAG + " init ok");
        scheduleNextUpload(false);
    }

    public static AlogManager getInstance() {
        return instance;
    }

    /**
     * Ignores afterInit and schedules an applist upload after 40,000 ms, whichever path calls it.
     */
    private static void scheduleNextUpload(boolean afterInit) {
        long delay = 40000L;
        AlogManager.scheduleUpload(delay, AlogStorage.TYPE_APPLIST);
    }

    public static synchronized void writeLogAsync(@AlogStorage.AlogTAG String subTag, String content) {
    }

    /**
     * Drops the entry without error when init has not run; any exception while storing is logged,
     * not thrown.
     */
    public static void writeApplistLog(String subTag, String content) {
        try {
            if (AlogManager.getInstance() != null) {
                AlogManager.getInstance().storeLog(subTag, content, AlogStorage.TYPE_APPLIST);
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    /**
     * Checks the write switch and formats the entry on the calling thread; only the file write
     * runs on TaskExecutor, so the caller doesn't wait on the disk.
     */
    private void storeLog(final String subTag, final String content, final int type) {
        if (!mAlogStrategy.isWriteEnabled()) {
            LogUtils.d(subTag + "not write because config:");
            return;
        }

        final String str = new LogEntry2(subTag, content, null).format();
        LogUtils.d(TAG + "store str:" + str);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AlogFileStorage.writeContent(context, str, type);
            }
        });
    }

    /**
     * Posts upload(type) to the serial executor's handler, to run after initialDelay milliseconds.
     */
    public static void scheduleUpload(long initialDelay, final int type) {
        SerialExecutor.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                upload(type);
            }
        }, initialDelay);
    }

    /**
     * Exceptions, including the null instance before init, are logged and swallowed.
     */
    public static void upload(int type) {
        try {
            AlogManager.getInstance().uploadType(type);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    /**
     * Synchronized so that two callers cannot both check and set a type's in-progress flag at
     * once. Gates run in order: network, write switch, then the day's reported file count; a
     * failed gate returns before any flag is touched. The background task uploads every file when
     * isUploadAllowed holds and otherwise calls uploadLargeFiles.
     */
    @SuppressLint("SwitchIntDef")
    private synchronized void uploadType(final int type) {
        if (!canUpload()) {
            return;
        }

        if (!mAlogStrategy.isWriteEnabled()) {
            return;
        }

        if (!mAlogStrategy.isReportCountAllowed()) {
            return;
        }

        switch (type) {
            case AlogStorage.TYPE_LOCATE:
                if (uploadingLocate) {
                    return;
                }
                LogUtils.d("is uploading locate");
                uploadingLocate = true;
                break;
            case AlogStorage.TYPE_BLE:
                if (uploadingBle) {
                    return;
                }
                LogUtils.d("is uploading ble");
                uploadingBle = true;
                break;
            case AlogStorage.TYPE_APPLIST:
                if (uploadingApplist) {
                    return;
                }
                LogUtils.d("is uploading applist");
                uploadingApplist = true;
                break;
        }

        new BackgroundTask<Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                LogUtils.d(TAG + "doInBackground");
                try {
                    if (mAlogStrategy.isUploadAllowed()) {
                        LogUtils.d(TAG + "will upload all : " + type);
                        uploader.uploadFiles(type);
                    } else {
                        LogUtils.d(TAG + "will upload file reached limited : " + type);
                        uploader.uploadLargeFiles(type);
                    }
                } catch (Throwable e) {
                    LogUtils.log(getClass(), e);
                }
                return null;
            }

            @Override
            protected void onSuccess(Void aVoid) {
                LogUtils.d(TAG + "onPostExecute");
                switch (type) {
                    case AlogStorage.TYPE_LOCATE:
                        uploadingLocate = false;
                        LogUtils.d("uploading end : " + type);
                        break;
                    case AlogStorage.TYPE_BLE:
                        uploadingBle = false;
                        LogUtils.d("uploading end : " + type);
                        break;
                    case AlogStorage.TYPE_APPLIST:
                        uploadingApplist = false;
                        LogUtils.d("uploading end : " + type);
                        break;
                }
            }

            @Override
            protected void onFailure(Throwable error) {

            }
        }.execute();
    }

    /**
     * Wi-Fi allows upload at once; otherwise it needs a high-speed mobile connection and remaining
     * mobile data quota from the strategy.
     */
    private boolean canUpload() {
        if (NetworkChecker.isWifi(context)) {
            return true;
        }

        boolean isMobileDataOk = canUseMobileData();
        LogUtils.d(TAG + "is mobile data:" + isMobileDataOk);
        return isMobileDataOk;
    }

    private boolean canUseMobileData() {
        if (LocationUtils.isHighSpeedNetworkConnected(context)) {
            return mAlogStrategy.hasMobileDataQuota();
        }
        return false;
    }

    /**
     * Parses the key argument as a JSON object. The point-to-point flag and the period are stored
     * whenever present. A log_last_upload_time greater than the held value sets timeUpdated,
     * schedules an upload and persists the time, while an absent or not-newer time clears
     * timeUpdated. Example: holding 1000, a received 2000 schedules, but 1000 does not. Parse
     * errors are logged.
     */
    @Override
    public void onConfigChanged(String key) {
        if (preferences == null) {
            preferences = ReporterPrefsProvider.getPreferences();
        }
        try {
            LogUtils.d(TAG + "receive alog upload info : " + key);
            JSONObject uploadObject = new JSONObject(key);
            long time = 0L;
            long lastTime = lastUploadTime;
            if (uploadObject.has("enable_point_to_point_upload")) {
                pointToPointUpload = uploadObject.getBoolean("enable_point_to_point_upload");
                preferences.edit().putBoolean("enable_point_to_point_upload", pointToPointUpload).apply();
            }
            if (uploadObject.has("upload_period")) {
                uploadPeriod = uploadObject.getInt("upload_period");
                preferences.edit().putInt("upload_period", uploadPeriod).apply();
            }
            if (uploadObject.has("log_last_upload_time")) {
                time = uploadObject.getLong("log_last_upload_time");
            }
            LogUtils.d("new time is : " + time + "last time is : " + lastTime);
            if (time > lastTime) {
                timeUpdated = true;
                lastUploadTime = time;
                scheduleNextUpload(true);
                preferences.edit().putLong("log_last_upload_time", time).apply();
            } else {
                timeUpdated = false;
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }
}
