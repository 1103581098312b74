/*
 * Collects device, app, carrier and display facts from Android system services, and builds a
 * client key from a device identifier. The identifier path runs from getClientKey to
 * buildClientKey to getDeviceId2. getDeviceId2 reads a Base64 value cached in SdkPreferences. When
 * none exists it tries the IMEI (only with READ_PHONE_STATE), then ANDROID_ID, then a random UUID,
 * and caches the result through saveDeviceId. Many other methods catch their own exceptions and
 * return a neutral value such as 0, an empty string or false.
 */
package com.sankuai.xm.base.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.sankuai.xm.base.SdkPreferences;
import com.sankuai.xm.base.util.permission.PermissionUtils;
import com.sankuai.xm.log.Logger2;

import java.util.UUID;

public class PhoneUtils {
    /**
     * 0 doubles as the failure result when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Logger2.error(PhoneUtils.class, "VersionInfo, Exception:" + e.toString());
        }
        return versionCode;
    }

    /**
     * Returns an empty string when the package is not installed or the label lookup fails; the
     * exception is swallowed without logging.
     */
    public static String getAppName(Context context, String packageName) {
        String appName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            appName = context.getPackageManager().getApplicationLabel(info.applicationInfo).toString();
        } catch (Exception e) {
        }

        return appName;
    }

    /**
     * Maps the subscriber ID prefix groups below to 3, 2 or 1. No permission check is made here,
     * so a null subscriber ID, an unmatched prefix or any exception leaves the result at 0.
     */
    public static int getIspType(Context c) {
        int isp_type = 0;
        try {
            String imsi = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            if ((imsi != null)) {
                if ((imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007"))) {
                    isp_type = 3;// yidong
                } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                    isp_type = 2;// liantong
                } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                    isp_type = 1;// dianxin
                }
            }
        } catch (Exception e) {
            Logger2.error(PhoneUtils.class, "PhoneHelper.getIspReal, ex=" + e.toString());
        }
        return isp_type;
    }

    /**
     * Always takes the removePermission path, so the key comes from the cached or fallback ID
     * rather than needing the phone-state permission.
     */
    public static String getClientKey(Context context, short clientType) {
        return buildClientKey(context, clientType, true);
    }

    /**
     * Keys have the form id_1_clientType; for example, ID "abc" and type 5 give "abc_1_5". With
     * removePermission false, an empty IMEI-or-ANDROID_ID result yields an empty key instead of a
     * random fallback, and nothing is cached.
     */
    public static String buildClientKey(Context context, short clientType, boolean removePermission) {
        if(removePermission){
            return getDeviceId2(context) + "_1_" + clientType;
        }else{
            String deviceId = getImeiOrAndroidId(context);
            if(TextUtils.isEmpty(deviceId)){
                return "";
            }
            return deviceId + "_1_" + clientType;
        }
    }

    /**
     * DEVICE_ID_KEY is only ever removed in this class; DEVICE_ID_KEY_2 holds the current ID in
     * Base64.
     */
    public static final String DEVICE_ID_KEY = "NEW_DX_SDK_DEVICE_ID";
    public static final String DEVICE_ID_KEY_2 = "NEW_DX_SDK_DEVICE_ID_2";
    /**
     * Returns the cached ID when present; otherwise it returns the first non-empty value of IMEI,
     * ANDROID_ID and a random UUID. An empty IMEI still sets isSaveDeviceId through the ANDROID_ID
     * step, so every freshly chosen ID, UUID included, is cached and later calls return the same
     * value.
     */
    public static String getDeviceId2(Context context) {
        SdkPreferences.getInstance().init(context);
        String deviceId = SdkPreferences.getInstance().getString(DEVICE_ID_KEY_2, null);
        boolean isSaveDeviceId = false;
        try {
            if (!TextUtils.isEmpty(deviceId)) {
                // Stored IDs are Base64 with NO_WRAP, matching saveDeviceId, so decoding restores
                // the raw text.
                deviceId = new String(Base64.decode(deviceId, Base64.NO_WRAP));
                Logger2.debug(PhoneUtils.class, "get deviceId=" + deviceId);
                return deviceId;
            } else {
                if(TextUtils.isEmpty(deviceId) && PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)){
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = tm.getDeviceId();
                    Logger2.debug(PhoneUtils.class, "imei deviceId=" + deviceId);
                    isSaveDeviceId = true;
                }
            }
        } catch (Exception | NoSuchMethodError e) {
            Logger2.error(PhoneUtils.class, "PhoneHelper getDeviceId:" + e.toString());
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Logger2.debug(PhoneUtils.class, "android id deviceId=" + deviceId);
            isSaveDeviceId = true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            Logger2.debug(PhoneUtils.class, "uuid deviceId=" + deviceId);
        }
        if (isSaveDeviceId) {
            saveDeviceId(context, deviceId);
            Logger2.debug(PhoneUtils.class, "save deviceId=" + deviceId);
        }
        return deviceId;
    }

    /**
     * Unlike getDeviceId2, nothing is cached here and there is no UUID fallback, so the result can
     * be empty.
     */
    private static String getImeiOrAndroidId(Context context){
        String deviceId = "";
        try {
            if(PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)){
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
                Logger2.debug(PhoneUtils.class, "imei deviceId=" + deviceId);
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception | NoSuchMethodError e) {
            Logger2.error(PhoneUtils.class, "PhoneHelper getDeviceId:" + e.toString());
        }
        return deviceId;
    }

    /**
     * A null editor skips saving, and any failure is swallowed; in either case the next
     * getDeviceId2 call computes an ID again, and a UUID chosen then would differ. The old key is
     * removed so that only the Base64 entry under DEVICE_ID_KEY_2 remains.
     */
    @SuppressLint("ApplySharedPref")
    private static void saveDeviceId(Context context, String deviceId) {
        try {
            SharedPreferences.Editor editor = SdkPreferences.getInstance().edit();
            if(editor == null){
                return;
            }
            // Both getBytes here and the String constructor in getDeviceId2 use the platform
            // default charset, so the round trip keeps the text unchanged.
            String deviceIdBase64 = Base64.encodeToString(deviceId.getBytes(), Base64.NO_WRAP);
            SdkPreferences.apply(editor.remove(DEVICE_ID_KEY));
            SdkPreferences.apply(editor.putString(DEVICE_ID_KEY_2, deviceIdBase64));
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string, never null, when versionName is null or empty or when the lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
            Logger2.debug(PhoneUtils.class, "getAppVersionName, version = " + version);
            if (null != version && version.length() > 0) {
                return version;
            }
        } catch (Exception e) {
            Logger2.error(PhoneUtils.class, "VersionInfo, Exception:" + e);
        }
        return "";
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in reverse: 100px at density 2.75 gives 36.36 + 0.5, which
        // truncates to 36.
        return (int) (px / scale + 0.5f);
    }

    public static int pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale, so the result follows text size settings.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    /**
     * Without a WindowManager the point stays at 0,0, so getScreenWidth then returns 0.
     */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            manager.getDefaultDisplay().getSize(size);
        }
        return size;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备生产商
     */
    public static String getManufacturer() {
        String manufacturer = "";
        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return manufacturer;
    }

    /**
     * 获取Sdk版本号
     */
    public static String getSdkVersion() {
        String sdk = "";
        try {
            // The empty default is returned only if reading the Build field throws.
            sdk = Build.VERSION.SDK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdk;
    }

    /**
     * Returns false for a null context, a missing PowerManager or any Throwable, so callers see
     * the screen as on whenever its state is unknown.
     */
    @SuppressLint("InlinedApi")
    public static boolean isScreenOff(Context context) {
        try {
            if (context == null) {
                return false;
            }
            PowerManager pm = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
            return pm != null && !pm.isScreenOn();
        } catch (Throwable e) {
            Logger2.error("PhoneHelper", e.toString());
            return false;
        }
    }

    /**
     * Uses the same prefix groups as getIspType but returns a localized name from string
     * resources. An unmatched prefix gives an empty string. A null subscriber ID fails on
     * startsWith, is caught, and also gives an empty string.
     */
    public static String getOperatorName(Context context) {
        String subscriberId = "";
        if (context == null) {
            return subscriberId;
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                subscriberId = context.getString(R.string.xm_sdk_cmcc);
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                subscriberId = context.getString(R.string.xm_sdk_cucc);
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                subscriberId = context.getString(R.string.xm_sdk_ctcc);
            }
        } catch (Exception e) {
        }
        return subscriberId;
    }

    /**
     * Returns true only when FLAG_DEBUGGABLE is set in the application flags; a missing
     * ApplicationInfo or any exception gives false.
     */
    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null && ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }
}
