package com.sankuai.erp.waiter.sdk;

import com.sankuai.erp.waiter.init.helper.NetworkHelper;
import com.sankuai.ng.business.monitor.metrics.MetricsTimer;
import com.sankuai.ng.common.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The waiter app's metrics provider: timers collect named points with the milliseconds since the
 * timer was created, started metrics measure until they are stopped, and each finished record is
 * written to the app log together with the tags set so far and the current network type.
 */
public class MetricsProvider implements com.sankuai.ng.business.monitor.metrics.MetricsProvider {
    private static final String TAG = "WaiterMetrics";

    private final NetworkHelper networkHelper;
    private final Set<String> tags = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> startedMetrics = new ConcurrentHashMap<>();

    public MetricsProvider(NetworkHelper networkHelper) {
        this.networkHelper = networkHelper;
    }

    @Override
    public MetricsProvider setTag(String tag) {
        if (tag != null) {
            tags.add(tag);
        }
        return this;
    }

    @Override
    public MetricsTimer createTimer(String key) {
        return new Timer(key);
    }

    /**
     * Starting a running metric again restarts it.
     */
    @Override
    public MetricsProvider startMetric(String key) {
        if (key != null) {
            startedMetrics.put(key, System.nanoTime());
        }
        return this;
    }

    /**
     * A metric that was not started is ignored.
     */
    @Override
    public MetricsProvider stopMetric(String key) {
        Long start = key == null ? null : startedMetrics.remove(key);
        if (start != null) {
            report(key, key + "=" + elapsedMillis(start) + "ms");
        }
        return this;
    }

    private void report(String key, String values) {
        String network = networkHelper == null ? "unknown" : networkHelper.getNetworkType();
        LogHelper.info(TAG, "metrics " + key + " [" + values + "] net=" + network + " tags=" + tags);
    }

    private static long elapsedMillis(long startNanos) {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    /**
     * Points are kept in the order marked; stop reports them once, later calls do nothing.
     */
    private final class Timer implements MetricsTimer {
        private final String key;
        private final long start = System.nanoTime();
        private final List<String> points = new ArrayList<>();
        private boolean stopped;

        Timer(String key) {
            this.key = key;
        }

        @Override
        public synchronized void markPoint(String point) {
            if (!stopped) {
                points.add(point + "=" + elapsedMillis(start) + "ms");
            }
        }

        @Override
        public synchronized void stop() {
            if (stopped) {
                return;
            }
            stopped = true;
            report(key, String.join(", ", points));
        }
    }
}
