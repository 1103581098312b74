package com.meituan.metrics.speedmeter;

import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times one load (a page, a flow): created at its start, each recordStep stores the milliseconds
 * elapsed since then under the step's name, in order. A repeated step name keeps its latest time.
 */
public class SpeedMeterTask {
    private final String key;
    private final long startTime;
    private final Map<String, Long> steps = new LinkedHashMap<>();
    private static volatile Reporter reporter;

    /**
     * Receives finished tasks from report(); the app sets it once its metrics are set up.
     */
    public interface Reporter {
        void report(SpeedMeterTask task);
    }

    public static void setReporter(Reporter r) {
        reporter = r;
    }

    protected SpeedMeterTask(String key) {
        this.key = key;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public static SpeedMeterTask create(String key) {
        return new SpeedMeterTask(key);
    }

    public SpeedMeterTask recordStep(String step) {
        synchronized (steps) {
            steps.put(step, SystemClock.elapsedRealtime() - startTime);
        }
        return this;
    }

    public String getKey() {
        return key;
    }

    /**
     * @return the recorded steps with their elapsed milliseconds, in recording order
     */
    public Map<String, Long> getSteps() {
        synchronized (steps) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(steps));
        }
    }

    /**
     * Sends this task's steps to the reporter, if one is set.
     */
    public void report() {
        Reporter r = reporter;
        if (r != null) {
            r.report(this);
        }
    }
}
