package com.meituan.android.common.sniffer.report;

import android.util.Log;

/**
 * Sniffer's own failures: written to the system log, never thrown to the app.
 */
public final class ErrorReporter {
    private static final String TAG = "Sniffer";

    private ErrorReporter() {
    }

    public static void report(String event, String where, Throwable t) {
        Log.w(TAG, event + " in " + where, t);
    }
}
