/*
 * Collects log lines into local files and uploads them through the instance that init creates, so
 * init must run before any static method, since getInstance only returns that field. log and
 * writeLog go through storeLog, which checks AlogStrategy, formats a LogLine and queues
 * LogFileStore.write on TaskExecutor. scheduleUpload, resetDailyAndUpload and the Wi-Fi receiver
 * all end in uploadLogs, which checks network, write config and the daily file count, then runs
 * LogUploader on TaskRunner. The uploading flag allows one run at a time and is cleared on the
 * BackgroundThreadHolder thread after the run.
 */
package com.meituan.mars.android.libmain.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.meituan.mars.android.libmain.log.model.DeviceInfo2;
import com.meituan.mars.android.libmain.log.model.LogLine;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.WifiInfoProvider;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.TaskExecutor;
import com.meituan.mars.android.libmain.utils.TaskRunner;

public class Alog {

    private static final String TAG = "Alog ";
    public static final boolean ENABLE_LOG = true;
    public static final boolean ENABLE_UPLOAD = true;

    private Context context;
    private AlogStrategy strategy;
    private LogUploader uploader;
    private volatile boolean uploading = false;
    private static Alog instance;

    /**
     * Creates the strategy before the uploader, which takes it as an argument, and registers a
     * Wi-Fi receiver on the given context, so every construction adds another receiver.
     */
    public Alog(Context context, NetworkRequester networkRequester) {
        this.context = context;
        DeviceInfo2.init(context);
        strategy = new AlogStrategy(context);
        uploader = new LogUploader(context, networkRequester, strategy);
        registerWifiReceiver(context);
    }

    public static void init(Context context, NetworkRequester networkRequester) {
        instance = new Alog(context, networkRequester);
        LogUtils.d(TAG + " init ok");
    }

    public static Alog getInstance() {
        return instance;
    }

    /**
     * 输入一条log,内部会负责存储
     *
     * @param title  标题
     * @param detail 详细内容
     */
    public static void log(String title, String detail) {
        // Stores the LogRecord JSON built from the detail, whereas writeLog stores the detail text
        // unchanged.
        LogLine.LogRecord record = new LogLine.LogRecord(detail);
        String str = record.toJson();
        getInstance().storeLog(title, str);

    }

    public static void writeLog(String title, String detail) {
        getInstance().storeLog(title, detail);

    }


    private void storeLog(String title, String detail) {
        if (!strategy.isWriteEnabled()) {
            LogUtils.d(title + "not write because config:");
            return;
        }

        // Formatting happens on the caller's thread; only the file write, which takes
        // LogFileStore.lock, runs on TaskExecutor.
        final String str = new LogLine(title, detail, null).format2();
        LogUtils.d(TAG + "store str:" + str);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogFileStore.write(context, str);
            }
        });
    }

    /**
     * 延迟一段时间后触发一次上传
     *
     * @param delayMills 延时(ms)
     */
    public static void scheduleUpload(long delayMills) {
        // The delay is in milliseconds, e.g. 60000 posts triggerUpload a minute later; the gating
        // checks in uploadLogs run only when it fires.
        BackgroundThreadHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerUpload();
            }
        }, delayMills);

    }

    /**
     * 触发一次log上传
     */
    public static void triggerUpload() {
        Alog.getInstance().uploadLogs();

    }

    /**
     * 如有需要重置每日计数,然后触发一次上传
     */
    public static void resetDailyAndUpload() {
        // Resets the daily file and data counters first if the date changed, so the file count
        // check in uploadLogs already sees the new day.
        getInstance().strategy.resetDailyCounterIfNeeded();
        triggerUpload();
    }


    private synchronized void uploadLogs() {
        // Triggers that arrive during a run return at once and are not queued.
        if (uploading) {
            return;
        }

        if (!isNetworkAllowed()) {
            return;
        }

        if (!strategy.isWriteEnabled()) {
            //不允许写日志
            return;
        }

        if (!strategy.isUploadFileCountOk()) {
            //上传的日志文件限制
            return;
        }

        // Set before the task is queued so triggers arriving meanwhile are rejected; the file
        // count was checked once above, so one run may upload more files than the remaining
        // allowance.
        uploading = true;

        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG + "doInBackground");
                try {
                    // The full upload, newest file included if non-empty, runs only when more than
                    // two hours have passed since the last report; uploadLargeFiles runs every
                    // time, sending older files and a newest file over MAX_FILE_SIZE.
                    if (strategy.shouldUpload()) {
                        LogUtils.d(TAG + "will upload all");
                        uploader.uploadAll();
                    }
                    LogUtils.d(TAG + "will upload file reached limited");
                    uploader.uploadLargeFiles();
                } catch (Throwable e) {
                    LogUtils.log(getClass(), e);
                }
                // Posted even after an exception, since the catch swallows it; otherwise the flag
                // would stay true and block every later upload.
                BackgroundThreadHolder.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG + "onPostExecute");
                        uploading = false;
                    }
                });

            }
        });


    }

    /**
     * 是否允许传输
     */
    private boolean isNetworkAllowed() {
        //wifi
        if (WifiInfoProvider.getInstance(context).isWifiConnected()) {
            // Wi-Fi allows upload without consulting the mobile data quota.
            return true;
        } else {
            //流量
            boolean isMoblieData = canUseMobileData();
            LogUtils.d(TAG + "is mobile data:" + isMoblieData);
            return isMoblieData;

        }
    }

    /**
     * 判断是否可用移动网络
     */
    private boolean canUseMobileData() {
        // Mobile upload needs a high-speed connection and consumed bytes below the quota, so a
        // quota of 0 blocks every mobile upload.
        if (LocationUtils.isHighSpeedNetworkConnected(context)) {
            return strategy.hasMobileDataQuota();
        } else {
            return false;
        }
    }

    class WifiConnStateReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(final Context mContext, final Intent intent) {
            // The work moves to TaskRunner; only a Wi-Fi state change to CONNECTED triggers an
            // upload, and CONNECTIVITY_ACTION broadcasts do nothing here.
            TaskRunner.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (intent.getAction().equals(
                            WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                        //wifi连接上与否
                        NetworkInfo info = intent
                                .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                        if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                            triggerUpload();
                        }
                    }
                }
            });

        }
    }

    /**
     * wifi 监听
     *
     * @param context
     */
    private void registerWifiReceiver(Context context) {
        try {
            // wifi及网络连接状态变化监听
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Failures are swallowed, so logging still works without the Wi-Fi trigger.
            context.registerReceiver(new WifiConnStateReceiver(), filter);
        } catch (Throwable t) {

        }
    }


}
