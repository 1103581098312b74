/*
 * Logging facade: every message goes to the networklog writer with LOG_TYPE and to a replaceable
 * LogWriter, which does nothing by default. logInfo and logError also echo to Logcat when
 * debugEnabled is set.
 */
package com.meituan.android.mrn.utils;

import android.support.annotation.Nullable;
import android.util.Log;

public final class MRNLog {
    public static boolean debugEnabled = false;

    private static final String TAG = "MRNLogan";

    private static final int LOG_TYPE = 33;

    private static LogWriter logger = new NoOpLogWriter();

    /**
     * A null array gives "null", an empty one "", others are joined by spaces: ("a", 1, null)
     * gives "a 1 null".
     */
    private static String joinArgs(Object... args) {
        if (args == null) {
            return "null";
        }
        int length = args.length;
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(args[0]);
        for (int i = 1; i < length; ++i) {
            sb.append(" ");
            sb.append(args[i]);
        }
        return sb.toString();
    }

    @Deprecated
    public static void logInfo(String tag, Object... args) {
        // All throwables are swallowed so logging never fails the caller.
        try {
            String msg = joinArgs(args);
            com.dianping.networklog.LoganConfig.write(tag + " : " + msg, LOG_TYPE);
            if (debugEnabled) {
                android.util.Log.i(TAG, tag + " : " + msg);
            }
            // The writer gets level DEBUG although Logcat uses info level.
            logger.write(android.util.Log.DEBUG, tag, msg, null);
        } catch (Throwable ignored) {
        }
    }

    @Deprecated
    public static void logError(String tag, Throwable throwable, Object... args) {
        try {
            String msg = joinArgs(args);
            // The stack trace follows a CRLF; for a null throwable it is an empty string.
            com.dianping.networklog.LoganConfig.write(tag + " : " + msg + "\r\n" + android.util.Log.getStackTraceString(throwable), LOG_TYPE);
            if (debugEnabled) {
                android.util.Log.e(TAG, tag + " : " + msg, throwable);
            }
            logger.write(android.util.Log.ERROR, tag, msg, throwable);
        } catch (Throwable ignored) {
        }
    }

    public static void log(int level, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        // Unlike logInfo and logError, nothing here is caught, so writer exceptions reach the
        // caller.
        com.dianping.networklog.LoganConfig.write(LogUtils.formatLog(tag, message, throwable), LOG_TYPE);
        logger.write(level, tag, message, throwable);
    }

    public static void setLogger(LogWriter writer) {
        // The writer replaces the previous one for every later call of all three log methods.
        logger = writer;
    }

    public interface LogWriter {
        void write(int logLevel, String tag, String message, Throwable tr);
    }

    static class NoOpLogWriter implements LogWriter {
        @Override
        public void write(int logLevel, String tag, String message, Throwable tr) {
        }
    }

}
