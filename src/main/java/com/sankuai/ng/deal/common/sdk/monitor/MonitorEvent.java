/*
 * A single monitoring record built with chained setters, then reported to the MonitorListener2
 * given at construction: finish() and report() go to onEventFinished, fail() goes to
 * onEventFailed, and both first stop the timer. Timing uses System.nanoTime between start() and
 * stop(), and each of these acts only once. The context and metrics maps are created lazily on
 * first put and keep insertion order. The short forms action, desc, message, extra and error only
 * forward to the matching setters.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.common.sdk.monitor.constant.MonitorErrEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 描述: 监控事件
 */

@SuppressWarnings("UnusedReturnValue")
public class MonitorEvent {

    private long timestampMillis;

    String stepName;

    String category;
    String group;

    long startNanos;
    long endNanos;

    Order order;

    Throwable error;
    Map<String, Object> context;
    Map<String, Object> metrics;
    String operation;

    boolean finished;

    /**
     * -1 marks an event not yet stamped; ConditionMonitor.submitEvent stamps any value of 0 or
     * below.
     */
    long timestamp = -1;

    private MonitorListener2 listener;

    public MonitorEvent(MonitorListener2 listener) {
        this.listener = listener;
    }

    public MonitorEvent setStepName(String stepName) {
        this.stepName = stepName;
        return this;
    }

    public MonitorEvent setCategory(String category) {
        this.category = category;
        return this;
    }

    MonitorEvent setGroup(String group) {
        this.group = group;
        return this;
    }

    public MonitorEvent setError(Throwable err) {
        this.error = err;
        return this;
    }

    /**
     * Short forms used by the report chains (MonitorHelper.newReport().action(..).desc(..).report()):
     * action is the step name, desc/message the category, extra a metric, as in reportEvent.
     */
    public MonitorEvent action(String action) {
        return setStepName(action);
    }

    public MonitorEvent desc(String desc) {
        return setCategory(desc);
    }

    public MonitorEvent message(String message) {
        return setCategory(message);
    }

    public MonitorEvent extra(String key, Object value) {
        return putMetric(key, value);
    }

    public MonitorEvent error(Throwable err) {
        return setError(err);
    }

    public void report() {
        finish();
    }

    public MonitorEvent setMonitorError(MonitorErrEnum monitorErrEnum) {
        // Turns the enum's code and message into an ApiException and stores it as this event's
        // error.
        return setError(ApiException.builder().errorCode(monitorErrEnum.getCode()).errorMsg(monitorErrEnum.getMsg()));
    }

    public MonitorEvent start() {
        // Zero means not started, so a second start() keeps the first start time.
        if (startNanos == 0) {
            startNanos = System.nanoTime();
        }
        return this;
    }

    public MonitorEvent stop() {
        // Records an end only after start(), and only once; stop() with no start leaves both
        // values at zero.
        if (startNanos != 0 && endNanos == 0) {
            endNanos = System.nanoTime();
        }
        return this;
    }

    public long getElapsedMillis() {
        // Stops the timer as a side effect. For example, a start at 5,000,000 ns and an end at
        // 17,500,000 ns give 12,500,000 ns, truncated to 12 ms; an event that was never started
        // gives 0.
        stop();
        if (endNanos != 0) {
            return (endNanos - startNanos) / 1000000;
        }
        return 0;
    }

    public long getElapsedNanos() {
        // Also stops the timer; with no start both values stay zero, so the result is 0.
        stop();
        return endNanos - startNanos;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public Map<String, Object> getMetrics() {
        return metrics;
    }

    public long getStartNanos() {
        return startNanos;
    }

    public MonitorEvent putContext(String key, Object obj) {
        // A null key throws NullPointerException before the map is created; null values are
        // allowed.
        Objects.requireNonNull(key);
        ensureContext();
        context.put(key, obj);
        return this;
    }

    public MonitorEvent putAllContext(Map<String, Object> objMap) {
        // An empty map changes nothing and leaves context unallocated.
        if (CollectionUtils.isEmpty(objMap)) {
            return this;
        }
        ensureContext();
        context.putAll(objMap);
        return this;
    }

    public MonitorEvent putMetric(String key, Object obj) {
        Objects.requireNonNull(key);
        ensureMetrics();
        metrics.put(key, obj);
        return this;
    }

    public MonitorEvent putAllMetrics(Map<String, Object> objMap) {
        if (CollectionUtils.isEmpty(objMap)) {
            return this;
        }
        ensureMetrics();
        metrics.putAll(objMap);
        return this;
    }

    public MonitorEvent setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public MonitorEvent setOrder(Order order) {
        this.order = order;
        return this;
    }

    public MonitorEvent setTimestamp(long timestamp) {
        // The timestamp passed in and the local wall-clock time are kept apart; timestampMillis
        // comes from System.currentTimeMillis at the moment of setting, whatever value is passed.
        this.timestamp = timestamp;
        timestampMillis = System.currentTimeMillis();
        return this;
    }

    public MonitorEvent setTimestampNow() {
        // Takes the timestamp value from TimeManager2's clock, not from the system clock.
        return setTimestamp(TimeManager2.getInstance().now());
    }

    public void finish() {
        // Stopping first means the listener sees a final elapsed time; a null listener makes this
        // throw.
        stop();
        listener.onEventFinished(this);
    }

    public void fail() {
        stop();
        listener.onEventFailed(this);
    }

    private void ensureMetrics() {
        // Created lazily, so an event with no metrics has a null map and getMetrics() returns
        // null.
        if (metrics == null) {
            metrics = new LinkedHashMap<>();
        }
    }

    private void ensureContext() {
        if (context == null) {
            context = new LinkedHashMap<>();
        }
    }

    public final boolean isFinished() {
        return finished;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
