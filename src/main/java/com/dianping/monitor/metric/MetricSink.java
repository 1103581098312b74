package com.dianping.monitor.metric;

/**
 * Metric 数据接收端，负责采样率查询和数据发送.
 */
public interface MetricSink {
    /**
     * 获取指定事件的采样率.
     *
     * @param eventName 事件名
     * @return 采样率
     */
    int getSampleRate(String eventName);

    /**
     * 发送 Metric 数据.
     */
    void report(MetricRecord data);

    /**
     * 刷新数据层缓冲，发送所有待发数据.
     */
    void flush();
}
