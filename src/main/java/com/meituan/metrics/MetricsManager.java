package com.meituan.metrics;

import com.meituan.metrics.speedmeter.SpeedMeterTask;

/**
 * Entry of the app's metrics. trace(name) marks a point of the app's start (application and
 * splash callbacks) as a step of one launch task, timed from the first use of the manager;
 * report() on the returned task sends the steps recorded so far.
 */
public final class MetricsManager {

    private static final String LAUNCH_KEY = "launch";

    private static final MetricsManager INSTANCE = new MetricsManager();

    private final SpeedMeterTask launchTask = SpeedMeterTask.create(LAUNCH_KEY);

    private MetricsManager() {
    }

    public static MetricsManager getInstance() {
        return INSTANCE;
    }

    public SpeedMeterTask trace(String name) {
        return launchTask.recordStep(name);
    }
}
