/*
 * Gathers device, hardware, network and security-check information and turns it into either an
 * encrypted JSON envelope or a natively packed byte string. buildEncryptedPayload merges detector
 * results with caller entries, AES-encrypts the JSON, Base64-encodes it and wraps it with SDK
 * metadata. collectAndPack creates a fresh instance and builds a text in buildDataString; a
 * BatteryReceiver fills the instance's battery fields while that text is built. The text is then
 * handed to DataCollectionJni.packData. The text is a version marker followed by eight sections,
 * each ended by "}}" and made of '|'-separated fields. An exception in one section stops all the
 * sections after it.
 */
package com.meituan.android.common.datacollection;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.meituan.android.common.emulatordetection.EmulatorDetectionProcessor;
import com.meituan.android.common.mtguard.AesUtil;
import com.meituan.android.common.proxydetection.ProxyDetector;
import com.meituan.android.common.rootdetection.RootDetectionProcessor;
import com.meituan.android.common.runtimestatus.RuntimeDetectProcessor;
import com.meituan.android.common.utils.mtguard.MTGLog.Logger;
import com.meituan.android.common.utils.mtguard.PermissionUtil;
import com.meituan.android.common.utils.mtguard.SdkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class DataProcessor {
    private static final String SDK_VERSION = "2.5.5";
    private static final String OS_NAME = "Android";
    /**
     * Returned by getNetworkType when the network state cannot be read; buildDataString later
     * turns this text into "-".
     */
    private static final String NULL_STRING = "null";
    /**
     * Start at level 0 of scale 100, so without a battery broadcast the reported percentage is 0
     * and the charging and USB flags are 0.
     */
    private int batteryLevel = 0;
    private int batteryScale = 100;
    private int batteryCharging = 0;
    private int usbPlugged = 0;


    /**
     * Registers the receiver and at once passes it the intent that registerReceiver returns. For
     * the sticky battery broadcast this is the last battery intent, so the fields are set before
     * any section is built. A null return is ignored by onReceive, and any exception is swallowed.
     */
    private static void registerReceiverSafely(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        try {
            broadcastReceiver.onReceive(context, context.registerReceiver(broadcastReceiver, intentFilter));
        } catch (Exception e) {
        }
    }

    /**
     * Swallows the exception that unregisterReceiver throws for a receiver that was never
     * registered, for example when registration failed.
     */
    private static void unregisterReceiverSafely(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null || broadcastReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }
    }

    public static String buildEncryptedPayload(Context context, Map<Object, Object> map) {
        try {
            HashMap hashMap = new HashMap();
            HashMap resultMap = new HashMap();

            // Detector results go in first. The caller's entries are added afterwards, so a caller
            // key such as "root" replaces the detected value.
            hashMap.put("root", RootDetectionProcessor.getIsRoot());
            hashMap.put("simulator", EmulatorDetectionProcessor.getIsEmulator());
            hashMap.put("runtime", RuntimeDetectProcessor.getIsUnsafe());
            hashMap.put("malwareprocess", RootDetectionProcessor.getHasMalWare());
            hashMap.put("proxy", ProxyDetector.detect());

            if (map != null) {
                hashMap.putAll(map);
            }
            // JSONObject copies the entries, so clearing the map afterwards leaves the JSON
            // intact.
            JSONObject jsonObject = new JSONObject(hashMap);
            hashMap.clear();

            byte[] encryptData = AesUtil.encrypt(jsonObject.toString().getBytes(), "aesKey".getBytes(), "AES");//aes加密

            // A null or empty encryption result ends with null instead of an envelope whose data
            // field is empty.
            if (encryptData == null || encryptData.length == 0) {
                return null;
            }
            // Base64.DEFAULT breaks lines every 76 characters, so the "data" string contains
            // newline characters.
            String encodedData = Base64.encodeToString(encryptData, Base64.DEFAULT);//Base64
            resultMap.put("sdkVersion", SdkInfo.getSdkVersion());
            resultMap.put("os", OS_NAME);
            resultMap.put("sdkType", "mtguard");
            resultMap.put("data", encodedData);
            // The envelope has four keys; their order in the JSON text is not fixed because a
            // HashMap backs it.
            return new JSONObject(resultMap).toString();
        } catch (Throwable throwable) {
            Logger.log(throwable);
            return null;
        }
    }

    /**
     * Uses a new instance per call, so battery values from one collection never carry into
     * another. Any throwable, including one from native packing, is logged and turned into a null
     * result.
     */
    public static byte[] collectAndPack(Context context) {
        byte[] packedData;
        DataProcessor dataProcessor = new DataProcessor();
        try {
            // The method receives the same instance it runs on, so the receiver writes battery
            // values into the fields that getSessionInfo reads.
            String buildDataString = dataProcessor.buildDataString(dataProcessor, context);
            packedData = DataCollectionJni.packData(context, buildDataString.getBytes(), buildDataString.getBytes().length);
        } catch (Throwable throwable) {
            Logger.log(throwable);
            packedData = null;
        }
        return packedData;
    }

    /**
     * The receiver must be registered before getSessionInfo runs. It is unregistered after all
     * sections, even when one threw, because the exception is caught inside.
     */
    private String buildDataString(DataProcessor dataProcessor, Context context) {
        BatteryReceiver batteryReceiver = new BatteryReceiver(dataProcessor);
        registerReceiverSafely(context, batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        StringBuilder sb = new StringBuilder();
        // Each section that completes is followed by the "}}" separator. After an exception, the
        // later sections are simply absent.
        sb.append("1.0").append("}}");
        try {
            sb.append(getBuildInfo(context)).append("}}");
            sb.append(getFeatureInfo(context)).append("}}");
            sb.append(getCpuAndSensorInfo(context)).append("}}");
            sb.append(getPhoneInfo(context)).append("}}");
            sb.append(getSessionInfo(context)).append("}}");
            sb.append(getSecurityStatus()).append("}}");
            sb.append(getAppVersionInfo(context)).append("}}");
            sb.append(getNetworkInfo(context)).append("}}");
        } catch (Exception e) {
            Logger.log(e);
        }
        unregisterReceiverSafely(context, batteryReceiver);
        // Every occurrence of the text null becomes "-". This covers literal "null" placeholders
        // and also null values that StringBuilder wrote as text, so "abc|null|" becomes "abc|-|".
        return sb.toString().replaceAll("null", "-");
    }

    private String getBuildInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        // Seventeen fields: sixteen Build and locale values, then native hardware property 0 last,
        // with no trailing separator.
        sb.append(Build.BOARD).append('|')
                .append(Build.BRAND).append('|')
                .append(Build.PRODUCT).append('|')
                .append(Build.DEVICE).append('|')
                .append(Build.ID).append('|')
                .append(context.getResources().getConfiguration().locale.getLanguage()).append('|')
                .append(context.getResources().getConfiguration().locale.getCountry()).append('|')
                .append(Build.MANUFACTURER).append('|')
                .append(Build.MODEL).append('|')
                .append(Build.VERSION.RELEASE).append('|')
                .append(Build.VERSION.SDK_INT).append('|')
                .append(Build.TAGS).append('|')
                .append(Build.FINGERPRINT).append('|')
                .append(Build.HARDWARE).append('|')
                .append(Build.HOST).append('|')
                .append(Build.TYPE).append('|')
                .append(DataCollectionJni.getHWProperty(0));
        return sb.toString();
    }

    private String getFeatureInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();
        // Native property 1 has no separator after it, so its text runs straight into the Wi-Fi
        // flag.
        sb.append(DataCollectionJni.getHWProperty(1));
        sb.append(toBit(packageManager.hasSystemFeature("android.hardware.wifi"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.bluetooth"))).append('|');
        // Below API 18 the Bluetooth LE feature is not queried and 0 is written, which keeps the
        // field count fixed.
        if (Build.VERSION.SDK_INT < 18) {
            sb.append(0).append('|');
        } else {
            sb.append(toBit(packageManager.hasSystemFeature("android.hardware.bluetooth_le"))).append('|');
        }
        // Each flag is 1 or 0 via toBit. The accelerometer feature is queried twice, so two
        // adjacent positions carry the same bit, for ten feature bits in all.
        sb.append(toBit(packageManager.hasSystemFeature("android.hardware.telephony"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.usb.accessory"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.location.gps"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.nfc"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.sensor.accelerometer"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.sensor.accelerometer"))).append('|')
                .append(toBit(packageManager.hasSystemFeature("android.hardware.sensor.gyroscope")));
        return sb.toString();
    }

    /**
     * Reads /proc/cpuinfo a second time, after getCpuArch has used it to pick the format. Lines
     * starting with "processor" are counted as cores. For ARM, every "Processor" and "Hardware"
     * value is kept; for x86, only "model name" and "cpu MHz" from the first core are kept.
     */
    private String getCpuAndSensorInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            String cpuArch = getCpuArch();
            int i = 0;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                } else if (line.startsWith("processor")) {
                    i++;
                } else {
                    // An empty arch from getCpuArch matches neither branch, so only the core count
                    // and the sensor fields are written.
                    if (cpuArch.compareToIgnoreCase("arm") == 0) {
                        if (line.startsWith("Processor") || line.startsWith("Hardware")) {
                            // 58 is the char code of ':'. Skipping two characters past it drops
                            // the colon and the following space, so "Hardware\t: X1" gives "X1".
                            sb.append(line.substring(line.lastIndexOf(58) + 2)).append('|');
                        }
                    } else if (cpuArch.compareToIgnoreCase("x86") == 0 && (line.startsWith("model name") || line.startsWith("cpu MHz")) && i == 1) {
                        sb.append(line.substring(line.lastIndexOf(58) + 2)).append('|');
                    }
                }
            }
            // Core count, which is 0 when no line starts with lowercase "processor".
            sb.append(i).append('|');
            bufferedReader.close();
            SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService("sensor");
            // Sensor type 1 is the accelerometer and type 9 is the gravity sensor. A missing
            // sensor writes two "-" fields, so positions stay aligned.
            Sensor defaultSensor = sensorManager.getDefaultSensor(1);
            if (defaultSensor != null) {
                sb.append(defaultSensor.getName()).append('|').append(defaultSensor.getVendor()).append('|');
            } else {
                sb.append("-").append('|')
                        .append("-").append('|');
            }
            Sensor gravitySensor = sensorManager.getDefaultSensor(9);
            if (gravitySensor != null) {
                sb.append(gravitySensor.getName()).append('|').append(gravitySensor.getVendor());
            } else {
                sb.append("-").append('|')
                        .append("-");
            }
        } catch (Throwable throwable) {
            Logger.log(throwable);
        }
        return sb.toString();
    }

    @SuppressLint({"MissingPermission"})
    private String getPhoneInfo(Context context) {
        // Fields: device id, subscriber id, a "-" slot, screen height*width, internal and external
        // storage sizes, Wi-Fi MAC, SIM operator and network type.
        StringBuilder sb = new StringBuilder();
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
        Display defaultDisplay = ((WindowManager) context.getApplicationContext().getSystemService("window")).getDefaultDisplay();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        // Without READ_PHONE_STATE, or when a getter throws SecurityException, the affected ids
        // are written as the text null, which later becomes "-".
        if (PermissionUtil.hasPermission("android.permission.READ_PHONE_STATE", context)) {
            String deviceId = null;
            String subscriberId = null;
            try {
                deviceId = telephonyManager.getDeviceId();
                subscriberId = telephonyManager.getSubscriberId();
            } catch (SecurityException e) {
                Logger.log(e);
            }
            sb.append(deviceId).append('|')
                    .append(subscriberId).append('|');
        } else {
            sb.append("null").append('|')
                    .append("null").append('|');
        }
        sb.append("-").append('|')
                .append(defaultDisplay.getHeight()).append('*').append(defaultDisplay.getWidth()).append('|')
                .append(getDataStorageSize()).append('|')
                .append(getExternalStorageSize()).append('|');
        if (PermissionUtil.hasPermission("android.permission.ACCESS_WIFI_STATE", context)) {
            sb.append(wifiManager.getConnectionInfo().getMacAddress()).append('|');
        } else {
            sb.append("null").append('|');
        }
        // A null operator is written as the text null and later becomes "-".
        String simOperator = telephonyManager.getSimOperator();
        if (simOperator == null) {
            simOperator = "null";
        }
        sb.append(simOperator).append('|')
                .append(getNetworkType(context));
        return sb.toString();
    }

    private String getSessionInfo(Context context) {
        StringBuilder sb = new StringBuilder();

        sb.append(getPlaceholderValue(context)).append('|');
        // Integer division gives a percentage: level 45 of scale 100 gives 45, and level 4 of
        // scale 5 gives 80. A scale of 0 throws ArithmeticException, which ends this and every
        // later section.
        sb.append(getBatteryLevel() * 100 / getBatteryScale()).append('|')
                .append(1).append('|')
                .append(getBatteryCharging()).append('|')
                .append(getUsbPlugged()).append('|')
                .append("-").append('|')
                .append(UUID.randomUUID().toString());
        return sb.toString();
    }

    private String getSecurityStatus() {
        StringBuilder sb = new StringBuilder();
        // Four detector fields. Unlike buildEncryptedPayload, this adds the emulator info and
        // omits the runtime and proxy checks.
        sb.append(RootDetectionProcessor.getIsRoot()).append('|')
                .append(RootDetectionProcessor.getHasMalWare()).append('|')
                .append(EmulatorDetectionProcessor.getIsEmulator()).append('|')
                .append(EmulatorDetectionProcessor.getEmulatorInfo());
        return sb.toString();
    }

    private String getAppVersionInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();
        // Uses the default locale and time zone. Seconds and milliseconds are joined by ':'.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        try {
            // getPackageInfo is evaluated after the first fields are appended. If it throws, the
            // text stays as "Android|<package>|" and the remaining fields are missing.
            sb.append("Android").append('|')
                    .append(context.getPackageName()).append('|')
                    .append(packageManager.getPackageInfo(context.getPackageName(), 0).versionName).append('|')
                    .append(Build.VERSION.SDK).append('|')
                    .append("-").append('|')
                    .append(simpleDateFormat.format(new Date()));
        } catch (Exception e) {
            Logger.log(e);
        }
        return sb.toString();
    }

    @SuppressLint({"MissingPermission"})
    private String getNetworkInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
        sb.append(getLatitude()).append('|')
                .append(getLongitude()).append('|');
        if (PermissionUtil.hasPermission("android.permission.ACCESS_WIFI_STATE", context)) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String ssid = connectionInfo.getSSID();
            if (!getNetworkType(context).equalsIgnoreCase("wifi") || ssid.isEmpty()) {
                sb.append("-").append('|')
                        .append("-").append('|')
                        .append(0).append('|')
                        .append("-").append('|');
            } else {
                // Drops the first and last character, which strips the quotes around a quoted
                // SSID: "home" in quotes becomes home.
                sb.append(ssid.substring(1, ssid.length() - 1)).append('|')
                        .append(connectionInfo.getBSSID()).append('|')
                        .append(1).append('|')
                        .append(connectionInfo.getRssi()).append('|');
            }
        } else {
            sb.append("-").append('|')
                    .append("-").append('|')
                    .append(0).append('|')
                    .append("-").append('|');
        }
        // The operator string is MCC followed by MNC. The first three characters form the country
        // code and the rest the network code, so 31026 gives 310 and 26.
        if (!telephonyManager.getNetworkOperator().isEmpty()) {
            sb.append(telephonyManager.getNetworkOperator().substring(0, 3)).append('|')
                    .append(telephonyManager.getNetworkOperator().substring(3)).append('|');
        } else {
            sb.append("-").append('|')
                    .append("-").append('|');
        }
        // A trailing "-" slot, followed by a separator like every other field here.
        sb.append("-").append('|');
        return sb.toString();
    }

    private int getBatteryLevel() {
        return this.batteryLevel;
    }

    private int getBatteryScale() {
        return this.batteryScale;
    }

    private int getBatteryCharging() {
        return this.batteryCharging;
    }

    private int getUsbPlugged() {
        return this.usbPlugged;
    }

    /**
     * The setters are called only by BatteryReceiver, which writes into the processor that
     * collectAndPack created.
     */
    private void setBatteryLevel(int i) {
        this.batteryLevel = i;
    }

    private void setBatteryScale(int i) {
        this.batteryScale = i;
    }

    private void setBatteryCharging(int i) {
        this.batteryCharging = i;
    }

    private void setUsbPlugged(int i) {
        this.usbPlugged = i;
    }

    private String getDataStorageSize() {
        // Reports total capacity, not free space: block count times block size, formatted by
        // formatBytes.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        return formatBytes(blockCount * blockSize);
    }

    private String getExternalStorageSize() {
        // When external storage is not mounted, an empty string is returned, which leaves an empty
        // field between the separators.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return "";
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalStorageDirectory.getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        return formatBytes(blockCount * blockSize);
    }

    /**
     * Returns "arm" if a line starting with capital "Processor" comes before one starting with
     * "model name", and "x86" in the opposite order. It returns an empty string when neither
     * appears or reading fails.
     */
    private String getCpuArch() {
        String arch = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                } else if (line.startsWith("Processor")) {
                    arch = "arm";
                    break;
                } else if (line.startsWith("model name")) {
                    arch = "x86";
                    break;
                }
            }
            bufferedReader.close();
            return arch;
        } catch (Exception e) {
            Logger.log(e);
            return arch;
        }
    }

    /**
     * Divides by 1024 at most three times and truncates each time. For example, 5,000,000,000
     * bytes gives 4882812 KB, then 4768 MB, then "4GB". Values under 1024 get no unit, so 512
     * gives "512", and terabyte sizes stay in GB, such as "2048GB".
     */
    private String formatBytes(long bytes) {
        long size;
        StringBuilder sb = new StringBuilder();
        String unit = "";
        if (bytes >= 1024) {
            unit = "KB";
            size = bytes / 1024;
            if (size >= 1024) {
                unit = "MB";
                size /= 1024;
                if (size >= 1024) {
                    unit = "GB";
                    size /= 1024;
                }
            }
        } else {
            size = bytes;
        }
        return sb.append(size).append(unit).toString();
    }

    @SuppressLint({"MissingPermission"})
    private String getNetworkType(Context context) {
        // Returns the null text without ACCESS_NETWORK_STATE or without an active network. It
        // returns "wifi" for type 1 and a generation for mobile type 0; any other type yields an
        // empty string.
        if (!PermissionUtil.hasPermission("android.permission.ACCESS_NETWORK_STATE", context)) {
            return NULL_STRING;
        }
        String networkType = "";
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return NULL_STRING;
        }
        if (activeNetworkInfo.getType() == 1) {
            return "wifi";
        }
        if (activeNetworkInfo.getType() != 0) {
            return networkType;
        }
        int subtype = activeNetworkInfo.getSubtype();
        // Subtypes 1, 2 and 4 (GPRS, EDGE, CDMA) are 2G. Subtypes 3, 5, 6, 8 and 12 (UMTS, EVDO 0
        // and A, HSDPA, EVDO B) are 3G, and 13 (LTE) is 4G. Unlisted subtypes, such as HSPA+, give
        // an empty string.
        switch (subtype) {
            case 1:
            case 2:
            case 4:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 12:
                return "3G";
            case 13:
                return "4G";
            default:
                return networkType;
        }
    }

    private int toBit(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * These getters return fixed values: "-" here and 0.0 for both coordinates, whatever the
     * device state.
     */
    private String getPlaceholderValue(Context context) {
        return "-";
    }

    private double getLatitude() {
        return 0.0d;
    }

    private double getLongitude() {
        return 0.0d;
    }

    /**
     * Copies values from BATTERY_CHANGED intents into the owning DataProcessor. Missing extras
     * default to level 0 and scale 100, the same starting values as the processor's fields.
     */
    class BatteryReceiver extends BroadcastReceiver {
        private DataProcessor dataProcessor = null;
        private int level = 0;
        private int scale = 100;
        private int status = -1;
        private int plugged = 0;

        public BatteryReceiver(DataProcessor dataProcessor) {
            this.dataProcessor = dataProcessor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    this.level = intent.getIntExtra("level", 0);
                    this.scale = intent.getIntExtra("scale", 100);
                    this.status = intent.getIntExtra("status", -1);
                    this.plugged = intent.getIntExtra("plugged", 0);
                    this.dataProcessor.setBatteryLevel(this.level);
                    this.dataProcessor.setBatteryScale(this.scale);
                    // Status 2 means charging and plugged 2 means USB. Charging is therefore
                    // reported as 1 only when charging over USB; AC or wireless charging reports
                    // 0.
                    if (this.status == 2 && this.plugged == 2) {
                        this.dataProcessor.setBatteryCharging(1);
                    } else {
                        this.dataProcessor.setBatteryCharging(0);
                    }
                    if (this.plugged == 2) {
                        this.dataProcessor.setUsbPlugged(1);
                    } else {
                        this.dataProcessor.setUsbPlugged(0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

}
