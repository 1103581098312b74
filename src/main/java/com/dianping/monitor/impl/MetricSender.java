/*
 * Declares three send overloads that report through a listener: with a priority, with none, or
 * with a non-null context.
 */
package com.dianping.monitor.impl;

import android.support.annotation.NonNull;

import com.dianping.monitor.metric.MetricSendCallback;

public interface MetricSender {
    int MAX_RETRIES = 3;

    void send(int priority, MetricSendCallback listener);

    void send(MetricSendCallback listener);

    void send(@NonNull Object context, MetricSendCallback listener);
}
