package com.sankuai.erp.waiter.common.utils;

import android.app.Application;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.sankuai.ng.business.monitor.metrics.MetricsHelper;
import com.sankuai.ng.business.monitor.metrics.MetricsProvider;
import com.sankuai.ng.business.monitor.metrics.MetricsTimer;

import java.util.Map;

/**
 * Load-time metrics of the waiter app. The app launch is one timer (points appOnCreate,
 * splashOnCreate, ..., the last point stops it); each page or flow has its own SpeedMeterTask whose
 * steps are sent as one timer when it finishes. Everything is dropped until init has set the
 * provider.
 */
public final class MetricsUtils {
    private static final String LAUNCH_KEY = "app_launch";
    private static final String STEP_START = "onStart";
    private static final String STEP_RESUME = "onResume";
    private static volatile boolean initialized;

    private MetricsUtils() {
    }

    public static void init(Application application, MetricsProvider provider) {
        if (application == null || provider == null) {
            return;
        }
        MetricsHelper.setMetricsProvider(provider);
        SpeedMeterTask.setReporter(MetricsUtils::send);
        initialized = true;
    }

    /**
     * Marks a launch point; last stops the launch timer.
     */
    public static void record(String point, boolean last) {
        if (!initialized) {
            return;
        }
        MetricsHelper.recordTimerTag(LAUNCH_KEY, point);
        if (last) {
            MetricsHelper.removeTimer(LAUNCH_KEY);
        }
    }

    /**
     * Starts the named metric with the provider.
     */
    public static void start(String key) {
        if (!initialized) {
            return;
        }
        MetricsHelper.startMetric(key);
    }

    /*---------------- page load: created in onCreate, onStart, first onResume ----------------*/

    public static SpeedMeterTask createSpeedMeterTask(String pageName) {
        return SpeedMeterTask.create(pageName);
    }

    public static SpeedMeterTask createMeter(String pageName) {
        return createSpeedMeterTask(pageName);
    }

    public static void startSpeedMeter(SpeedMeterTask task, boolean firstLoad) {
        if (firstLoad && task != null) {
            task.recordStep(STEP_START);
        }
    }

    public static void onPageStart(SpeedMeterTask task, boolean firstLoad) {
        startSpeedMeter(task, firstLoad);
    }

    /**
     * Records the first resume and, when report is set, sends the page's steps.
     *
     * @return the new first-load flag: false once the first load has been recorded
     */
    public static boolean checkFirstLoad(SpeedMeterTask task, boolean firstLoad, boolean report) {
        if (!firstLoad || task == null) {
            return firstLoad;
        }
        task.recordStep(STEP_RESUME);
        if (report) {
            send(task);
        }
        return false;
    }

    public static boolean onPageResume(SpeedMeterTask task, boolean firstLoad, boolean report) {
        return checkFirstLoad(task, firstLoad, report);
    }

    /*---------------- flows timed until their content is usable ----------------*/

    public static SpeedMeterTask createSpeedMeter(String name) {
        return SpeedMeterTask.create(name);
    }

    public static void startMonitoring(SpeedMeterTask task, boolean tracing) {
        if (tracing && task != null) {
            task.recordStep("start");
        }
    }

    public static void resumeMonitoring(SpeedMeterTask task, boolean tracing) {
        if (tracing && task != null) {
            task.recordStep("resume");
        }
    }

    /**
     * Records an update step; finish ends the flow as finishMonitoring(task, true) does.
     */
    public static void updateMonitoring(SpeedMeterTask task, boolean tracing, boolean finish) {
        if (!tracing || task == null) {
            return;
        }
        task.recordStep("update");
        if (finish) {
            finishMonitoring(task, true);
        }
    }

    /**
     * Ends the flow, sending its steps when report is set.
     *
     * @return the new tracing flag (false: the flow is no longer traced)
     */
    public static boolean finishMonitoring(SpeedMeterTask task, boolean report) {
        if (task != null) {
            task.recordStep("finish");
            if (report) {
                send(task);
            }
        }
        return false;
    }

    private static void send(SpeedMeterTask task) {
        if (!initialized) {
            return;
        }
        MetricsTimer timer = MetricsHelper.createTimer(task.getKey());
        for (Map.Entry<String, Long> step : task.getSteps().entrySet()) {
            MetricsHelper.markTimerPoint(timer, step.getKey() + ":" + step.getValue());
        }
        MetricsHelper.removeTimer(task.getKey());
    }
}
