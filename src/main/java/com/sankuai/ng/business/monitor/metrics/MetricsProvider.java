/*
 * Back end behind MetricsHelper; setTag, startMetric and stopMetric return a provider, so calls
 * can be chained.
 */
package com.sankuai.ng.business.monitor.metrics;

/**
 * 提供Metrics(独立打点)常用API接口定义,用于setTag,createTimer计时,startMetric/stopMetric计时起始信号量
 */
public interface MetricsProvider {
    MetricsProvider setTag(String tag);

    MetricsTimer createTimer(String key);

    MetricsProvider startMetric(String key);

    MetricsProvider stopMetric(String key);
}
