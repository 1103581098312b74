/*
 * Base class for tasks driven by PollingDispatcher. It holds the per-task scheduling state that
 * the dispatcher reads and writes: interval, last run time, the next due time used for ordering,
 * and the priority captured at the last run. The package-private final accessors keep that state
 * under the dispatcher's control. Subclasses default to a zero interval, an empty cron and the
 * manager's shared pool.
 */
package com.sankuai.ng.common.polling;

import java.util.concurrent.ScheduledExecutorService;

public abstract class BasePollingTask2 implements PollingTask2 {
    /**
     * 调度间隔
     */
    private long scheduleInterval = 0;
    /**
     * 上一次请求的时间戳
     */
    private long lastIntervalTimeStamp = 0;
    /**
     * 下一次调度的时间戳，用于排序
     */
    private long nextIntervalTimeStamp = 0;
    /**
     * 上次调度的优先级
     */
    private int cachePriority = 0;

    final long getScheduleInterval() {
        return scheduleInterval;
    }

    final void setScheduleInterval(long scheduleInterval) {
        this.scheduleInterval = scheduleInterval;
    }

    final long getLastIntervalTimeStamp() {
        return lastIntervalTimeStamp;
    }

    final void setLastIntervalTimeStamp(long lastIntervalTimeStamp) {
        this.lastIntervalTimeStamp = lastIntervalTimeStamp;
        // Recording a run also snapshots the priority, so refreshTaskState can detect a later
        // change by comparing it with getPriority().
        this.cachePriority = getPriority();
    }

    final long getNextIntervalTimeStamp() {
        return this.nextIntervalTimeStamp;
    }

    final void setNextIntervalTimeStamp(long nextIntervalTimeStamp) {
        this.nextIntervalTimeStamp = nextIntervalTimeStamp;
    }

    final int getCachePriority() {
        return cachePriority;
    }

    final void setCachePriority(int nextIntervalPriority) {
        this.cachePriority = nextIntervalPriority;
    }

    @Override
    public long getInterval() {
        return 0;
    }

    @Override
    public String getScheduleCorn() {
        // An empty cron makes CronUtils return null, so the dispatcher falls back to
        // getInterval().
        return "";
    }

    /**
     * 自定义线程池
     */
    protected ScheduledExecutorService getExecutor() {
        // Null makes the dispatcher run doAction on PollingManager's pooled executor.
        return null;
    }
}
