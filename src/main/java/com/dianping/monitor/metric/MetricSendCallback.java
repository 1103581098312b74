package com.dianping.monitor.metric;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Metric 发送结果回调.
 * 仅在调用 {@link CallbackMetricSink#sendWithCallback(MetricRecord, MetricSendCallback)} 时触发。
 * {@link #onSent()} 和 {@link #onNotSent(int, Object)} 二选一调用。
 */
public interface MetricSendCallback {

    /** 发送成功 */
    void onSent();

    /** 发送失败 */
    void onNotSent(@NotSentReason int reason, @Nullable Object userData);

    /** 未发送原因：开关未开 */
    int REASON_SWITCH_OFF = 1001;
    /** 未发送原因：Metric 数据为空 */
    int REASON_NULL_METRIC = 1002;
    /** 未发送原因：Metric 数据发送失败（HTTP 请求失败等） */
    int REASON_SEND_FAILED = 1003;

    /**
     * SOURCE retention only lets lint check that a reason is one of the three constants; nothing
     * of it remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {REASON_SWITCH_OFF, REASON_NULL_METRIC, REASON_SEND_FAILED})
    @interface NotSentReason {
    }
}
