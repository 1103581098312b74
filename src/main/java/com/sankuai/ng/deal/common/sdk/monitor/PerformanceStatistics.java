/*
 * Times named steps and reports a summary every minute as a polling task, which the constructor
 * registers with PollingManager. recordStart pushes a nanoTime onto the step's queue and creates
 * the step on first use; recordEnd pops the oldest start and adds the elapsed time to that step's
 * count and total. Each doAction copies the step map under its lock and formats one row per step
 * with count, total and average milliseconds. It sends the table as a MonitorEvent metric when
 * enabled and always writes it to the debug log. Totals are cumulative and never reset.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.polling.BasePollingTask2;
import com.sankuai.ng.common.polling.PollingManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 描述: 性能统计 job
 */
public class PerformanceStatistics extends BasePollingTask2 {

    private static final String HEADER_FORMAT = "%-40s\t%10s\t%10s\t%10s";
    private static final String ROW_FORMAT = "%-40s\t%10d\t%10.3f\t%10.3f";
    private static final int NANOS_PER_MS = 1000000;

    /**
     * Insertion-ordered, so report rows follow the order in which steps were first seen; guarded
     * by synchronizing on the map itself.
     */
    private final Map<String, StepStatistics> stepStatistics = new LinkedHashMap<>();

    private final String tag;
    private boolean enabled;

    /**
     * Constructor
     *
     * @param tag     PerformanceStatistics TAG
     * @param enabled 是否上报性能信息打印
     */
    public PerformanceStatistics(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
        // Registration happens in the constructor, so the task is live before the caller receives
        // the instance; stop() removes it.
        start();
    }

    /**
     * 设置状态
     *
     * @param enabled 状态
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public long getInterval() {
        // 60,000 ms, giving one report per minute.
        return 1 * 60 * 1000;
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public String getTag() {
        return "MonitorPerformStatics-" + tag;
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }

    @Override
    public boolean isPolling() {
        return true;
    }

    @Override
    public void doAction() {
        Map<String, StepStatistics> stepStatisticsCopy;
        synchronized (stepStatistics) {
            // If no step has been recorded yet, nothing is reported or logged.
            if (stepStatistics.size() == 0)
                return;

            // Copying lets the lock go before the slower formatting, so recordStart and recordEnd
            // are not held up by a report.
            stepStatisticsCopy = new LinkedHashMap<>(stepStatistics);
        }


        StringBuilder sb = new StringBuilder();
        sb.append("\nMonitorInfo 性能监控信息\n");
        sb.append(String.format(HEADER_FORMAT, "step", "count", "total(ms)", "avg(ms)"));
        sb.append("\n");
        for (Map.Entry<String, StepStatistics> it : stepStatisticsCopy.entrySet()) {
            String stepName = it.getKey();
            StepStatistics statistics = it.getValue();
            // Steps that have starts but no completed end yet are skipped.
            if (statistics.getCount() <= 0) {
                continue;
            }

            int count;
            long totalNanos;
            // Count and total are read under one lock, so the average is computed from a matching
            // pair.
            synchronized (statistics) {
                count = statistics.getCount();
                totalNanos = statistics.getTotalNanos();
            }

            // For example, count 4 and totalNanos 10,000,000 give a total of 10.000 ms and an
            // average of 2.500 ms.
            sb.append(String.format(ROW_FORMAT, stepName, count, totalNanos / (double) NANOS_PER_MS, (totalNanos / (double) count) / (double) NANOS_PER_MS));
            sb.append("\n");
        }

        String statics = sb.toString();
        if (enabled) {
            MonitorHelper2.newEvent()
                    .setStepName(tag)
                    .setCategory("点餐链路埋点性能监控")
                    .putMetric("statics_data", statics)
                    .finish();
        }

        LogHelper.debug(getTag(), statics);
    }

    public void recordStart(String step) {
        StepStatistics statistics;
        synchronized (stepStatistics) {
            statistics = stepStatistics.get(step);
            if (statistics == null) {
                statistics = new StepStatistics();
                stepStatistics.put(step, statistics);
            }
        }

        // Offered outside the map lock; the queue is concurrent, so parallel starts of the same
        // step simply queue up.
        statistics.startTimes.offer(System.nanoTime());
    }

    public void recordEnd(String step) {
        StepStatistics statistics;
        synchronized (stepStatistics) {
            statistics = stepStatistics.get(step);
        }

        // An end for a step that was never started is ignored.
        if (statistics == null) {
            return;
        }

        // Ends are matched to starts first-in first-out, not by caller, so overlapping runs of one
        // step pair the oldest open start with whichever end comes first.
        statistics.completeOne();
    }

    public void stop() {
        PollingManager.getInstance().removeTask(this);
    }

    public void start() {
        PollingManager.getInstance().addTask(this);
    }

    private static class StepStatistics {
        private int count;
        private long totalNanos;
        /**
         * Pending start times, oldest first; each completed end consumes one.
         */
        final Queue<Long> startTimes = new ConcurrentLinkedQueue<>();

        void completeOne() {
            Long start = startTimes.poll();
            // When ends outnumber starts the queue is empty, and the extra ends are dropped.
            if (start == null) {
                return;
            }

            synchronized (this) {
                ++count;
                totalNanos += System.nanoTime() - start;
            }
        }

        synchronized int getCount() {
            return count;
        }

        synchronized long getTotalNanos() {
            return totalNanos;
        }
    }
}
