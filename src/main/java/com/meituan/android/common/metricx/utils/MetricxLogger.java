package com.meituan.android.common.metricx.utils;

import android.util.Log;

/**
 * Log output of the metrics SDKs, to logcat under the tag "metricx". getInstance, getLogger,
 * getDebugLogger and getErrorLogger hand out loggers of the same kind; the debug one writes at
 * debug level, the others at the level of the method called.
 */
public class MetricxLogger {
    private static final String TAG = "metricx";
    private static final MetricxLogger INSTANCE = new MetricxLogger(TAG);
    private static final MetricxLogger DEBUG = new MetricxLogger(TAG + "-debug");
    private static final MetricxLogger ERROR = new MetricxLogger(TAG + "-error");

    private final String tag;

    private MetricxLogger(String tag) {
        this.tag = tag;
    }

    public static MetricxLogger getInstance() {
        return INSTANCE;
    }

    public static MetricxLogger getLogger() {
        return INSTANCE;
    }

    public static MetricxLogger getDebugLogger() {
        return DEBUG;
    }

    public static MetricxLogger getErrorLogger() {
        return ERROR;
    }

    /** Joins the parts with spaces into one line. */
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public void log(Object... parts) {
        Log.i(tag, join(parts));
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void debug(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public void error(String msg, String detail) {
        Log.e(tag, join(msg, detail));
    }

    public void e(String msg, Throwable t) {
        error(msg, t);
    }
}
