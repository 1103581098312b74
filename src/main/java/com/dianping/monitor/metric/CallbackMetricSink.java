package com.dianping.monitor.metric;

/**
 * 带发送结果回调的 Metric 数据接口.
 * 在 {@link MetricSink} 基础上增加发送结果回调能力。
 */
public interface CallbackMetricSink extends MetricSink {

    /**
     * 发送 Metric 数据，并通过回调返回发送结果.
     *
     * @param data     Metric 数据
     * @param callback 发送结果回调
     */
    void sendWithCallback(MetricRecord data, MetricSendCallback callback);
}
