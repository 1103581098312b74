/*
 * Sends monitoring messages, exception traces and metric records to the LoganConfig network log,
 * and writes to Logcat only when DEBUG is set. Plain and timed messages are written at level 5,
 * and errors and traces at level 1. Metrics are tagged catmetrics and are written only while
 * MonitorSwitches allows it.
 */
package com.dianping.monitor;

import android.util.Log;

import com.dianping.monitor.impl.MonitorSwitches;
import com.dianping.monitor.metric.MetricRecord;
import com.dianping.networklog.LoganConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MonitorLog {
    private static final String TAG = "BaseMonitorService";
    public static final String[] METRIC_TAGS = {"catmetrics"};
    /**
     * While this is false, debug prints nothing and logException skips printing the trace to
     * standard error.
     */
    public static final boolean DEBUG = false;

    public static void debug(String message) {
        if (DEBUG) {
            Log.i("BaseMonitorService", message);
        }
    }

    public static void log(String message) {
        LoganConfig.write(message, 5);
    }

    public static void logError(String message) {
        LoganConfig.write(message, 1);
    }

    public static void logException(Throwable e) {
        if (DEBUG && e != null) {
            e.printStackTrace();
        }
        // A null exception is still written, as the empty string that getStackTrace returns for
        // null.
        LoganConfig.write(getStackTrace(e), 1);
    }

    public static void logWithTime(String message, long first, long second) {
        // For example, logWithTime("load", 3, 7) writes "load (3, 7)".
        LoganConfig.write(message + " (" + first + ", " + second + ")", 5);
    }

    public static String getStackTrace(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            e.printStackTrace(printWriter);
            printWriter.flush();
            return stringWriter.toString();
        } catch (Throwable ignored) {
            return "";
        } finally {
            printWriter.close();
        }
    }

    // Metrics are only written to the network log when this is switched on.
    public static void reportMetric(MetricRecord metric) {
        if (MonitorSwitches.isMetricLogEnabled()) {
            LoganConfig.write(metric.toJson().toString(), 5, METRIC_TAGS);
        }
    }
}
