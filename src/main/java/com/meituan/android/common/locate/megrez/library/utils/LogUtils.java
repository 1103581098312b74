package com.meituan.android.common.locate.megrez.library.utils;

import android.util.Log;

/**
 * 惯导库日志，tag 为 Megrez；是否输出由系统日志级别决定（setprop log.tag.Megrez DEBUG 打开，
 * VERBOSE 同时打开调试数据）
 */
public final class LogUtils {
    private static final String TAG = "Megrez";

    private LogUtils() {
    }

    public static boolean isLogEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isDebugEnabled() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static void log(String msg) {
        if (isLogEnabled()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void log(Throwable e) {
        if (e != null && isLogEnabled()) {
            Log.w(TAG, e.getMessage(), e);
        }
    }
}
