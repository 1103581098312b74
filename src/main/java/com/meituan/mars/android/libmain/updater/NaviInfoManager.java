/*
 * Buffers GPS fixes with sensor data during navigation and uploads them as JSON batches.
 * addNaviGpsInfo appends to a bounded store and uploads when maxReportCount fixes are pending.
 * Once started, a Handler checks every six seconds; when no fix has arrived for longer than that,
 * it uploads the remainder and stops. Every upload goes through uploadNaviInfo, which applies a
 * per-day mobile-data budget kept in preferences and reads server commands that toggle tracing and
 * adjust the counts.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.provider.NaviGpsInfoStore;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.SensorInfoProvider;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NaviInfoManager {


    private static final String TAG = "NaviInfoManager ";

    /**
     * Set by start and cleared by stop; isStarted reports it.
     */
    private volatile boolean started = false;

    /**
     * Only onConfigResponse changes this; start does nothing until a server reply has turned
     * tracing on.
     */
    private volatile boolean enabled = false;

    private NaviGpsInfoStore gpsStore;

    /**
     * Total fixes added; each value is also the sequence number passed to the matching
     * NaviGpsInfo.
     */
    private AtomicLong recordCount = new AtomicLong(0L);

    /**
     * The recordCount value at the last upload; the difference from recordCount is the number of
     * pending fixes.
     */
    private AtomicLong uploadedCount = new AtomicLong(0L);

    private SharedPreferences prefs;

    private long lastTimestamp = 0L;

    private long lastHandledTime = 0L;

    private String authKey;
    private Context context;

    /**
     * Both the check interval and the idle threshold, 6000 ms.
     */
    private static long delayMillis = 1000 * 6;

    /**
     * Static, so shared by all instances and overwritten from preferences in loadNaviConfig; the
     * default is used until then.
     */
    private static int maxStoreCount = 30;

    private static int maxReportCount = 20;

    private ReportHandler handler;

    private NetworkRequester networkRequester;

    private static final String TRACE_SAVE_URL = HostSetting.url("https://apimobile.meituan.com/locate/v2/sdk/trace/save");

    /**
     * Server-sent maxStoreCount values above this are not saved.
     */
    private static final int MAX_STORE_LIMIT = 80;

    /**
     * Server-sent maxReportCount values above this are not saved.
     */
    private static final int MAX_REPORT_LIMIT = 60;

    /**
     * Minimum gap between config requests, 600,000 ms, which is ten minutes.
     */
    private static final long REQUEST_GAP_MS = 60 * 1000 * 10;

    /**
     * Any Throwable during setup is caught and logged, so construction itself never throws.
     */
    public NaviInfoManager(Context context, String auth_key) {
        try {
            LogUtils.d(TAG + "create NaviInfo maxStoreCount " + maxStoreCount + " maxReportCount " +
                    maxReportCount);
            networkRequester = MtLocationManager.getService().getNetworkRequester();
            authKey = auth_key;
            gpsStore = new NaviGpsInfoStore();
            this.context = context;
            prefs = context.getSharedPreferences("collectorConfig", Context
                    .MODE_PRIVATE);
            handler = new ReportHandler(this);
            loadNaviConfig();
        } catch (Throwable e) {
            LogUtils.d(TAG + "NaviInfoManager exception: " + e.getMessage());
        }
    }

    /**
     * Saved limits are loaded before the throttle check, so server values written by
     * onConfigResponse take effect at the next construction. Example: a last request 300,000 ms
     * ago is under 600,000, so no request is made.
     */
    private void loadNaviConfig() {
        maxStoreCount = prefs.getInt("maxStoreCount", 30);
        maxReportCount = prefs.getInt("maxReportCount", 20);

        long lastRequestNaviConfig = prefs.getLong("lastRequestNaviConfig", 0L);
        if (System.currentTimeMillis() - lastRequestNaviConfig < REQUEST_GAP_MS) {
            LogUtils.d(TAG + "request gap too short");
            return;
        }
        prefs.edit().putLong("lastRequestNaviConfig",
                System.currentTimeMillis()).apply();

        // The daily data counter is zeroed when the last upload fell on a different day.
        long lastNaviInfoTime = prefs.getLong("lastNaviInfoUploadTime", 0L);
        if (!LocationUtils.isSameDay(lastNaviInfoTime, System.currentTimeMillis())) {
            prefs.edit().putLong("NaviInfoData", 0L).apply();
            LogUtils.d(TAG + "NaviInfoData has been reset");
        }

        // An empty batch doubles as a config request; the reply, handled in onConfigResponse, may
        // enable tracing.
        uploadNaviInfo(new JSONArray());
    }

    public void start() {
        if (!enabled) {
            LogUtils.d(TAG + "not enabled");
            return;
        }
        LogUtils.d(TAG + "start");
        started = true;
        // The check avoids queuing a second check message when start is called again.
        if (!handler.hasMessages(ReportHandler.WHAT_CHECK_REPORT)) {
            handler.sendEmptyMessageDelayed(ReportHandler.WHAT_CHECK_REPORT, delayMillis);
        }
    }

    public void stop() {
        LogUtils.d(TAG + "stop");
        if (handler.hasMessages(ReportHandler.WHAT_CHECK_REPORT)) {
            handler.removeMessages(ReportHandler.WHAT_CHECK_REPORT);
        }
        started = false;
    }

    /**
     * Runs on the handler. Example: the last fix is at t=100,000; a check at 107,000 sees a gap of
     * 7000, which is over 6000, so it uploads what is pending and stops. A check at 105,000
     * reschedules instead.
     */
    private synchronized void checkAndReport() {
        int size = gpsStore.gpsInfoList.size();
        if (size == 0) {
            handler.sendEmptyMessageDelayed(ReportHandler.WHAT_CHECK_REPORT, delayMillis);
            LogUtils.d(TAG + "naviGpsInfoList empty");
            return;
        }
        NaviGpsInfoStore.NaviGpsInfo lastInStore =
                gpsStore.gpsInfoList.get(size - 1);
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastInStore.timestamp) > delayMillis) {
            if (uploadedCount.intValue() == recordCount.intValue()) {
                LogUtils.d(TAG + "the last record has been uploaded");
            } else if (uploadedCount.intValue() < recordCount.intValue()) {
                // toJsonArray receives both counters to select the unsent fixes; uploadedCount is
                // then moved up to recordCount.
                JSONArray dataAccu = gpsStore.toJsonArray(size, recordCount, uploadedCount);
                LogUtils.d(TAG + "accumulated info should be uploaded");
                uploadNaviInfo(dataAccu);

                uploadedCount.set(recordCount.longValue());
            } else {
                LogUtils.d(TAG + "illegal state");
            }
            stop();
            return;
        }
        handler.sendEmptyMessageDelayed(ReportHandler.WHAT_CHECK_REPORT, delayMillis);
    }

    public synchronized void addNaviGpsInfo(Location location, SensorInfoProvider.SensorData sensorData) {
        // Only fixes whose provider is exactly "gps" are stored.
        if (location != null && "gps".equals(location.getProvider())) {
            //已存储的点个数
            int currentStoreCount = gpsStore.gpsInfoList.size();
            // Removes size - maxStoreCount + 1 of the oldest entries, so the size after the add is
            // at most maxStoreCount. Example: with a limit of 30, size 30 drops 1 and size 32
            // drops 3.
            int dcreCount = currentStoreCount - maxStoreCount;
            while (dcreCount >= 0) {
                gpsStore.gpsInfoList.remove(0);
                dcreCount--;
            }
            gpsStore.gpsInfoList.add(new NaviGpsInfoStore.NaviGpsInfo(location, sensorData,
                    recordCount.longValue()));
            recordCount.set(recordCount.longValue() + 1);
            LogUtils.d(TAG + "addNaviGpsInfo " + recordCount.longValue());

            // Equality, so an upload fires exactly when the pending count reaches maxReportCount;
            // for example, with 20, uploaded 40 and recordCount reaching 60.
            if (maxReportCount == recordCount.longValue() - uploadedCount.longValue()) {
                LogUtils.d(TAG + "addNaviGpsInfo reach maxReportCount");
                JSONArray dataArray = gpsStore.toJsonArray(gpsStore.gpsInfoList.size(), recordCount, uploadedCount);
                uploadNaviInfo(dataArray);
                uploadedCount.set(recordCount.longValue());
            }
        } else {
            LogUtils.d(TAG + "invalid location");
        }
    }

    private synchronized boolean isDataVolumeExceeded() {

        //upload data volume in current day
        long naviInfoData = prefs.getLong("NaviInfoData", 0);

        // The budget defaults to 2,097,152 bytes when no value has been saved.
        long naviMobileDataVolume = prefs.getLong("navi_mobile_data_volumn", 1024 * 1024
                * 2);
        if (naviInfoData >= naviMobileDataVolume) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing once the day's budget is used up; otherwise it wraps the points with user info,
     * records usage and the upload time, then sends. Any Throwable is logged.
     */
    private void uploadNaviInfo(JSONArray gpsPoints) {
        try {
            if (isDataVolumeExceeded()) {
                LogUtils.d(TAG + "reachUploadMax");
                return;
            }

            LogUtils.d(TAG + "uploadNaviInfo: " + gpsPoints.toString());

            Alog.log("Navi", gpsPoints.toString());

            JSONObject jsonMap = new JSONObject();
            try {

                JSONObject gpsUserInfo = new JSONObject();
                gpsUserInfo.put("version", "8");
                gpsUserInfo.put("os", "android");
                gpsUserInfo.put("osversion", Build.VERSION.RELEASE);
                gpsUserInfo.put("auth_key", authKey);

                jsonMap.put("gpsUser", gpsUserInfo);
                jsonMap.put("gpsPoints", gpsPoints);

            } catch (JSONException e) {
                LogUtils.d(TAG + "uploadNaviInfo exception: " + e.getMessage());
            }

            LogUtils.d(TAG + "holder " + jsonMap.toString());

            // Only uploads made off Wi-Fi count toward the budget; the size is the byte length of
            // the JSON string, added before sending.
            if (!LocationUtils.isWifiConnected(context)) {
                long dataLength = jsonMap.toString().getBytes().length;
                long naviInfoData = prefs.getLong("NaviInfoData",0);
                naviInfoData += dataLength;
                prefs.edit().putLong("NaviInfoData",naviInfoData).apply();
                LogUtils.d(TAG + "upload data " + naviInfoData);
            }

            prefs.edit().putLong("lastNaviInfoUploadTime", System
                    .currentTimeMillis()).apply();

            if (networkRequester != null){
                // The reply is parsed as commands; without a requester nothing is sent, but usage
                // and the upload time have already been recorded.
                String responseStr = networkRequester.uploadNaviInfo(jsonMap.toString().getBytes(), prefs);
                onConfigResponse(responseStr);
            }


        } catch (Throwable e) {
            LogUtils.d(TAG + "uploadNaviInfo exception: " + e.getMessage());
        }
    }

    private void onConfigResponse(String responseStr) {
        try {
            // Expects msg to be a JSON string whose commands field is itself a JSON string; any
            // parse failure is logged and nothing changes.
            JSONObject retJson = new JSONObject(responseStr);
            boolean success = retJson.optBoolean("success");
            if (success) {
                String msg = retJson.getString("msg");
                String commandStr = new JSONObject(msg).getString("commands");
                JSONObject commands = new JSONObject(commandStr);
                if (commands.has("enableTrace")) {
                    if (commands.optBoolean("enableTrace")) {
                        LogUtils.d(TAG + "enableTrace true");
                        enabled = true;
                    } else {
                        // Disabling also stops the periodic check.
                        enabled = false;
                        stop();
                    }
                }
                if (commands.has("maxReportCount")) {
                    int maxReport = commands.optInt("maxReportCount");
                    if (maxReport <= MAX_REPORT_LIMIT) {
                        prefs.edit().putInt("maxReportCount",
                                maxReport).apply();
                    }
                }
                if (commands.has("maxStoreCount")) {
                    int maxStore = commands.optInt("maxStoreCount");
                    if (maxStore <= MAX_STORE_LIMIT) {
                        prefs.edit().putInt("maxStoreCount",
                                maxStore).apply();
                    }
                }
            } else {
                LogUtils.d(TAG + "onResponseGot fail " + success + retJson.optString("msg"));
            }
        } catch (JSONException e) {
            LogUtils.d(TAG + "onResponseGot exception " + e.getMessage());
        }
    }


    public boolean isStarted() {
        return this.started;
    }

    private void reserved() {
    }

    /**
     * Holds its owner through a WeakReference so queued messages do not keep the manager alive;
     * the no-argument Handler constructor binds to the creating thread's Looper.
     */
    static class ReportHandler extends Handler {

        public static final int WHAT_CHECK_REPORT = 0;

        WeakReference<NaviInfoManager> ownerRef;

        ReportHandler(NaviInfoManager owner) {
            ownerRef = new WeakReference<NaviInfoManager>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            NaviInfoManager owner = ownerRef.get();
            switch (msg.what) {
                case WHAT_CHECK_REPORT:
                    try {
                        // If the owner has been collected, this call throws, and the catch below
                        // logs it.
                        owner.checkAndReport();
                    } catch (Throwable throwable) {
                        LogUtils.d(TAG + "handleCheckReport exception: " + throwable.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
