/*
 * Static front for metrics: every call that needs a provider throws IllegalStateException until
 * setMetricsProvider has run. Timers made by createTimer are also kept by key, so recordTimerTag
 * and removeTimer can later find them by that key alone, and recordTimerTag creates one on demand.
 */
package com.sankuai.ng.business.monitor.metrics;

import java.util.concurrent.ConcurrentHashMap;

public final class MetricsHelper {
    /**
     * Shared across threads; stopTimer leaves an entry here, and only removeTimer drops it.
     */
    private static ConcurrentHashMap<String, MetricsTimer> timers = new ConcurrentHashMap<>();
    private static MetricsProvider provider;

    private MetricsHelper() {
        throw new IllegalStateException("u can't instance me.");
    }

    public static void setMetricsProvider(MetricsProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("provider is null");
        }
        MetricsHelper.provider = provider;
    }

    public static void setTag(String key) {
        ensureProvider();
        provider.setTag(key);
    }

    public static MetricsTimer createTimer(String key) {
        ensureProvider();
        // A second createTimer with the same key replaces the stored timer; the earlier one is not
        // stopped and can no longer be reached by key.
        MetricsTimer timer = provider.createTimer(key);
        timers.put(key, timer);
        return timer;
    }

    public static void markTimerPoint(MetricsTimer timer, String value) {
        if (timer == null) {
            return;
        }
        timer.markPoint(value);
    }

    public static void recordTimerTag(String timerKey, String value) {
        // For an unknown key, a timer is created and stored before marking; this throws if no
        // provider is set.
        MetricsTimer timer = timers.get(timerKey);
        if (timer == null) {
            timer = createTimer(timerKey);
        }
        // Covers a provider whose createTimer returned null.
        if (timer == null) {
            return;
        }
        timer.markPoint(value);
    }

    public static void stopTimer(MetricsTimer timer) {
        if (timer == null) {
            return;
        }
        timer.stop();
    }

    public static void removeTimer(String timerKey) {
        MetricsTimer timer = timers.remove(timerKey);
        if (timer == null) {
            return;
        }
        timer.stop();
    }

    public static void startMetric(String key) {
        ensureProvider();
        provider.startMetric(key);
    }

    public static void stopMetric(String key) {
        ensureProvider();
        provider.stopMetric(key);
    }

    private static void ensureProvider() {
        if (provider == null) {
            throw new IllegalStateException("Please call MetricsHelper#setMetricsProvider() at first.");
        }
    }
}
