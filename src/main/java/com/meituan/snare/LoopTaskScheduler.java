/*
 * Runs repeating checks on one shared scheduled executor, keeping the latest future of each loop
 * in a map keyed by its condition. scheduleLoop runs the task at once; each run asks the
 * condition, then either reschedules itself after delayMillis and records the new future, or calls
 * cancelLoop. cancelLoop cancels the recorded future and drops the key.
 */
package com.meituan.snare;

import com.meituan.android.common.metricx.helpers.RunnableWrapper;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 循环调度任务
 */
class LoopTaskScheduler {

    private static final String TASK_NAME = "snare_loop_task";
    private static final LoopTaskScheduler INSTANCE = new LoopTaskScheduler();
    private final ScheduledExecutorService executor;
    /**
     * Also serves as the lock, so scheduling plus recording, and cancelling plus removing, each
     * happen as one step.
     */
    private final ConcurrentHashMap<LoopCondition, ScheduledFuture<?>> futures;

    public static LoopTaskScheduler getInstance() {
        return INSTANCE;
    }

    private LoopTaskScheduler() {
        executor = JarvisExecutor.newScheduledExecutor(TASK_NAME);
        futures = new ConcurrentHashMap<>(16);
    }

    void scheduleLoop(final long delayMillis, final LoopCondition condition) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (condition.shouldContinue()) {
                    final Runnable self = this;
                    synchronized (futures) {
                        // A missing key means cancelLoop ran since this run started, so the loop
                        // ends instead of rescheduling.
                        if (!futures.containsKey(condition)) {
                            return;
                        }
                        ScheduledFuture<?> future = executor.schedule(new RunnableWrapper(self), delayMillis, TimeUnit.MILLISECONDS);
                        futures.put(condition, future);
                    }
                } else {
                    cancelLoop(condition);
                }
            }
        };
        synchronized (futures) {
            // Only the first run is immediate; each later run waits delayMillis from the moment
            // the previous check rescheduled it.
            ScheduledFuture<?> future = executor.schedule(new RunnableWrapper(r), 0, TimeUnit.MILLISECONDS);
            futures.put(condition, future);
        }
    }

    void cancelLoop(LoopCondition condition) {
        synchronized (futures) {
            ScheduledFuture<?> future = futures.get(condition);
            if (future != null) {
                future.cancel(true);
            }
            futures.remove(condition);
        }
    }

    interface LoopCondition {
        boolean shouldContinue();
    }
}
