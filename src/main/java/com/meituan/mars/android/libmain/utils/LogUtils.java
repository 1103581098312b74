package com.meituan.mars.android.libmain.utils;

import android.util.Log;

/**
 * Debug log of the location SDK, written to the Android log under "MarsLocate" while enabled
 * (off until setLogEnabled(true)). Collector is the same log under the collector's tag.
 */
public class LogUtils {
    private static final String TAG = "MarsLocate";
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

    public static void printStack() {
        if (logEnabled) {
            Log.d(TAG, Log.getStackTraceString(new Throwable("stack")));
        }
    }

    /** The collector module's log: the same switch, its own tag. */
    public static class Collector {
        private static final String TAG = "MarsCollector";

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

        public static void printStack() {
            if (logEnabled) {
                Log.d(TAG, Log.getStackTraceString(new Throwable("stack")));
            }
        }
    }
}
