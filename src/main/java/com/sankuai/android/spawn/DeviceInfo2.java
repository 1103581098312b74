/*
 * Gathers device, app and network facts into public static fields that other code reads directly
 * after setup. initDeviceInfo fills most of them in a fixed order from the package manager, the
 * channel sources, display metrics, connectivity, the APK's zip entries and Build. initPhoneInfo
 * must be called separately to get the telephony identifiers. Display metrics are read once and
 * latched by metricsReady until refreshDisplayMetrics forces a reread. A separate bounded list
 * keeps the most recent log strings so getLogs can join them with the last tag.
 */
package com.sankuai.android.spawn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.meituan.android.common.channel.ChannelReader;
import com.sankuai.android.spawn.utils.DeviceIdUtils;
import com.sankuai.mtmp.MtmpInfo;

import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceInfo2 {
    public static String networkType;
    public static String networkSubtype;
    public static String operatorName;
    public static String versionName;
    public static int versionCode;
    /**
     * Stays empty unless initBuildChannel finds a matching APK entry whose name has text after an
     * underscore.
     */
    public static String buildChannel = "";
    public static String channel;
    public static String osVersion;
    /**
     * Holds true until initDeviceInfo recomputes it from the CPU ABI strings.
     */
    public static boolean isArmCpu = true;
    public static final String appKey = "YOUR_APP_KEY";
    public static final String UNDEFINED = "undefined";

    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    public static int screenDensityDpi;

    public static String macAddress;

    public static String deviceId;
    public static String uniqueId;

    public static String imei = "000000000000000";
    public static String simSerial;
    public static String subscriberId;

    public static boolean enabled = true;

    public static String group = "group";
    public static String tag = "";
    public static String lastTag;

    /**
     * Cap on recentLogs; addLog trims the list to below this size before each insert.
     */
    protected static final int MAX_ENTRIES = 20;
    protected static LinkedList<String> recentLogs = new LinkedList<String>();
    private static String armAbi = "arm";
    private static SharedPreferences devModePrefs;
    /**
     * Latch for initDisplayMetrics: once true, later calls keep the old screen values until
     * refreshDisplayMetrics is asked to force a reread.
     */
    private static boolean metricsReady;

    /**
     * Drops the oldest entries until there is room, so the list never exceeds MAX_ENTRIES. With 20
     * entries stored, adding one removes the first and still leaves 20.
     */
    public static void addLog(String log) {
        while (recentLogs.size() >= MAX_ENTRIES) {
            recentLogs.poll();
        }
        recentLogs.offer(log);
    }

    /**
     * Joins the stored logs oldest first, each followed by a semicolon, then appends lastTag. For
     * logs a and b with tag t the result is "a;b;t". An unset lastTag is appended by StringBuilder
     * as the text null.
     */
    public static String getLogs() {
        StringBuilder sb = new StringBuilder("");
        for (String log : recentLogs) {
            sb.append(log).append(";");
        }
        sb.append(lastTag);
        return sb.toString();
    }

    public static void initDeviceInfo(Context context) {
        devModePrefs = context.getSharedPreferences("devmode", 0);
        PackageInfo packageInfo;
        // If the package lookup fails, versionName and versionCode keep their earlier values and
        // the remaining steps still run.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
        }

        // Each following step writes its own static fields; telephony identifiers are not read
        // here but in initPhoneInfo.
        initChannel(context);
        initDisplayMetrics(context);
        initNetworkInfo(context);
        initBuildChannel(context);
        macAddress = getMacAddress2(context);
        uniqueId = MtmpInfo.getUniqueId(context);
        osVersion = Build.VERSION.RELEASE;
        // True only on API level 9 or higher when either ABI string contains "arm". "armeabi-v7a"
        // gives true, while "x86" with no ARM second ABI gives false.
        isArmCpu = (Build.VERSION.SDK_INT >= 9) && (((Build.CPU_ABI != null) && Build.CPU_ABI.contains(armAbi))
                || ((Build.CPU_ABI2 != null) && Build.CPU_ABI2.contains(armAbi)));
    }

    /**
     * Kept apart from initDeviceInfo, so imei keeps its default and simSerial and subscriberId
     * stay null until this runs.
     */
    public static void initPhoneInfo(Context context) {
        imei = DeviceIdUtils.getDeviceId(context);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        simSerial = tm.getSimSerialNumber();
        subscriberId = tm.getSubscriberId();
    }

    /**
     * Prefers the value from ChannelReader. Only when that is null or empty does it fall back to
     * the "channel" entry of the manifest meta-data.
     */
    private static void initChannel(Context context) {
        String str = ChannelReader.readChannel(context);
        if (!TextUtils.isEmpty(str)) {
            channel = str;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                // Null when the application has no meta-data bundle at all.
                channel = (appInfo.metaData == null) ? null : appInfo.metaData.getString("channel");
            } catch (PackageManager.NameNotFoundException ex) {
                // Marks that the package itself could not be found, which keeps that case apart
                // from a missing meta-data entry.
                channel = "exception_channel";
            }
        }
    }

    public static void initNetworkInfo(Context context) {
        ConnectivityManager ConnectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ConnectMgr.getActiveNetworkInfo();
        // With no active network, both type and subtype become empty strings rather than null.
        networkType = (info == null) ? "" : info.getTypeName();
        networkSubtype = (info == null) ? "" : info.getSubtypeName();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        operatorName = telephonyManager.getNetworkOperatorName();
    }

    /**
     * Reports the mobile subtype when one is known: MOBILE with subtype LTE yields "LTE", and
     * MOBILE with an empty subtype yields "MOBILE". Any other type, such as WIFI, is returned as
     * is. Before initNetworkInfo has run, the result is null.
     */
    public static String getNetworkName() {
        String name = null;
        if ("MOBILE".equals(networkType)) {
            if (TextUtils.isEmpty(networkSubtype)) {
                name = networkType;
            } else {
                name = networkSubtype;
            }
        } else {
            name = networkType;
        }
        return name;
    }

    /**
     * Returns the Wi-Fi MAC without colons and in upper case, so "aa:bb:cc:01:02:03" becomes
     * "AABBCC010203". An exception is printed and leaves the empty string, and a null address is
     * returned as null.
     */
    private static String getMacAddress2(Context context) {
        String macAddress = "";
        try {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiMgr.getConnectionInfo();
            macAddress = info.getMacAddress();
            if (macAddress != null) {
                macAddress = macAddress.replaceAll(":", "").toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * Scans the installed APK's zip entries for the first one whose name starts with
     * META-INF/mtbuildtime and keeps everything after its first underscore.
     */
    private static void initBuildChannel(Context context) {
        String packageCodePath = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(packageCodePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/mtbuildtime")) {
                    // Example: "META-INF/mtbuildtime_beta_2" splits into three parts, and the
                    // substring after the first part plus its underscore is "beta_2". A name with
                    // no underscore, or only a trailing one, gives a single part and leaves
                    // buildChannel unchanged.
                    String[] strs = entryName.split("_");
                    if (strs.length > 1) {
                        buildChannel = entryName.substring(strs[0].length() + 1);
                    }
                    // Only the first matching entry counts, whether or not it carried a value.
                    break;
                }
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } finally {
            // Closed in finally, so the archive is released on both the success path and the
            // IOException path.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clearing the latch first makes the following call reread the metrics. Without forceRefresh
     * this does nothing once the metrics have been read.
     */
    public static void refreshDisplayMetrics(final Context context, boolean forceRefresh) {
        if (forceRefresh) {
            metricsReady = false;
        }
        DeviceInfo2.initDisplayMetrics(context);
    }

    public static void initDisplayMetrics(final Context context) {
        // When resources are null the latch stays false, so a later call can still fill the
        // values.
        if (!metricsReady && context.getResources() != null) {
            DisplayMetrics dp = context.getResources().getDisplayMetrics();
            screenWidth = dp.widthPixels;
            screenHeight = dp.heightPixels;
            screenDensity = dp.density;
            screenDensityDpi = dp.densityDpi;
            metricsReady = true;
        }
    }
}
