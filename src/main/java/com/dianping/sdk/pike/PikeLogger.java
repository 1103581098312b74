package com.dianping.sdk.pike;

import android.util.Log;

/**
 * Log output of the pike SDK: log for the message trail, info and error by level.
 */
public class PikeLogger {
    private static final String PREFIX = "pike_";

    public static void log(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
