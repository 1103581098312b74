package com.meituan.android.common.unionid.oneid.util;

import android.util.Log;

/**
 * Logcat output of the one-id module.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
