package com.meituan.android.common.locate.util;

import android.net.wifi.ScanResult;
import android.util.Log;

import java.util.List;

/**
 * Debug log of the locate SDK, written to the Android log under "Locate" while enabled (off until
 * setLogEnabled(true)).
 */
public class LogUtils {
    private static final String TAG = "Locate";
    private static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void d(String msg) {
        if (logEnabled && msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void log(Throwable e) {
        log(null, e);
    }

    public static void log(Class tag, Throwable e) {
        if (logEnabled && e != null) {
            Log.w(tag == null ? TAG : TAG + "-" + tag.getSimpleName(), e);
        }
    }

    /** The current call stack, one frame per line, without this method's own frame. */
    public static String getStack() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < stack.length; i++) {
            sb.append(stack[i]).append('\n');
        }
        return sb.toString();
    }

    /** One line per scanned access point: BSSID, SSID and level. */
    public static void showWifiListLog(String title, List<ScanResult> wifis) {
        if (!logEnabled) {
            return;
        }
        StringBuilder sb = new StringBuilder(title).append(": ").append(wifis == null ? 0 : wifis.size());
        if (wifis != null) {
            for (ScanResult wifi : wifis) {
                sb.append('\n').append(wifi.BSSID).append(' ').append(wifi.SSID).append(' ').append(wifi.level);
            }
        }
        Log.d(TAG, sb.toString());
    }
}
