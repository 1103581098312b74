/*
 * Exposes process-wide values held by MTGuard's adapter and by MTGConfigs through static getters,
 * passes signature requests straight through to the matching MTGuard methods, and declares native
 * entry points. The nested SIUACollector is built from a non-null Context. It keeps private
 * helpers that turn battery, network, storage, CPU and app readings into strings, substituting
 * fixed markers such as "null", "-", "unknown" or "0" when a value cannot be read. Two storage
 * sizes are cached in static fields shared by every collector instance. Battery readings are
 * stored per instance and change only after getBatteryInfo runs.
 */
package com.meituan.android.common.mtguard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.common.dfingerprint.collection.utils.BatteryHelper;
import com.meituan.android.common.dfingerprint.collection.utils.BatteryStatus;
import com.meituan.android.common.dfingerprint.collection.workers.AppInfoWorker;
import com.meituan.android.common.dfingerprint.collection.workers.DeviceInfoWorker;
import com.meituan.android.common.dfingerprint.collection.workers.EnvInfoWorker;
import com.meituan.android.common.dfingerprint.collection.workers.TelephonyWorker;
import com.meituan.android.common.dfingerprint.utils.Permissions;
import com.meituan.android.common.mtguard.utils.MTGUtils;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class NBridge {

    /**
     * Reads the context field straight off the adapter returned by MTGuard.getAdapter(), with no
     * null handling here; getPicName and getSecName read sibling fields the same way.
     */
    public static Context getAppContext() {
        return MTGuard.getAdapter().mContext;
    }

    public static String getPicName() {
        return MTGuard.getAdapter().mPicName;
    }

    public static String getSecName() {
        return MTGuard.getAdapter().mSecName;
    }

    public static String getMtgVN() {
        return MTGConfigs.getMtgVN();
    }

    public static int getMtgVC() {
        return MTGConfigs.getMtgVC();
    }

    /**
     * Returns the current value of the static MTGuard.DfpId field on each call, so later
     * assignments to it are visible to callers.
     */
    public static String getDfpId() {
        return MTGuard.DfpId;
    }

    /**
     * Each of the four signature methods forwards its six arguments unchanged to the MTGuard
     * method of the same name; the V4 variants return a Map, the others a String.
     */
    public static Map<String, String> requestSignatureForBabelV4(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return MTGuard.requestSignatureForBabelV4(appKey, secret, timestamp, url, context, content);
    }

    public static String requestSignatureForBabel(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return MTGuard.requestSignatureForBabel(appKey, secret, timestamp, url, context, content);
    }

    public static Map<String, String> requestSignatureForWebViewV4(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return MTGuard.requestSignatureForWebViewV4(appKey, secret, timestamp, url, context, content);
    }

    public static String requestSignatureForWebView(String appKey, String secret, String timestamp, String url, String context, byte[] content) {
        return MTGuard.requestSignatureForWebView(appKey, secret, timestamp, url, context, content);
    }

    /**
     * Native entry point taking an int selector and an Object array and returning an Object array;
     * its behaviour lives entirely in the native library.
     */
    public static native Object[] main(int m, Object[] args);

    public static native void test();

    public static class SIUACollector {

        /**
         * Marker returned by getAccessSubType when there is no context or no active network.
         */
        private final String NULL = "null";
        private final String SPLITER = "|";
        /**
         * Marker for a missing network-state permission, and for an empty or "unknown" attribute
         * in checkBuildAttribute.
         */
        private final String DASH = "-";

        private Context mContext;
        private BatteryHelper batteryHelper;

        /**
         * Battery fields start at level 0, scale 100, status 0 and unplugged, and keep those
         * values until getBatteryInfo overwrites them.
         */
        private int level = 0;
        private int scale = 100;
        private int status = 0;
        private boolean plugged = false;

        /**
         * Static caches shared by all instances; an empty string means the size has not been
         * computed yet, so a failed lookup is retried on the next call.
         */
        private static String externalMemorySize = "";
        private static String internalMemorySize = "";

        /**
         * Rejects a null context up front, so the null checks on mContext in later helpers cannot
         * trigger for objects built here.
         */
        public SIUACollector(final Context context) {
            if (context == null) {
                throw new RuntimeException("context is null");
            }
            this.mContext = context;
            this.batteryHelper = BatteryHelper.getInstance(mContext);
        }

        private boolean getBatteryInfo() {
            if (mContext == null) {
                return false;
            }

            // Fetches the helper singleton again rather than using the batteryHelper field; the
            // local named status shadows the field, which is why the assignments below use
            // this.status.
            BatteryStatus status = BatteryHelper.getInstance(mContext).getBatteryStatus();

            level = status.batteryLevel;
            scale = status.batteryScale;

            int batStatus = status.batteryStatus;
            int batPlugged = status.batteryPlugged;

            // status becomes 1 only when the battery reports charging and the power source is USB;
            // charging on AC gives 0, as does USB power while the battery does not report
            // charging.
            if (batStatus == BatteryManager.BATTERY_STATUS_CHARGING && batPlugged == BatteryManager.BATTERY_PLUGGED_USB) {
                this.status = 1;
            } else {
                this.status = 0;
            }

            // plugged reflects USB only, so AC or wireless power leaves it false.
            if (batPlugged == BatteryManager.BATTERY_PLUGGED_USB) {
                plugged = true;
            } else {
                plugged = false;
            }
            return true;
        }

        /**
         * Maps the active network to a label: "null" without context or network, "-" without
         * ACCESS_NETWORK_STATE, "wifi", or 2G, 3G or 4G for the listed mobile subtypes.
         */
        @SuppressLint("MissingPermission")
        private String getAccessSubType() {
            if (mContext == null) {
                return NULL;
            }

            if (!isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE, mContext)) {
                return DASH;
            }

            String accessSubType = "";
            NetworkInfo network = null;
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                network = cm.getActiveNetworkInfo();
            }
            if (network == null) {
                accessSubType = NULL;
            } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                accessSubType = "wifi";
            } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                int type = network.getSubtype();
                if (type == TelephonyManager.NETWORK_TYPE_CDMA || type == TelephonyManager.NETWORK_TYPE_GPRS
                        || type == TelephonyManager.NETWORK_TYPE_EDGE) {

                    accessSubType = "2G";
                } else if (type == TelephonyManager.NETWORK_TYPE_UMTS || type == TelephonyManager.NETWORK_TYPE_HSDPA
                        || type == TelephonyManager.NETWORK_TYPE_EVDO_A || type == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || type == TelephonyManager.NETWORK_TYPE_EVDO_B) {

                    accessSubType = "3G";
                } else if (type == TelephonyManager.NETWORK_TYPE_LTE) {
                    accessSubType = "4G";
                }
            }

            // Mobile subtypes not listed above, such as HSPA, and network types other than wifi
            // and mobile, such as ethernet, fall through and return the empty string.
            return accessSubType;
        }

        /**
         * 原始字节单位为B, 1024B = 1KB, 1024*1024B = 1024KB = 1MB, 以此类推
         * GB
         */
        private String fileSize(long size) {
            // Picks the largest unit the size reaches and divides with integer truncation: 1536
            // bytes gives "1KB", 3.5 GiB gives "3GB", and anything under 1024 comes back as a bare
            // number such as "512" with no unit.
            long kb = 1024;
            long mb = kb * 1024;
            long gb = mb * 1024;
            String unit = "";
            if (size >= gb) {
                unit = "GB";
                size /= gb;
            } else if (size >= mb) {
                unit = "MB";
                size /= mb;
            } else if (size >= kb) {
                unit = "KB";
                size /= kb;
            }
            return size + unit;
        }

        /**
         * Multiplies the total block count by the block size for the data directory, so the result
         * is total capacity rather than free space; any failure is swallowed and leaves the cache
         * empty.
         */
        private synchronized String getTotalInternalMemorySize() {
            if (TextUtils.isEmpty(internalMemorySize)) {
                try {
                    File path = Environment.getDataDirectory();
                    StatFs stat = new StatFs(path.getPath());
                    long blockSize = stat.getBlockSize();
                    long availableBlocks = stat.getBlockCount();
                    internalMemorySize = fileSize(availableBlocks * blockSize);
                } catch (Throwable e) {
                }
            }
            return internalMemorySize;
        }

        /**
         * 外部存储总大小，内部异常已捕获
         */
        private synchronized String getTotalExternalMemorySize() {
            if (TextUtils.isEmpty(externalMemorySize)) {
                try {

                    // Only a mounted external volume is measured; in any other state the cache
                    // stays empty and the check is repeated on the next call.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File path = Environment.getExternalStorageDirectory();
                        StatFs stat = new StatFs(path.getPath());
                        long blockSize = stat.getBlockSize();
                        long availableBlocks = stat.getBlockCount();
                        externalMemorySize = fileSize(availableBlocks * blockSize);
                    }
                } catch (Throwable e) {
                }
            }
            return externalMemorySize;
        }

        /**
         * Scans /proc/cpuinfo until the first line starting with "Processor" (reported as arm) or
         * "model name" (reported as x86); if neither appears or reading fails, the empty string is
         * returned.
         */
        private String getCpuInfoType() {
            String cpuArchitecture = "";
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("Processor")) {
                        cpuArchitecture = "arm";
                        break;
                    }
                    if (line.startsWith("model name")) {
                        cpuArchitecture = "x86";
                        break;
                    }
                }
                // The reader is closed here and again by safeClose in the finally block, which
                // also covers the path where an exception skips this line.
                reader.close();
            } catch (Exception e) {
                MTGuardLog.error(e);
            } finally {
                safeClose(reader);
            }
            return cpuArchitecture;
        }

        private native String getHWEquipmentInfo();

        private native String getHWStatus();

        private native String getPlatformInfo();

        private native String getEnvironmentInfo();

        private native String getEnvironmentInfoExtra();

        private native String getHWProperty();

        private native String getExternalEquipmentInfo();

        private native String getLocationInfo();

        private native String getUserAction();

        public native String startCollection();

        private boolean isPermissionGranted(String permission, Context context) {
            return Permissions.isPermissionGranted(permission, context);
        }

        private String getSysProp(final String key) {
            return MTGUtils.getSysProp(key);
        }

        private void safeClose(Closeable closeable) {
            MTGUtils.safeClose(closeable);
        }

        /**
         * Any throwable from the worker, or an empty result, is reported as "unknown"; appCache
         * follows the same pattern.
         */
        private String getDataActivity(Context context) {
            String dataActivity = "";
            try {
                dataActivity = TelephonyWorker.getDataActivity(context);
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(dataActivity)) {
                return "unknown";
            }
            return dataActivity;
        }

        private int androidAppCnt(Context context) {
            return AppInfoWorker.androidAppCnt(context);
        }

        private String appCache(Context context) {
            String appCache = "";
            try {
                appCache = AppInfoWorker.appCache(context);
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(appCache)) {
                return "unknown";
            }
            return appCache;
        }

        private String availableSystem() {
            return DeviceInfoWorker.availableSystem();
        }

        private String totalMemory() {
            return DeviceInfoWorker.totalMemory();
        }

        /**
         * Falls back to "0" rather than "unknown" when the worker throws or returns an empty
         * value.
         */
        private String getFirstLaunchTime(Context context) {
            String firstLaunchTime = "";
            try {
                firstLaunchTime = AppInfoWorker.getFirstLaunchTime(context);
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(firstLaunchTime)) {
                return "0";
            }
            return firstLaunchTime;
        }

        private String isVPN() {
            return EnvInfoWorker.isVPN();
        }

        private String brightness(Context context) {
            return DeviceInfoWorker.brightness(context);
        }

        private String systemVolume(Context context) {
            return DeviceInfoWorker.systemVolume(context);
        }

        /**
         * isAccessibilityEnable and uiAutomatorClickCount return MTGuard's values directly,
         * without the exception handling used by the string helpers above.
         */
        private boolean isAccessibilityEnable() {
            return MTGuard.isAccessibilityEnable();
        }

        private int uiAutomatorClickCount() {
            return MTGuard.uiAutomatorClickCount();
        }

        /**
         * Returns the attribute unless it is null, empty or "unknown" in any letter case, in which
         * case "-" is returned; for example "UNKNOWN" becomes "-".
         */
        private String checkBuildAttribute(String attribute) {
            if (!TextUtils.isEmpty(attribute) && !attribute.equalsIgnoreCase("unknown")) {
                return attribute;
            }
            return DASH;
        }

        /**
         * Converts true to 1 and false to 0.
         */
        private int boolean2Integer(boolean b) {
            if (b) {
                return 1;
            }
            return 0;
        }

    }

}
