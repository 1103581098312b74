package com.meituan.epassport.base.utils;

import android.util.Log;

/**
 * SDK-wide switches set from the required params, and the SDK's plain log calls.
 */
public class AppConfig {
    /** Secure mode: set from the init params. */
    public static boolean secure = false;

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
