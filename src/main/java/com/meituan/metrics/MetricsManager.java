package com.meituan.metrics;

import com.meituan.metrics.speedmeter.SpeedMeterTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    private final Map<String, SpeedMeterTask> customTasks = new ConcurrentHashMap<>();

    private volatile String tag;

    /**
     * The tag the app's reports are grouped under (e.g. the current business).
     */
    public MetricsManager setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Starts timing the named metric; a running one of the same key starts over.
     */
    public MetricsManager startCustomSpeedMeter(String key) {
        customTasks.put(key, SpeedMeterTask.create(key));
        return this;
    }

    /**
     * Stops the named metric and reports its elapsed time; a key not started is ignored.
     */
    public MetricsManager stopCustomSpeedMeter(String key) {
        SpeedMeterTask task = customTasks.remove(key);
        if (task != null) {
            task.recordStep(key).report();
        }
        return this;
    }
}
