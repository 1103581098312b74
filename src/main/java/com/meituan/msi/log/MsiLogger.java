package com.meituan.msi.log;

import android.util.Log;

/**
 * The container's diagnostic log: messages go to logcat under one tag.
 */
public class MsiLogger {

    private static final String TAG = "msi";

    private MsiLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** A failed API invocation's response. */
    public static void logError(Object response) {
        Log.e(TAG, String.valueOf(response));
    }

    /** A completed API invocation's response. */
    public static void logResponse(Object response) {
        Log.d(TAG, String.valueOf(response));
    }
}
