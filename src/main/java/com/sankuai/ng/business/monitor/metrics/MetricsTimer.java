/*
 * Step timer from MetricsProvider.createTimer: mark named points, then stop.
 */
package com.sankuai.ng.business.monitor.metrics;

/**
 * 精准计时器
 */
public interface MetricsTimer {
    void markPoint(String point);

    void stop();
}
