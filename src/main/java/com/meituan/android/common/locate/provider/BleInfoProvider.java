/*
 * Runs Bluetooth LE scans through ScanCenter, configured by a JSON string kept in shared
 * preferences, and turns the advertisement records it finds into beacon entries for
 * BeaconReporter. The constructor and onConfigChanged both run parseConfig, buildScanSetting and
 * updateScanTimer in that order, because each later step reads fields the earlier one sets.
 * startBleScan arms a DelayedRunner whose task starts a ScanCenter scan unless the app is in the
 * background. BleScanCallback records whether a scan is running in bleScanStarted. Throttled
 * batches are parsed into beaconList, which is merged by uuid, major and minor, trimmed to
 * callbackListCapacity and handed to BeaconReporter.
 */
package com.meituan.android.common.locate.provider;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.scancenter.ScanCenter;
import com.android.scancenter.scan.callback.BatchScanCallback;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.data.BleDevice;
import com.android.scancenter.scan.setting.ScanCondition;
import com.android.scancenter.scan.setting.ScanSetting;
import com.meituan.android.common.locate.ble.BeaconReporter;
import com.meituan.android.common.locate.lifecycle.AppLifecycleMonitor;
import com.meituan.android.common.locate.platform.sniffer.SnifferModel;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;
import com.meituan.android.common.locate.util.DelayedRunner;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.ScanRecord;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BleInfoProvider implements ReporterPrefsProvider.ConfigChangeListener {
    private static final String LOG_TAG = "BLEInfoProvider ";

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile BleInfoProvider instance;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive.
     */
    private Context appContext;
    /**
     * The first start after creation waits scanFirstDelay; every later start waits 2000 ms.
     */
    private boolean hasStartedOnce = false;
    /**
     * Wall-clock time of the last batch that deliverBatch processed; it is compared against
     * scanOutputInterval.
     */
    private long lastOutputTime = 0L;
    /**
     * Ordered by first insertion, oldest at the head. recordBeacon locks the list itself, while
     * deliverBatch holds the class lock around parsing and the hand-off to BeaconReporter.
     */
    private final LinkedList<BeaconInfo> beaconList = new LinkedList<>();
    private boolean bleScanEnabled = false; //蓝牙Beacon扫描配置，是否开启扫描
    /**
     * These defaults stay in force only when no config is stored, because parseConfig returns
     * before touching them on an empty string.
     */
    private long scanTimeout = 59 * 1000L; //蓝牙Beacon扫描超时时间
    private long scanInterval = 60 * 1000L; //蓝牙Beacon扫描间隔时间
    private long scanOutputInterval = 1000L; //回调间隔
    private int callbackListCapacity = 10; //回调列表大小
    private int scanResultListSize = 50;
    /**
     * Written by BleScanCallback: true once ScanCenter reports a successful start, false after a
     * batch is found or an error occurs.
     */
    private volatile boolean bleScanStarted; //扫描开关是否打开
    private int scanFirstDelay = 5 * 1000;

    /**
     * The default 7 matches no case in buildScanSetting, so scan mode 3 is used.
     */
    private int scanStrategy = 7; //扫描策略，仅 1、2、3 为有效值

    /**
     * Keys of the JSON config object; parseConfig requires every one of them.
     */
    private static final String KEY_SCAN_TIMEOUT = "scan_timeout";
    private static final String KEY_SCAN_INTERVAL = "scan_interval";
    private static final String KEY_SCAN_OUTPUT_INTERVAL = "scan_output_interval";

    private static final String KEY_REPORT_TIMEOUT = "report_timeout";
    private static final String KEY_CALLBACK_LIST_CAPACITY = "callback_list_capacity";
    private static final String KEY_SCAN_STRATEGY = "scan_strategy";
    private static final String KEY_SCAN_RESULT_LIST_SIZE = "scan_result_list_size";
    private static final String KEY_SCAN_FIRST_DELAY = "scan_fist_delay";

    /**
     * Rebuilt on each config change; the timer task rebuilds it lazily if it is still null.
     */
    private ScanSetting scanSetting;

    private DelayedRunner scanTimer; //timer for interval between two scans
    private ScanCallback2 scanCallback;

    private SharedPreferences prefs;
    /**
     * Last config string applied; onConfigChanged compares against it to skip unchanged updates.
     */
    private String configJson;

    /**
     * The same tag is set on every ScanSetting and passed to stopScanByTag when stopping.
     */
    private static final String SCAN_SOURCE_NAME = "marslocate";

    /**
     * parseConfig must run before buildScanSetting and createScanTimer, which read scanTimeout,
     * scanResultListSize, scanStrategy and scanInterval. The listener is registered only after the
     * instance is fully set up.
     */
    private BleInfoProvider(Context context) {
        appContext = context.getApplicationContext();
        prefs = ReporterPrefsProvider.getPrefs();
        configJson = prefs.getString("ble_scan_config_new", "");
        scanCallback = new BleScanCallback();
        parseConfig(configJson);
        buildScanSetting();
        createScanTimer();
        updateScanTimer();
        ReporterPrefsProvider.addConfigChangeListener(this);
        LogUtils.d(LOG_TAG + "ble scan config is : " + configJson);
    }

    /**
     * Returns null for a null context. The context is used only by the call that creates the
     * instance; later calls ignore it.
     */
    public static BleInfoProvider getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (null == instance) {
            synchronized (BleInfoProvider.class) {
                if (null == instance) {
                    instance = new BleInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every key is mandatory, and a missing key or wrong type throws and disables scanning. Fields
     * assigned before the failing key keep their new values. For example, if only scan_strategy is
     * missing, scanInterval, scanOutputInterval and scanTimeout are already updated. A strategy
     * outside 1–3 disables scanning, but the other values still apply.
     */
    private void parseConfig(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            bleScanEnabled = false;
            return;
        }

        try {
            JSONObject json = new JSONObject(configJson);
            scanInterval = json.getLong(KEY_SCAN_INTERVAL);
            scanOutputInterval = json.getLong(KEY_SCAN_OUTPUT_INTERVAL);
            scanTimeout = json.getLong(KEY_SCAN_TIMEOUT);
            scanStrategy = json.getInt(KEY_SCAN_STRATEGY);
            callbackListCapacity = json.getInt(KEY_CALLBACK_LIST_CAPACITY);
            scanResultListSize = json.getInt(KEY_SCAN_RESULT_LIST_SIZE);
            scanFirstDelay = json.getInt(KEY_SCAN_FIRST_DELAY);
            bleScanEnabled = isValidStrategy(scanStrategy);

            // BeaconReporter's static settings are pushed only when every key, including
            // report_timeout, parsed successfully.
            long reportTimeout = json.getLong(KEY_REPORT_TIMEOUT);
            BeaconReporter.callbackListCapacity = callbackListCapacity;
            BeaconReporter.reportTimeout = reportTimeout;
            BeaconReporter.scanStrategy = scanStrategy;
        } catch (Exception e) {
            LogUtils.d("configBleScan error:" + e.toString());
            bleScanEnabled = false;
        }
    }

    private void buildScanSetting() {
        // The scan period is fixed at 5000 ms; only the timeout comes from config.
        ScanCondition filter = new ScanCondition.Builder()//设置扫描条件
                .setScanTimeout(scanTimeout)
                .setVerifyEnabled(false)
                .setScanPeriod(5000L)
                .build();
        ScanSetting.Options options = ScanSetting.Options.create(true, scanResultListSize);
        ScanSetting.Builder builder = new ScanSetting.Builder(filter);
        builder.setOptions(options);
        builder.setTag(SCAN_SOURCE_NAME); //设置当前利用扫描功能的来源的业务名
        // Mode 3 is preset so any strategy outside 1–3 keeps it; strategies 1, 2 and 3 map to the
        // scan mode with the same number.
        builder.setScanMode(3);
        switch (scanStrategy) {
            case 1:
                builder.setScanMode(1);
                break;
            case 2:
                builder.setScanMode(2);
                break;
            case 3:
                builder.setScanMode(3);
                break;
            default:
                break;
        }
        scanSetting = builder.build();
    }

    /**
     * There are three cases. If disabled while a scan is running, stopBleScan stops both the timer
     * and the scan. If disabled with no scan running, only the timer stops. If enabled, the new
     * scanInterval becomes the timer's delay, but the timer is not started here.
     */
    private void updateScanTimer() {
        if (!bleScanEnabled && bleScanStarted) {
            LogUtils.d(LOG_TAG + " ble scan stop");
            stopBleScan();
            return;
        }

        if (!bleScanEnabled && scanTimer != null) {
            scanTimer.stop();
            return;
        }

        if (scanTimer != null) {
            scanTimer.setDelay(scanInterval);
        }
    }

    /**
     * While the app is in the background the task stops the timer instead of scanning, so scanning
     * resumes only after another startBleScan. Exceptions from ScanCenter.startScan are reported
     * as a sniffer event rather than propagated.
     */
    private void createScanTimer() {
        scanTimer = new DelayedRunner().setDelay(scanInterval).setTask(new Runnable() {
            @Override
            public void run() {
                if (AppLifecycleMonitor.getInstance().isInBackground()) {
                    scanTimer.stop();
                    return;
                }

                if (scanSetting == null) {
                    buildScanSetting();
                }

                if (scanSetting != null && appContext != null) {
                    try {
                        ScanCenter.startScan(appContext, scanSetting, scanCallback);
                    } catch (Exception e) {
                        SnifferReporter.report(new SnifferModel.SnifferEvent("ble_scan_module", "type_scan_error", "", ""));
                    }
                }
            }
        });
    }


    /**
     * Below API 21 it returns false with no event reported. Otherwise a start event is reported
     * even if the start is then refused. True means only that the timer was armed; bleScanStarted
     * is set later by the callback.
     */
    public boolean startBleScan() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        SnifferReporter.report(new SnifferModel.SnifferEvent("ble_scan_module", "type_scan_start", "", ""));
        LogUtils.d("Beacon " + LOG_TAG + "start...");
        if (!bleScanStarted && bleScanEnabled
                && null != scanTimer) {
            if (!hasStartedOnce) {
                hasStartedOnce = true;
                scanTimer.startDelayed(scanFirstDelay);
            } else {
                scanTimer.startDelayed(2000L);
            }
            return true;
        }
        LogUtils.d("Beacon ble start failed : bleScanStarted is " + bleScanStarted + " bleScanEnabled is " + bleScanEnabled);
        return false;
    }

    /**
     * Always stops the timer. ScanCenter is called, and true returned, only when a scan is
     * recorded as running.
     */
    public boolean stopBleScan() {
        LogUtils.d("Beacon " + LOG_TAG + "stop...");
        if (scanTimer != null) {
            scanTimer.stop();
        }

        if (!bleScanStarted) {
            return false;
        }
        SnifferReporter.report(new SnifferModel.SnifferEvent("ble_scan_module", "type_scan_stop", "", ""));
        ScanCenter.stopScanByTag(SCAN_SOURCE_NAME);
        return true;
    }

    private class BleScanCallback extends BatchScanCallback {
        @Override
        public void onStartResult(boolean result) {
            bleScanStarted = result;
        }

        @Override
        public void onBatchFound(List<BleDevice> results) {
            // A delivered batch marks the scan as finished, which lets startBleScan arm the timer
            // again.
            bleScanStarted = false;
        }

        @Override
        public void deliverBatch(@NonNull List<BleDevice> bleDevices) {
            if (!bleScanEnabled) {
                return;
            }
            if (bleDevices == null || bleDevices.size() == 0) {
                LogUtils.d("Beacon scan result: bleDevices == null || bleDevices.size() == 0");
                return;
            }
            LogUtils.d("Beacon scan result: size:" + bleDevices.size());

            // With a 1000 ms interval and the last output at 10000, a batch at 10500 is dropped
            // (500 is not > 1000) and one at 11001 is processed.
            if (System.currentTimeMillis() - lastOutputTime > scanOutputInterval) {
                lastOutputTime = System.currentTimeMillis();
                synchronized (BleInfoProvider.class) {
                    if (bleDevices != null) {
                        for (BleDevice device : bleDevices) {
                            parseBeaconPacket(device.getDevice(), device.getRssi(), device.getScanRecord());
                        }
                        BeaconReporter.getInstance().updateBeacons(beaconList);
                    }
                }
            }
        }

        @Override
        public void onError(Exception e) {
            SnifferReporter.report(new SnifferModel.SnifferEvent("ble_scan_module", "type_scan_failed", "", ""));
            bleScanStarted = false;
            stopBleScan();
        }
    }

    // Looks for the iBeacon prefix (0x02 0x15) near the start of the advertisement data
    private void parseBeaconPacket(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // For startByte 2 to 5, this checks record indexes startByte+2 and startByte+3, so the
        // prefix may sit at indexes 4–5 up to 7–8. If the prefix sits at 5–6, startByte is 3. The
        // loop stops early when the record is too short, and any exception is logged and the
        // device skipped.
        try {
            boolean patternFound = false;
            int startByte;
            for (startByte = 2; startByte <= 5; startByte++) {
                if (startByte + 3 >= scanRecord.length) {
                    break;
                }
                if (((scanRecord[(startByte + 2)] & 0xff) == 2) && ((scanRecord[(startByte + 3)] & 0xff) == 21)) {
                    patternFound = true;
                    break;
                }
            }
            if (patternFound) {
                parseBeaconInfo(device, rssi, scanRecord, startByte);
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    private void parseBeaconInfo(BluetoothDevice device, int rssi, byte[] arrayOfByte, int startByte) {
        if (startByte + 24 >= arrayOfByte.length) {
            byte[] newbytes = new byte[31];
            System.arraycopy(arrayOfByte, 0, newbytes, 0, arrayOfByte.length);
            for (int i = arrayOfByte.length; i < newbytes.length; i++) {
                newbytes[i] = 0;
            }
        }

        byte[] arrayOfByte7 = new byte[16];
        System.arraycopy(arrayOfByte, (startByte + 4), arrayOfByte7, 0, 16);
        String str1 = ScanRecord.bytesToHex(arrayOfByte7);//UUID
        // Splits the hex string into 8-4-4-4-12 groups; this requires at least 32 characters.
        String s = str1.substring(0, 8) + "-" + str1.substring(8, 12) + "-" + str1.substring(12, 16)
                + "-" + str1.substring(16, 20) + "-" + str1.substring(20, 32);

        // Relative to startByte, the fields are the 16 identifier bytes at +4..+19, major at
        // +20/+21, minor at +22/+23 and tx power at +24.
        int major = ScanRecord.toUnsignedShort(arrayOfByte[(startByte + 20)], arrayOfByte[(startByte + 21)]);
        int minor = ScanRecord.toUnsignedShort(arrayOfByte[(startByte + 22)], arrayOfByte[(startByte + 23)]);
        String mac = device.getAddress();
        byte txPower = arrayOfByte[(startByte + 24)];
        String name = "";
        String serviceDataStr = "";
        String rawData = "";
        String manufacturerData = "";
        String deviceName = "";
        String remark = "";

        // A failure in the optional fields below leaves the remaining ones empty, but the beacon
        // is still recorded.
        ScanRecord scanRecord = ScanRecord.parseFromBytes(arrayOfByte);
        try {
            manufacturerData = scanRecord.getManufacturerDataString();
            deviceName = scanRecord.getDeviceName();

            StringBuilder serviceSb = new StringBuilder();
            if (scanRecord.getServiceData() != null) {
                for (Map.Entry<String, Object> entry : scanRecord.getServiceData().entrySet()) {
                    Object v = entry.getValue();
                    if (v instanceof byte[]) {
                        // Entries are joined as key'hex separated by ':', and the trailing ':' is
                        // then removed. Two entries give "k1'0A0B:k2'0C".
                        serviceSb.append(new StringBuilder().append(entry.getKey()).append("'").append(ScanRecord.toHexString((byte[]) v)).append(":").toString());
                    }
                }
                if (serviceSb.toString().endsWith(":")) {
                    serviceSb.deleteCharAt(serviceSb.length() - 1);
                }
            }
            serviceDataStr = serviceSb.toString();

            LogUtils.d(LOG_TAG + "parseBeaconInfo is " + serviceDataStr);
            name = device.getName();
            rawData = ScanRecord.bytesToHexRange(arrayOfByte, 0, arrayOfByte.length);
            // String concatenation turns a null UUID list into the text "null".
            remark = "" + scanRecord.getServiceUuids();
        } catch (Throwable e) {
            LogUtils.log(e);
        }

        recordBeacon(mac,
                s, major, minor, txPower, rssi, manufacturerData,
                name, deviceName, serviceDataStr, rawData, remark);
    }

    /**
     * Beacons are identified by uuid, major and minor. A repeat sighting refreshes only time, rssi
     * and txPower; mac, names and raw data keep their first-seen values, and the entry keeps its
     * place in the list.
     */
    private void recordBeacon(String mac, String uuid, int major, int minor, int txPower, int rssi,
                              String manufacturerData, String deviceName, String name, String serviceData,
                              String rawData, String remark) {
        long curTime = System.currentTimeMillis();

        synchronized (beaconList) {
            boolean matched = false;

            for (BeaconInfo beacon : beaconList) {
                if (beacon.matches(uuid, major, minor)) {
                    matched = true;
                    beacon.updateTime = curTime;
                    beacon.rssi = rssi;
                    beacon.txPower = txPower;
                    break;
                }
            }

            // If we didn't find an match, insert a new entry.
            if (!matched) {
                beaconList.add(new BeaconInfo(
                        curTime,
                        mac,
                        uuid,
                        major,
                        minor,
                        txPower,
                        rssi,
                        manufacturerData,
                        deviceName,
                        name,
                        serviceData,
                        rawData,
                        remark));
            }

            // Removes from the head until the size is at most callbackListCapacity. With a
            // capacity of 10 and 12 entries, i checks 12 then 11, removing two, and stops at 10. A
            // matched entry is not moved, so trimming drops the earliest inserted entries, not the
            // stalest. The size guard prevents removeFirst on an empty list when the capacity is
            // negative.
            for (int i = beaconList.size(); (i--) > callbackListCapacity; ) {
                if (beaconList.size() > 0) {
                    beaconList.removeFirst();
                }
            }
        }
    }

    @Override
    public void onConfigUpdateStart() {

    }

    @Override
    public void onConfigChanged() {
        String newConfigJson = prefs.getString("ble_scan_config_new", "");
        // An empty new config is ignored, so the previously applied config stays in effect.
        if (!TextUtils.isEmpty(newConfigJson) && !newConfigJson.equals(configJson)) {
            LogUtils.d(LOG_TAG + "ble config changed is : " + newConfigJson);
            configJson = newConfigJson;
            parseConfig(newConfigJson);
            buildScanSetting();
            updateScanTimer();
        }
    }

    @Override
    public void onConfigUpdateEnd() {

    }

    private boolean isValidStrategy(int strategy) {
        return strategy == 2 || strategy == 1 || strategy == 3;
    }
}
