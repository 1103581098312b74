/*
 * MetricsProvider for Android. setTag, startMetric and stopMetric forward to the metrics library's
 * shared MetricsManager and return this for chaining. createTimer returns a new SpeedMeterTimer,
 * which wraps a fresh SpeedMeterTask on each call.
 */
package com.sankuai.ng.business.monitor.metrics.android;

import com.sankuai.ng.business.monitor.metrics.MetricsProvider;
import com.sankuai.ng.business.monitor.metrics.MetricsTimer;

public class MetricsProviderImpl implements MetricsProvider {

    @Override
    public MetricsProvider setTag(String tag) {
        com.meituan.metrics.MetricsManager.getInstance().setTag(tag);
        return this;
    }

    @Override
    public MetricsTimer createTimer(String key) {
        return SpeedMeterTimer.create(key);
    }

    @Override
    public MetricsProvider startMetric(String key) {
        com.meituan.metrics.MetricsManager.getInstance().startCustomSpeedMeter(key);
        return this;
    }

    @Override
    public MetricsProvider stopMetric(String key) {
        com.meituan.metrics.MetricsManager.getInstance().stopCustomSpeedMeter(key);
        return this;
    }
}
