/*
 * Buffers metrics in one process-wide queue that callers drain in batches. Every member is static,
 * so all callers share the same queue and its limit of 1000.
 */
package com.sankuai.sjst.lmq.consumer.monitor;

import com.sankuai.sjst.lmq.common.bean.monitor.Metric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 收集端上的监控指标，队列已满时丢弃新的指标
 */
public class MonitorManager {

    private static final int MAX_QUEUE_SIZE = 1000;

    private static final ConcurrentLinkedQueue<Metric> metricQueue = new ConcurrentLinkedQueue<>();

    public static void log(Metric metric) {
        if (MonitorManager.metricQueue.size() < MAX_QUEUE_SIZE) {
            MonitorManager.metricQueue.offer(metric);
        }
    }

    /**
     * 清空已记录的指标
     */
    public static void reset() {
        MonitorManager.metricQueue.clear();
    }

    /**
     * Returns null rather than an empty list when the queue is empty. Otherwise it removes up to
     * count metrics in arrival order, so a count of zero or less gives an empty list.
     */
    public static List<Metric> collect(int count) {
        if (MonitorManager.metricQueue.isEmpty()) {
            return null;
        }
        List<Metric> metrics = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Metric metric = MonitorManager.metricQueue.poll();
            if (metric == null) {
                break;
            }
            metrics.add(metric);
        }
        return metrics;
    }
}
