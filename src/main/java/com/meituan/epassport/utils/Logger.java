package com.meituan.epassport.utils;

import android.util.Log;

/**
 * Log output of the login SDK; quiet unless debugEnabled is set from the SDK's required params.
 */
public class Logger {
    public static boolean debugEnabled = false;

    public static void e(String tag, String message) {
        if (debugEnabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (debugEnabled) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
