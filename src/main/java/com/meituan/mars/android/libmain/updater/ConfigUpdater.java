/*
 * Refreshes the remote configuration and then starts the jar collection step. start moves onto the
 * shared background thread and registers an alarm receiver the first time it runs. It then either
 * fetches config, at most once every three hours as tracked in preferences, or goes straight to
 * collection. The fetch runs on TaskRunner and uses the injected NetworkRequester when one is set,
 * otherwise a plain HttpURLConnection. The JSON reply is parsed and handed to ConfigCenter, and
 * collection is posted back onto the background thread after every fetch attempt, whether it
 * succeeded or not.
 */
package com.meituan.mars.android.libmain.updater;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.BroadcastUtils;
import com.meituan.mars.android.libmain.utils.FileUtils2;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.TaskRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUpdater implements Updater {

    private static String TAG = "d";

    /**
     * Preference key holding the epoch-millisecond time of the last config request;
     * shouldRequestConfig both reads and rewrites it.
     */
    private static final String REQUEST_TIME_KEY = "request_time";

    /**
     * Static count of start runs in this process, bumped on the background thread; only the first
     * run can get the slow-network delay.
     */
    private static int downConfigTryCount;

    /**
     * Optional transport; while it is null, requestConfigAndApply goes straight to
     * updateConfigWithUrlConnection.
     */
    private NetworkRequester requester;

    private ConfigUpdater() {
    }

    /**
     * Holder idiom: class initialization builds INSTANCE once, on the first getInstance call,
     * without explicit locking.
     */
    private static class InstanceHolder {

        private static final ConfigUpdater INSTANCE = new ConfigUpdater();

    }

    public static ConfigUpdater getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns this so injection and start can be chained.
     */
    @Override
    public Updater setNetworkRequester(NetworkRequester requester){
        this.requester = requester;
        return this;
    }

    /**
     * May be called repeatedly; the receiver and alarm are set up only while alarmReceiver is
     * still null, so only the first run does it.
     */
    @Override
    public void start(final Context context) {
        // A missing requester is only logged; the URL connection path covers the fetch later.
        if (requester == null){
            LogUtils.d(TAG + " network requester is null!");
        }
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                downConfigTryCount++;
                LogUtils.d(TAG + " downConfigTryCount : "+downConfigTryCount);

                // alarmReceiver is read and written only inside this background runnable, so the
                // receiver is registered and the alarm scheduled once per instance.
                if (alarmReceiver == null) {
                    alarmReceiver = new RoutineAlarmReceiver();
                    BroadcastUtils.registerReceiver(context, "com.meituan.android.common.locate.updater", alarmReceiver);
                    AlarmScheduler.schedule(context);
                    LogUtils.d(TAG + " alarmReceiver init complete");
                }
                if (shouldRequestConfig(context)) {
                    long delayMills = 0;
                    // Example: on the first start without a high-speed network, the fetch waits
                    // 15000 ms; later starts, or a fast network, use a delay of 0.
                    if (!LocationUtils.isHighSpeedNetworkConnected(context)
                            && downConfigTryCount == 1) {
                        delayMills = 15 * 1000;
                    }
                    // The delayed runnable only hands off to TaskRunner, so the network I/O itself
                    // does not occupy the background thread.
                    BackgroundThreadHolder.getInstance().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestConfigAndApply(context);
                            } catch (Throwable throwable) {
                                LogUtils.log(getClass(), throwable);
                            }
                        }
                    }, delayMills);
                } else {
                    // When throttled, collection starts at once with whatever config is already
                    // stored.
                    startCollecting(context);
                }
            }
        });
    }

    /**
     * Runs the fetch on TaskRunner and swallows any Throwable from it, so the collection step that
     * follows is always reached.
     */
    private void requestConfigAndApply(final Context context) {
        LogUtils.d(TAG + " requestConfigAndApplyChange called");
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (requester == null){
                        updateConfigWithUrlConnection(context);
                    }else {
                        updateConfigWithRetrofit(context);
                    }
                } catch (Throwable e) {
                    LogUtils.log(ConfigUpdater.class, e);
                }
                // Posting back to the background thread keeps startCollecting on the same thread
                // that start uses.
                BackgroundThreadHolder.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        startCollecting(context);
                    }

                });

            }
        });
    }

    /**
     * Sends fixed group, platform and version values, plus the app name, app version, last
     * successful config time and device ID; an empty reply falls back to the URL connection path.
     */
    @SuppressLint({"MissingPermission", "ServiceCast"})
    private void updateConfigWithRetrofit(Context context) {
        try {
            SourceAppInfo sourceAppInfo = new SourceAppInfo(context);
            String sourceAppName = sourceAppInfo.getAppName();
            String sourceAppVersion = sourceAppInfo.getAppVersion();
            SharedPreferences preferences = ConfigCenter.getPreferences(context);
            // This key is written only by applyConfigJson on code 200, so it stays 0 until a
            // config has been applied.
            long lastRequestTime = preferences.getLong("last_time_request_new_config", 0);
            String imei = null;
            // Reading the device ID can throw, for example without the phone permission; imei then
            // stays null and the request still goes out.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            } catch (Throwable e) {
                LogUtils.d(TAG + "doConfigUpdatingWithRetrofit get imei exception: " + e.getMessage());
            }

            String configKVStr = requester.getConfigKeyValues("group", "android", "2.8",
                    sourceAppName, sourceAppVersion, String.valueOf(lastRequestTime), imei);

            // A null or empty reply counts as a failure and triggers the plain connection path
            // within the same call.
            if (!TextUtils.isEmpty(configKVStr)) {
                LogUtils.d(TAG + " kv config str is: " + configKVStr);
                applyConfigJson(context, configKVStr);
            } else {
                LogUtils.d(TAG + " kv string is null trough retrofit");
                updateConfigWithUrlConnection(context);
            }
        } catch (Exception e) {
            LogUtils.d(TAG + e.getMessage());
        }

    }

    /**
     * Downloads the config from ConfigCenter.buildConfigUrl, buffers the whole body, and gunzips
     * it only if the server declared gzip encoding; any exception is logged and leaves the stored
     * config unchanged.
     */
    private void updateConfigWithUrlConnection(Context context) {
        try {
            LogUtils.d(TAG + " config start updating");
            String config_url = ConfigCenter.buildConfigUrl(context);
            HttpURLConnection connection = null;

            URL url = new URL(config_url);

            connection = (HttpURLConnection) url.openConnection();
            InputStream inputStream = null;
            ByteArrayOutputStream resultBuilder = new ByteArrayOutputStream();
            try {
                connection.setRequestProperty("gzipped", "1");
                connection.connect();

                inputStream = connection.getInputStream();
                // Reads in 2048-byte chunks until read returns -1, so the full body is buffered
                // before the finally block closes the stream.
                byte[] readBuffer = new byte[2048];
                int readLength;
                while ((readLength = inputStream.read(readBuffer)) != -1) {
                    resultBuilder.write(readBuffer, 0, readLength);
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                connection.disconnect();
            }
            String responseStr;

            Map map = connection.getHeaderFields();
            // Only the first Content-Encoding value is compared, ignoring case.
            boolean isGzipped = (map != null && map.containsKey("Content-Encoding")
                    && "gzip".equalsIgnoreCase((String) ((List) map.get("Content-Encoding")).get(0)));

            if (isGzipped) {

                ByteArrayInputStream bais = new ByteArrayInputStream(resultBuilder.toByteArray());
                // measureDataLength drains the stream to log its size; reset returns the
                // ByteArrayInputStream to offset 0 (its default mark) so gunzip sees every byte.
                measureDataLength(bais);
                bais.reset();
                responseStr = new String(FileUtils2.gunzipStream(bais));
            } else {
                // The plain body is decoded as UTF-8, while the gzip branch above uses the
                // platform default charset.
                responseStr = resultBuilder.toString("utf-8");
            }

            LogUtils.d(TAG + " config responseStr: " + responseStr);
            applyConfigJson(context, responseStr);
        } catch (Exception e) {
            LogUtils.d(TAG + e.getMessage());
        }

    }


    /**
     * If the clear_collector_jar flag is set, this run clears it and skips the download, so the
     * next call checks and downloads normally.
     */
    private void startCollecting(Context context) {
        try {
            MegrezFileManager manager = MegrezFileManager.getInstance();
            if (manager == null) {
                LogUtils.d(TAG + " mergrezFileManager is null");
                return;
            }
            SharedPreferences prefs = ConfigCenter.getPreferences(context);
            if (prefs != null && prefs.getBoolean("clear_collector_jar", false)) {
                LogUtils.d(TAG + " clear jar");
                prefs.edit().putBoolean("clear_collector_jar", false).apply();
            } else {
                ConfigCenter.checkConfigUrl(context);
                LogUtils.d(TAG + "startCollectForground");
                manager.checkAndDownload(context);
            }
        } catch (Exception e) {
            LogUtils.log(ConfigUpdater.class, e);
        }
    }

    /**
     * Non-null once start has registered it; this is what stops a second registration and alarm
     * schedule.
     */
    private BroadcastReceiver alarmReceiver;

    /**
     * Counts the bytes by reading in 10240-byte blocks until end of stream and logs the total; the
     * stream is left at its end.
     */
    private static void measureDataLength(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            byte[] buffer = new byte[10240];
            int offset = 0;
            while (true) {
                int length = in.read(buffer, 0, buffer.length);
                if (length == -1) {
                    break;
                }
                offset += length;
            }

            Alog.log(TAG, "doConfigUpdate dataLength: " + offset);
        } catch (Exception e) {
            LogUtils.d(TAG + "compute config update datalength exception: " + e.getMessage());
        }
    }

    /**
     * A null context or null preferences returns true without stamping anything. Example: last =
     * 1,000,000 and now = 10,000,000 gives a gap of 9,000,000 ms, which is under 10,800,000, so
     * the result is false.
     */
    private boolean shouldRequestConfig(Context context) {
        if (context == null) {
            return true;
        }
        SharedPreferences prefs = ConfigCenter.getPreferences(context);
        if (prefs == null) {
            return true;
        }
        long lastRequestTime = prefs.getLong(REQUEST_TIME_KEY, 0L);
        long current = System.currentTimeMillis();
        LogUtils.d(TAG + " request last time:" + lastRequestTime + " currentTime:"
                + current);
        // request again when the clock went back or at least 3 hours have passed
        if (current <= lastRequestTime || current - lastRequestTime >= 3 * 60 * 60 * 1000L) {
            // The time is stamped before the fetch runs, so even a failed fetch waits three hours
            // before the next attempt.
            prefs.edit().putLong(REQUEST_TIME_KEY, current).apply();
            return true;
        }

        return false;
    }

    /**
     * A missing code reads as -1 and returns false; 200 records the time and passes the body to
     * ConfigCenter; 201 returns true without changes; malformed JSON is logged and returns false.
     */
    private boolean applyConfigJson(Context context,String configJson) {
        try {
            JSONObject jObject = new JSONObject(configJson);
            int code = jObject.optInt("code", -1);
            LogUtils.d("checkAndUpdateConfig code is " + code);
            switch (code) {
                case -1:
                    return false;

                case 200:
                    SharedPreferences prefs = ConfigCenter.getPreferences(context);
                    prefs.edit().putLong("last_time_request_new_config", System.currentTimeMillis()).apply();
                    ConfigCenter.applyConfigJson(context,configJson);
                    return true;
                case 201:

                    return true;
                default:
                    return false;
            }
        } catch (JSONException e) {
            LogUtils.log(e);
        }
        return false;
    }

}
