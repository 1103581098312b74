/*
 * Static logging helpers that forward to android.util.Log at info, error or debug level. Each call
 * asks LogReportSwitcher's singleton afresh, so switching debug mode takes effect on the very next
 * call.
 */
package com.dianping.logreportswitcher;

import android.util.Log;

/**
 * Every method writes to logcat only while LogReportSwitcher reports debug mode. Otherwise the call
 * does nothing, though its message string is still built.
 */
public class Logger2 {

    public static void logInfo(final String tag, final String messageWithInfo) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.i(tag, messageWithInfo);
        }
    }

    public static void logInfoWithThrowable(final String tag, final String messageWithInfo, final Throwable throwable) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.i(tag, messageWithInfo,throwable);
        }
    }

    public static void logError(final String tag, final String messageWithError) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.e(tag, messageWithError);
        }
    }

    /**
     * Logs the full stack trace as one error-level message instead of passing the throwable to
     * Log.
     */
    public static void logException(final String tag, final Exception e) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.e(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * Overload of logError chosen by an Error argument; like logException it writes the stack
     * trace text.
     */
    public static void logError(final String tag, final Error ee) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.e(tag, Log.getStackTraceString(ee));
        }
    }

    public static void logDebug(final String tag, final String messageWithDebug) {
        if (LogReportSwitcher.getInstance().isDebug()) {
            Log.d(tag, messageWithDebug);
        }
    }
}
