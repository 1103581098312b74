/*
 * Names three startup metric keys and traces a key through MetricsManager.
 */
package com.sankuai.erp.waiter.utils;

import com.meituan.metrics.MetricsManager;

public class PerformanceMetrics {
    public static final String splashOnCreateMetric = "splashOnCreate";
    public static final String splashOnResumeMetric = "splashOnResume";
    public static final String appOnCreateMetric = "appOnCreate";

    public static void traceMetric(String p, boolean startTrace) {
        // Only a true flag also calls report on the result of the trace.
        if (startTrace) {
            MetricsManager.getInstance().trace(p).report();
        } else {
            MetricsManager.getInstance().trace(p);
        }
    }
}
