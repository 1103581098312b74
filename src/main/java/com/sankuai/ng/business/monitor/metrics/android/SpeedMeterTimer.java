/*
 * MetricsTimer over the library's SpeedMeterTask: markPoint records a step and stop reports the
 * task.
 */
package com.sankuai.ng.business.monitor.metrics.android;

import com.sankuai.ng.business.monitor.metrics.MetricsTimer;

public class SpeedMeterTimer implements MetricsTimer {
    private com.meituan.metrics.speedmeter.SpeedMeterTask meter;

    /**
     * The constructor is private, so the package-private create is the only way to get an
     * instance; MetricsProviderImpl uses it.
     */
    private SpeedMeterTimer(String key) {
        meter = com.meituan.metrics.speedmeter.SpeedMeterTask.create(key);
    }

    /**
     * 创建基于SpeedMeter的计时器
     */
    static MetricsTimer create(String key) {
        return new SpeedMeterTimer(key);
    }

    @Override
    public void markPoint(String value) {
        // meter is null only if SpeedMeterTask.create returned null, and both methods then do
        // nothing.
        if (meter == null) {
            return;
        }
        meter.recordStep(value);
    }

    @Override
    public void stop() {
        if (meter == null) {
            return;
        }
        meter.report();
    }
}
