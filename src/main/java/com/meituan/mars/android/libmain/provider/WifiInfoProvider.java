/*
 * A process-wide singleton that wraps WifiManager and ConnectivityManager to gather Wi-Fi data for
 * location requests: scan results, the connected access point, the device MAC and a scan
 * timestamp. Scan results flow from collectScanResults through getSortedScanResults and
 * getScanResults, and addWifiInfoForLocate turns a list into JSON fields. The inner receiver, once
 * registerScanReceiver has run, records when results arrive, and startWifiScan compares that time
 * with scanIntervalMs to skip requests that come too soon. cachedSmac and wifiAge are static and
 * are also stored in SharedPreferences, and isSimilarWifiList scores a current list against an
 * earlier scan.
 */
package com.meituan.mars.android.libmain.provider;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.locator.gears.cache.GearsWifiCache;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.ReflectUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WifiInfoProvider {

    private static final String LOG_TAG = "WifiInfoProvider ";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile WifiInfoProvider instance;
    private Context context;
    private WifiManager wifiManager;
    /**
     * Created once per instance so unregisterScanReceiver removes the same object that
     * registerScanReceiver added.
     */
    private wifiScanResultListener scanResultListener = new wifiScanResultListener();
    /**
     * Filled lazily by getSmac and reused while it holds a non-empty value other than INVALID_MAC.
     */
    private static String cachedSmac;
    /**
     * Stays -1 until updateWifiAge runs; afterwards it holds milliseconds on the elapsedRealtime
     * clock.
     */
    private static long wifiAge = -1;
    /**
     * Set only by the receiver when scan results arrive; while it is 0, startWifiScan throttles
     * only against time since boot.
     */
    private long lastScanResultTime;
    private SharedPreferences prefs;
    /**
     * Stays 1 unless config sets multi_wifi_scan_times; only a value above 1 turns on the merge
     * window in collectScanResults.
     */
    private int multiScanTimes = 1;
    /**
     * Non-null only when multiScanTimes is above 1; holds at most multiScanTimes scans, oldest
     * first.
     */
    private ArrayList<List<ScanResult>> multiScanResults;
    /**
     * Worked out once in the constructor; calling getScanInterval later returns a fresh value but
     * does not change this field.
     */
    private long scanIntervalMs;

    /**
     * Android reports this placeholder when the real address is hidden, so every check here treats
     * it as having no address.
     */
    private static final String INVALID_MAC = "02:00:00:00:00:00";
    private static final long DEFAULT_SCAN_INTERVAL = 25 * 1000; // 25s
    /**
     * Caps how many access points addWifiInfoForLocate writes into wifi_towers.
     */
    private static final int MAX_SCAN_RESULTS = 30;
    private static final int MAX_CONFIGURED_NETWORKS = 50;
    /**
     * Cut-off for 2 * shared / union in calcWifiListScore.
     */
    private static final double SIMILARITY_RATIO = 0.78;
    /**
     * calcWifiListScore only ever yields 0 or this value.
     */
    private final static int MAX_SCORE_THRESHOLD = 10;

    /**
     * Everything runs in one try, so an exception part-way leaves the later fields at their
     * defaults: if getSharedPreferences throws, prefs is null, multiScanTimes stays 1 and
     * scanIntervalMs stays 0. A failed getSystemService leaves wifiManager null, which most
     * methods below check before use.
     */
    private WifiInfoProvider(Context context) {
        try {
            this.context = context;
            this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Needs only the manager and the context, so it can run before prefs and the scan
            // settings are read.
            enableWifiAlwaysScan(wifiManager, context);
            this.prefs = context.getSharedPreferences("collectorConfig", Context.MODE_PRIVATE);
            this.multiScanTimes = ConfigCenter.getPreferences(context.getApplicationContext()).getInt("multi_wifi_scan_times", 1);
            if (multiScanTimes > 1) {
                multiScanResults = new ArrayList<List<ScanResult>>(multiScanTimes);
            }
            this.scanIntervalMs = getScanInterval();
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "init exception: " + e.getMessage());
        }
    }

    /**
     * Config holds the interval in seconds and is used only within 10 to 60 inclusive; for example
     * 30 gives 30000 ms, while 0, 5 or 90 fall back to 25000 ms. Any error reading config also
     * gives the default.
     */
    public long getScanInterval() {
        long wifiScanInterval = DEFAULT_SCAN_INTERVAL;
        try {
            long interval = ConfigCenter.getPreferences(context.getApplicationContext()).getLong("loc_wifi_interval", 0L);
            if (interval >= 10 && interval <= 60) {
                wifiScanInterval = interval * 1000;
            }
        } catch (Throwable th) {
            // ignore
        }
        LogUtils.d(LOG_TAG + " wifi scan interval is " + wifiScanInterval);
        return wifiScanInterval;
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored.
     */
    public static WifiInfoProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiInfoProvider.class) {
                if (instance == null) {
                    instance = new WifiInfoProvider(context);
                }
            }
        }
        return instance;
    }

    public void registerScanReceiver() {
        try {
            // The filter holds only SCAN_RESULTS_AVAILABLE_ACTION, and failures such as a second
            // unregister are logged, not thrown.
            context.registerReceiver(scanResultListener, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
    }

    public void unregisterScanReceiver() {
        try {
            context.unregisterReceiver(scanResultListener);
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
    }

    /**
     * Looks only at the system list, not the multi-scan window, and treats a thrown exception as
     * no results.
     */
    public boolean hasScanResults() {
        if (wifiManager == null) {
            LogUtils.d(LOG_TAG + "WifiManager is null");
            return false;
        }
        try {
            List<ScanResult> scanList = wifiManager.getScanResults();
            if (scanList != null && !scanList.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "getScanResults exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * Single-scan mode returns the system list as is, which may be null. Multi-scan mode keeps a
     * sliding window of the last multiScanTimes non-empty scans and returns a new list merged by
     * BSSID. For example, with multiScanTimes 3 and a full window, a new scan drops the oldest
     * one. A null or empty scan, or a repeat of the newest scan in the window, leaves the window
     * unchanged, so the earlier scans are still returned.
     */
    private List<ScanResult> collectScanResults() {
        // Also returns null when the constructor failed before the manager was set.
        if (wifiManager == null) {
            LogUtils.d(LOG_TAG + "WifiManager is null");
            return null;
        }
        // Falls back to the raw system list when the window was never created, which covers a
        // failed constructor.
        if (multiScanTimes <= 1 || multiScanResults == null) {
            return wifiManager.getScanResults();
        }
        // Keyed by BSSID so an access point seen in several scans appears once in the result.
        Map<String, ScanResult> map = new HashMap<String, ScanResult>();

        List<ScanResult> scanList = wifiManager.getScanResults();
        // A scan is added only if it is non-empty and not identical to the newest stored scan, so
        // repeated calls between real scans do not fill the window with copies.
        if (scanList != null && scanList.size() != 0 && (multiScanResults.isEmpty()
                || !isSameScan(scanList, multiScanResults.get(multiScanResults.size() - 1)))) {
            // Trims to multiScanTimes - 1 before the add, so the window never holds more than
            // multiScanTimes scans.
            while (multiScanResults.size() >= multiScanTimes) {
                LogUtils.d(LOG_TAG + "multiScanResult size reduce");
                multiScanResults.remove(0);
            }
            LogUtils.d(LOG_TAG + "multiScanResult size: " + multiScanResults.size());
            multiScanResults.add(scanList);
        }
        // Walks from newest to oldest, and the first entry per BSSID wins, so each access point
        // keeps its latest reading: seen at -60 in the newest scan and -70 in the oldest, -60 is
        // kept.
        for (int i = multiScanResults.size() - 1; i >= 0; i--) {
            for (ScanResult result : multiScanResults.get(i)) {
                LogUtils.d(LOG_TAG + "multiScanResult result: " + result.SSID + " i: " + i);
                if (!map.containsKey(result.BSSID)) {
                    map.put(result.BSSID, result);
                }
            }
        }

        // HashMap order is arbitrary, which is why getSortedScanResults sorts this list before it
        // is used.
        scanList = new ArrayList<ScanResult>(map.values());
        for (ScanResult s : scanList) {
            LogUtils.d(LOG_TAG + "multiScanResult final: " + s.SSID);
        }

        return scanList;
    }

    /**
     * Compares by position, so the same access points in a different order count as a different
     * scan; timestamps are compared only on API 17 and up.
     */
    private static boolean isSameScan(List<ScanResult> a, List<ScanResult> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            ScanResult x = a.get(i);
            ScanResult y = b.get(i);
            if (!TextUtils.equals(x.BSSID, y.BSSID) || x.level != y.level) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 17 && x.timestamp != y.timestamp) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sorts strongest signal first in place, so in single-scan mode it reorders the list the
     * system returned. Levels are small negative dBm values, so the subtraction cannot overflow:
     * compare(-50, -70) gives -20 and -50 comes first.
     */
    private List<ScanResult> getSortedScanResults() {
        List<ScanResult> searchResult = collectScanResults();

        if (searchResult == null || searchResult.isEmpty()) {
            return null;
        }

        // 根据信号强度排序
        Collections.sort(searchResult, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                ScanResult left = (ScanResult) lhs;
                ScanResult right = (ScanResult) rhs;
                return right.level - left.level;
            }
        });

        return searchResult;
    }

    /**
     * Returns null for no results as well as for any exception during collection or sorting.
     */
    public List<ScanResult> getScanResults() {
        List<ScanResult> results = null;
        try {
            results = getSortedScanResults();
        } catch (Exception e) {
            LogUtils.log(getClass(), e);
        }
        return results;
    }

    /**
     * Reads the connection state live, whereas addWifiInfoForLocate can be given a snapshot.
     */
    public boolean addWifiInfo(JSONObject object, List<ScanResult> scanResults) {
        WifiInfo wifiInfo = getConnectionInfo();
        boolean isConntected = isWifiConnected();
        return addWifiInfoForLocate(object, scanResults, wifiInfo, isConntected);
    }

    /**
     * The connected access point fields are written only for a BSSID that passes isValidConnection
     * and is not INVALID_MAC; smac is written either way. An exception in this block skips the
     * rest of it, but scan results are still processed.
     */
    public boolean addWifiInfoForLocate(JSONObject object, List<ScanResult> scanResults, WifiInfo info, boolean isConnected) {
        try {
            // 当前连接的wifi
            if (info != null && !TextUtils.isEmpty(info.getBSSID()) && isValidConnection(info)
                    && !INVALID_MAC.equalsIgnoreCase(info.getBSSID())) {
                object.put("mmacssid", info.getSSID());
                object.put("mmacbssid", info.getBSSID());
                LogUtils.d("connecting wifi ssid is:" + info.getBSSID());
            }

            // 当前设备物理地址
            object.put("smac", getSmac());
        } catch (Exception e) {
            LogUtils.d("addWifiInfoForLocate getConnectedWifiInfo exception: " + e.getMessage());
        }

        // 在线定位只上传有mac的扫描到的wifi
        List<ScanResult> validMacListL = new ArrayList<ScanResult>();
        // Drops null entries, entries without a BSSID and entries with the placeholder address
        // before sorting and capping.
        if (scanResults != null && scanResults.size() > 0) {
            for (ScanResult info2 : scanResults) {
                if (info2 == null || info2.BSSID == null || INVALID_MAC.equalsIgnoreCase(info2.BSSID)) {
                    continue;
                }
                validMacListL.add(info2);
            }
        }

        // With no usable scan entries, wifi_towers is not written, and the method reports success
        // only when isConnected is true and both mmacssid and mmacbssid were put above.
        int size = validMacListL.size();
        if (size == 0) {
            LogUtils.d("error:no wifi has been connected and scanned");
            // 如果没有位置wifi，但是如果能够连接上的wifi，也是上报的
            return !isConnected || !object.has("mmacssid") || !object.has("mmacbssid") ? false : true;
        }

        //wifi点按照信号强度由大到小排序
        Collections.sort(validMacListL, new Comparator() {
            // Explicit comparisons instead of subtraction, strongest first, same order as
            // getSortedScanResults.
            @Override
            public int compare(Object lhs, Object rhs) {
                ScanResult left = (ScanResult) lhs;
                ScanResult right = (ScanResult) rhs;
                if (left.level < right.level) {
                    return 1;
                }
                if (left.level > right.level) {
                    return -1;
                }
                return 0;
            }
        });

        JSONArray accessPoints = new JSONArray();
        // With 45 valid entries, only the 30 strongest are written.
        int validTimes = validMacListL.size() > MAX_SCAN_RESULTS ? MAX_SCAN_RESULTS : validMacListL.size();
        for (int cnt = 0; cnt < validTimes; cnt++) {
            ScanResult scanResult = validMacListL.get(cnt);
            if (scanResult.BSSID == null) {
                //跳过不合格的Mac
                continue;
            }
            try {
                JSONObject value = new JSONObject();
                value.put("mac_address", scanResult.BSSID);
                value.put("signal_strength", scanResult.level);

                value.put("ssid", scanResult.SSID);
                value.put("wififrequency", scanResult.frequency);
                //与最后一条WiFi扫描信息的时间差，单位：毫秒
                if (Build.VERSION.SDK_INT >= 17) {
                    try {
                        // ScanResult.timestamp is in microseconds since boot, so /1000 turns it
                        // into elapsedRealtime milliseconds: at 100000 ms with a timestamp of
                        // 95000000 µs the age is 5000 ms. Division binds before subtraction.
                        value.put("subwifiage", SystemClock.elapsedRealtime() - scanResult.timestamp / 1000L);
                    } catch (Throwable th) {
                        LogUtils.log(getClass(), th);
                    }
                } else {
                    LogUtils.d("no subwifiage because os version");
                }

                // Only capabilities that begin with [ESS] count as open: "[ESS]" and "[ESS][WPS]"
                // give false, "[WPA2-PSK-CCMP][ESS]" gives true. Empty capabilities are also
                // treated as open.
                String capabilities = scanResult.capabilities;
                if (!TextUtils.isEmpty(capabilities)) {
                    //是否加密
                    value.put("wifiencrypt", !capabilities.startsWith("[ESS]"));
                    value.put("wifiencrypttype", capabilities);
                } else {
                    value.put("wifiencrypt", false);
                    value.put("wifiencrypttype", "");
                }

                accessPoints.put(value);
            } catch (Exception e) {
                LogUtils.d("getConnectedWifiInfo exception: " + e.getMessage());
            }

        }

        try {
            object.put("wifi_towers", accessPoints);
        } catch (Exception e) {
            LogUtils.d("addWifiInfoForLocate putWifiArray exception: " + e.getMessage());
        }

        // True once the array was put, even if every entry failed and it is empty.
        return object.has("wifi_towers");
    }

    /**
     * Returns an empty array when the system gives no configured list and null on any exception,
     * including a null manager; at most 50 networks are written.
     */
    public JSONArray getConfiguredAccessPoints() {
        try {
            JSONArray accessPoints = new JSONArray();

            List<WifiConfiguration> configuredList = wifiManager.getConfiguredNetworks();
            if (configuredList == null) {
                LogUtils.d(LOG_TAG + "getConfiguredNetworks is null");
                return accessPoints;
            }

            int i = 0;
            for (WifiConfiguration config: configuredList) {
                if (i >= MAX_CONFIGURED_NETWORKS) {
                    break;
                }

                JSONObject oAccessPoint = new JSONObject();
                oAccessPoint.put("mac", config.BSSID );
                oAccessPoint.put("index", config.networkId );
                oAccessPoint.put("ssid", config.SSID);
                i++;
                accessPoints.put(oAccessPoint);
                LogUtils.d("accessPoints  ssid: " + config.networkId + " ssid :" + config.SSID + " num:" + i);
            }

            return accessPoints;
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + " addAccessPoints failed: " + e.getMessage());
        }

        return null;
    }

    /**
     * On API 17 and up, uses the timestamp of the first collected result, converted from
     * microseconds to milliseconds, and falls back to the current elapsedRealtime when that is
     * missing. An empty scan list returns early, leaving wifiAge and the stored value unchanged.
     * In multi-scan mode the first result is in map order, not necessarily the newest, and the
     * call also feeds a new scan into the window.
     */
    public void updateWifiAge() {
        long scantime = 0;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                List<ScanResult> wifis = collectScanResults();
                if (wifis == null || wifis.isEmpty()) {
                    return;
                }

                ScanResult wifiScan = null;
                if (wifis.size() > 0) {
                    wifiScan = wifis.get(0);
                }
                if (wifiScan != null && wifiScan.timestamp > 0) {
                    //微秒
                    scantime = wifiScan.timestamp / 1000;
                }
            } catch (Throwable th) {
                LogUtils.log(getClass(), th);
            }
        }

        if (scantime <= 0 || Build.VERSION.SDK_INT < 17) {
            scantime = SystemClock.elapsedRealtime();
        }
        wifiAge = scantime;
        // Stored under "wifiAge" in ConfigCenter preferences; getWifiAge reads only the static
        // field.
        ConfigCenter.getPreferences(context).edit().putLong("wifiAge", wifiAge).apply(); // 更新wifi age时间戳
        LogUtils.d(LOG_TAG + " wifiAge update: " + wifiAge);
    }

    public long getWifiAge() {
        return wifiAge;
    }

    /**
     * Returns null when the manager is missing, the enabled check throws, Wi-Fi is off, or the
     * active network is not Wi-Fi, so callers never get info for a network that is not in use.
     */
    public WifiInfo getConnectionInfo() {
        if (wifiManager == null) {
            LogUtils.d(LOG_TAG + "WifiManager is null");
            return null;
        }

        boolean isEnabled;
        try {
            isEnabled = this.wifiManager.isWifiEnabled();
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "get wifi enabled state exception: " + e.getMessage());
            return null;
        }
        if (!isEnabled) { // wifi没连接时，mmac和mmssid字段本身也不存在，加一个wifi enable判断之后可以保证该字段一起均不存在
            return null;
        }
        if (!isWifiConnected()) { // wifi没连接时，不返回这两个字段用来提升判断速
            return null;
        }

        WifiInfo wifiInfo = null;
        try {
            wifiInfo = this.wifiManager.getConnectionInfo();
        } catch (Exception e) {
            LogUtils.log(getClass(), e);
        }
        return wifiInfo;
    }

    /**
     * 判断wifi网络是否已连接
     */
    public boolean isWifiConnected() {
        // Checks only the type of the active network, not its connected state, unlike isRoaming.
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable th) {
            LogUtils.log(getClass(), th);
        }
        if (connectivityManager == null) {
            LogUtils.d(LOG_TAG + "failed in get connectMgr");
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }

        return false;
    }

    public boolean isRoaming() {
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable th) {
            LogUtils.log(getClass(), th);
        }
        if (connectivityManager == null) {
            LogUtils.d(LOG_TAG + "failed in get connectMgr");
            return false;
        }
        // Unlike isWifiConnected, this requires the active network to be connected, whatever its
        // type.
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        // 这里进一步判断了networkInfo的可连接性
        if (networkinfo == null || !networkinfo.isConnected()) {
            return false;
        }
        return networkinfo.isRoaming();
    }

    /**
     * Rejects a missing or empty BSSID or SSID, the all-zero BSSID, and any BSSID containing " :".
     */
    private static boolean isValidConnection(WifiInfo wifiinfo) {
        return wifiinfo != null && !TextUtils.isEmpty(wifiinfo.getBSSID()) &&
                wifiinfo.getSSID() != null &&
                !wifiinfo.getBSSID().equals("00:00:00:00:00:00") &&
                !wifiinfo.getBSSID().contains(" :") &&
                !TextUtils.isEmpty(wifiinfo.getSSID());
    }

    private static void enableWifiAlwaysScan(WifiManager wifiManager, Context ctx) {
        // Does nothing on API 17 or lower or when either argument is null.
        if (wifiManager == null || ctx == null || Build.VERSION.SDK_INT <= 17) {
            return;
        }

        ContentResolver contentResolver = ctx.getContentResolver();
        // 检测wifi always scan 是否打开
        Object[] isWifiAlawysParams = new Object[2];
        isWifiAlawysParams[0] = contentResolver;
        isWifiAlawysParams[1] = "wifi_scan_always_enabled";
        Class[] isWifiAlawysTypes = new Class[2];
        isWifiAlawysTypes[0] = ContentResolver.class;
        isWifiAlawysTypes[1] = String.class;

        boolean isWifiAlawysEnabled = false;
        try {
            Class clzSettingsGlobal = Class.forName("android.provider.Settings$Global");
            Method methodGetInt = clzSettingsGlobal.getDeclaredMethod("getInt", isWifiAlawysTypes);
            if (!methodGetInt.isAccessible()) {
                methodGetInt.setAccessible(true);
            }
            // The flag is true when the global setting reads 0; a missing setting or any
            // reflection failure is caught and logged.
            isWifiAlawysEnabled = (Integer) methodGetInt.invoke(null, isWifiAlawysParams) == 0;

            // todo 打开or关闭wifi always scan
            if (isWifiAlawysEnabled) {
                // wifi always scan 未打开时只取得putInt方法，并不调用
                Object[] enableWifiParams = new Object[3];
                enableWifiParams[0] = contentResolver;
                enableWifiParams[1] = "wifi_scan_always_enabled";
                enableWifiParams[2] = 1;

                Class[] enableWifiTypes = new Class[3];
                enableWifiTypes[0] = ContentResolver.class;
                enableWifiTypes[1] = String.class;
                enableWifiTypes[2] = int.class;

                Method methodPutInt = clzSettingsGlobal.getDeclaredMethod("putInt", enableWifiTypes);
                if (!methodPutInt.isAccessible()) {
                    methodPutInt.setAccessible(true);
                }
            }
        } catch (Exception e) {
            LogUtils.d("enableWifiAlwaysScan invoke error: " + e.getMessage());
        }
    }

    /**
     * True if the radio is enabled; otherwise, on API above 17, asks isScanAlwaysAvailable through
     * reflection. Because the result is compared as the string "true", a null or non-boolean
     * result counts as false.
     */
    public boolean isWifiEnabledOrScanAlways() {
        if (wifiManager == null) {
            LogUtils.d(LOG_TAG + "WifiManager is null");
            return false;
        }

        boolean enable = false;
        try {
            enable = this.wifiManager.isWifiEnabled();
        } catch (Exception e) {
            // ignore
        }

        // 如果没有打开wifi, 查看是否可用wifi扫描
        if (!enable && Build.VERSION.SDK_INT > 17) {
            try {
                Object obj = ReflectUtils.invokeMethod(wifiManager, "isScanAlwaysAvailable", new Object[0]);
                if (String.valueOf(obj).equals("true")) {
                    enable = true;
                    LogUtils.d(LOG_TAG + " sdk version: " + Build.VERSION.SDK_INT + " true");
                }
            } catch (Exception e) {
                LogUtils.d(LOG_TAG + "get wifiEnabled exception: " + e.getMessage());
            }
        }

        return enable;
    }

    /**
     * 向系统发wifi scan请求
     */
    public void startWifiScan() {
        // With a 25000 ms interval, a last result at 100000 ms and a call at 110000 ms, 10000 <
        // 25000 and no scan is requested. Only the result broadcast moves lastScanResultTime, so
        // calls made before results arrive each request a scan.
        if (wifiManager == null) {
            LogUtils.d(LOG_TAG + "wifimananger is null");
            return;
        }

        // 如果上次扫描结果时间已经超过scan_interval时间，需要发起新的wifi扫描请求
        if ((SystemClock.elapsedRealtime() - lastScanResultTime) < scanIntervalMs) {
            return;
        }
        try {
            wifiManager.startScan();
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "startScan wifi exception: " + e.getMessage());
        }
    }

    /**
     * Counts entries of the current list whose BSSID occurs in the last list, with the element
     * type judged only from the first element, so other types count 0. At 10 or more shared the
     * score is 10; otherwise the union is estimated as last + current - shared. For example, 4
     * current, 5 last and 3 shared give a union of 6 and 2 * 3 / 6 = 1.0, which scores 10, while 2
     * shared give 2 * 2 / 7 ≈ 0.57, which scores 0.
     */
    private static <T> double calcWifiListScore(List<T> currentWifiList, List<ScanResult> lastWifiList) {
        // 如果两次扫描的wifilist都为空，则获取分数为10
        double score = 0;
        if (currentWifiList == null && lastWifiList == null) {
            LogUtils.d(LOG_TAG + "getWifiListScore currentWifi null, lastWifi null" + score);
            score = MAX_SCORE_THRESHOLD;
            return score;
        }

        if (currentWifiList != null && lastWifiList != null) {
            if (currentWifiList.size() != 0) {
                Object firstObj = currentWifiList.get(0);

                if (firstObj instanceof ScanResult) {
                    for (T currentWifi : currentWifiList) {
                        for (ScanResult lastWifi : lastWifiList) {
                            if (TextUtils.equals(lastWifi.BSSID, ((ScanResult) currentWifi).BSSID)) {
                                score++;
                                break;
                            }
                        }
                    }
                }

                if (firstObj instanceof GearsWifiCache.WifiCacheEntry) {
                    for (T currentWifi : currentWifiList) {
                        for (ScanResult lastWifi : lastWifiList) {
                            if (TextUtils.equals(lastWifi.BSSID, ((GearsWifiCache.WifiCacheEntry) currentWifi).bssid)) {
                                score++;
                                break;
                            }
                        }
                    }
                }
            }

            if (score >= MAX_SCORE_THRESHOLD) {
                score = MAX_SCORE_THRESHOLD;
                return score;
            }

            int m = currentWifiList.size();
            int n = lastWifiList.size() + m - (int) score;

            LogUtils.d(LOG_TAG + "currentWifi.size = " + currentWifiList.size() + " lastWifi.size = " + lastWifiList.size());
            LogUtils.d(LOG_TAG + "getWifiListScore " + score + " n " + n);

            // Two empty lists give 0.0 / 0, which is NaN; NaN fails the comparison, so the score
            // is 0.
            if ((score / n * 2) >= SIMILARITY_RATIO) {
                score = MAX_SCORE_THRESHOLD;
            } else {
                score = 0;
            }

        } else if (currentWifiList == null) {
            score = 0;
            LogUtils.d(LOG_TAG + "getWifiListScore current wifiInfo is null and lastWifi is not null" + score);
        } else {
            score = 0;
            LogUtils.d(LOG_TAG + "getWifiListScore last wifiInfo is null and currentWifi is not null" + score);
        }

        return score;
    }

    /**
     * The threshold is 10 / 2 + 1 = 6 in integer arithmetic. Since the score is only ever 0 or 10,
     * this returns true exactly when the score is 0: the lists fell below the ratio, or just one
     * of them is null.
     */
    public static <T> boolean isSimilarWifiList(List<T> currentWifiList, List<ScanResult> lastWifiList) {
        double score = calcWifiListScore(currentWifiList, lastWifiList);
        if (score < MAX_SCORE_THRESHOLD / 2 + 1) {
            return true;
        }

        return false;
    }


    /**
     * 获取设备的mac物理地址
     */
    private String getSmac() {
        // Lookup order: the valid cached value, then the stored "smacbssid", then the connected
        // WifiInfo address. When prefs exists, a placeholder result is replaced by the wlan0
        // hardware address and the outcome is stored. An empty result is returned without storing.
        // When prefs is null and no connection is available, a placeholder left in the cache from
        // an earlier call is returned as is.
        if (!TextUtils.isEmpty(cachedSmac) && !INVALID_MAC.equals(cachedSmac)) {
            return cachedSmac;
        }
        WifiInfo info = getConnectionInfo();
        if (prefs != null) {
            cachedSmac = prefs.getString("smacbssid", "");
        } else {
            LogUtils.d(LOG_TAG + "sharedPreerences is null");
        }
        if (TextUtils.isEmpty(cachedSmac) && info != null) {
            cachedSmac = info.getMacAddress();
        }
        if (TextUtils.isEmpty(cachedSmac)) {
            return cachedSmac;
        }
        if (prefs != null) {
            if (INVALID_MAC.equals(cachedSmac)) {
                cachedSmac = getWlanMacAddress();
            }
            prefs.edit().putString("smacbssid", cachedSmac).apply();
        }
        return cachedSmac;
    }

    /**
     * Returns "" when no interface is named wlan0, its address is null, or anything throws; if
     * several names match, the last one wins. Bytes are masked with 0xFF so a byte of -1 prints as
     * "ff", giving lowercase pairs joined by colons, for example "0a:1b:2c:3d:4e:5f".
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getWlanMacAddress() {
        LogUtils.d(LOG_TAG + "getRealSmacbssid");
        String macSerial = "";
        try {
            List<NetworkInterface> nwInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nwInterface : nwInterfaceList) {
                if (nwInterface.getName().equalsIgnoreCase("wlan0")) {
                    //获取硬件地址
                    byte[] baMac = nwInterface.getHardwareAddress();
                    if (baMac == null) {
                        LogUtils.d(LOG_TAG + " baMac is null");
                        return macSerial;
                    }
                    StringBuilder builderMac = new StringBuilder();
                    for (int index = 0; index < baMac.length; index++) {
                        String mac = String.format("%02x", baMac[index] & 0xFF);
                        builderMac.append(mac).append(":");
                    }
                    if (builderMac.length() > 0) {
                        builderMac.deleteCharAt(builderMac.length() - 1);
                    }

                    //转换为字符串形式
                    if (builderMac.length() > 0) {
                        macSerial = builderMac.toString();
                        LogUtils.d(LOG_TAG + "strSmac :" + macSerial);
                    } else {
                        LogUtils.d(LOG_TAG + "strSmac generated failed");
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + e.getMessage());
        }
        return macSerial;
    }

    /**
     * Does its work on the background thread rather than the broadcast thread, and only records
     * the time of a scan-results broadcast; any other action is just logged.
     */
    class wifiScanResultListener extends BroadcastReceiver {

        @Override
        public void onReceive(final Context paramContext, final Intent intent) {
            BackgroundThreadHolder.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                        LogUtils.d(LOG_TAG + "intent or its action is null");
                        return;
                    }

                    if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())
                            || WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                            LogUtils.d(LOG_TAG + "wifi scan result available new");
                            lastScanResultTime = SystemClock.elapsedRealtime();
                        } else {
                            LogUtils.d(LOG_TAG + "wifi state change");
                        }
                    } else {
                        LogUtils.d(LOG_TAG + "action content is :" + intent.getAction());
                    }
                }
            });
        }
    }
}
