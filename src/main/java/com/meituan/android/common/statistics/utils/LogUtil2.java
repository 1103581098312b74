package com.meituan.android.common.statistics.utils;

import android.util.Log;

/**
 * The SDK's log: writes only while debug logging is on (StatisticsFacade.enableLogging).
 */
public final class LogUtil2 {
    private static final String TAG = "statistics";
    private static volatile boolean debug = false;

    private LogUtil2() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug && msg != null) {
            Log.d(tag, msg);
        }
    }
}
