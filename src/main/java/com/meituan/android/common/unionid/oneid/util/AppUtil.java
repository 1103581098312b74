package com.meituan.android.common.unionid.oneid.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Calendar;

/**
 * Device and app helpers of the id SDK. The phone identifiers are read only with the phone-state
 * permission granted, and each reads "" when it is missing, not allowed or unavailable.
 */
public final class AppUtil {

    private AppUtil() {
    }

    /** The application context (the context itself when it has none); null for null. */
    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** Whether {@code lastTime} (ms since the epoch) lies on an earlier day than today, or in the future. */
    public static boolean checkOverdue(long lastTime) {
        long now = System.currentTimeMillis();
        if (lastTime <= 0 || lastTime > now) {
            return true;
        }
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(lastTime);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        return last.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                || last.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR);
    }

    private interface Read {
        String from(TelephonyManager tm) throws Exception;
    }

    private static String read(Context context, Read read) {
        if (context == null) {
            return "";
        }
        try {
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String value = read.from(tm);
            return value == null ? "" : value;
        } catch (Throwable e) {
            // not allowed on this system, or no such value
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        return read(context, TelephonyManager::getDeviceId);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context, int slot) {
        return read(context, tm -> tm.getDeviceId(slot));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI1(Context context) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getImei(0) : tm.getDeviceId());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI2(Context context) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getImei(1) : tm.getDeviceId(1));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMEID(Context context) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getMeid() : "");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        return read(context, TelephonyManager::getSubscriberId);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getICCID(Context context) {
        return read(context, TelephonyManager::getSimSerialNumber);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getLine1Number(Context context) {
        return read(context, TelephonyManager::getLine1Number);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getVoiceMailNumber(Context context) {
        return read(context, TelephonyManager::getVoiceMailNumber);
    }
}
