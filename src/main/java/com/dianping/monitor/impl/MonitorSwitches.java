package com.dianping.monitor.impl;

/**
 * Local switches of the monitor; the host sets them, all off by default.
 */
public class MonitorSwitches {
    private static volatile boolean metricLogEnabled;

    /** Whether each reported metric is also written to the network log. */
    public static boolean isMetricLogEnabled() {
        return metricLogEnabled;
    }

    public static void setMetricLogEnabled(boolean enabled) {
        metricLogEnabled = enabled;
    }
}
