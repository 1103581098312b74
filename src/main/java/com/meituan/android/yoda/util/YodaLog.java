/*
 * Writes error-level logcat lines tagged "yoda_" plus the caller's tag, and only after enableDebug
 * has been called.
 */
package com.meituan.android.yoda.util;

import android.util.Log;

/**
 * Yoda用于日志输出的工具类
 */
public final class YodaLog {
    /**
     * False until enableDebug runs; no shown method sets it back.
     */
    private static boolean debugEnabled;

    public static void enableDebug() {
        debugEnabled = true;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logError(String tag, String msg) {
        String TAG_PREFIX = "yoda_";
        if (isDebugEnabled()) {
            Log.e(TAG_PREFIX + tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg) {
        isDebugEnabled();
    }

    private static boolean logEnabled = true;

    public static void logWhenAllowed(String tag, String msg) {
        // Both logEnabled and the debug flag must be true for a line to be written.
        if (!logEnabled) {
            return;
        }
        String TAG_PREFIX = "yoda_";
        if (isDebugEnabled()) {
            Log.e(TAG_PREFIX + tag, msg);
        }
    }
}
