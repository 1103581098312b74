/*
 * Task queue that runs each task on a ScheduledExecutorService instead of the calling thread, and
 * supports delayed enqueue. On close it shuts the executor down only when it created that executor
 * itself.
 */
package com.meituan.android.mrn.utils.worker;

import android.support.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskQueue extends TaskQueue {
    private final ScheduledExecutorService executor;
    private final boolean ownsExecutor;

    public ScheduledTaskQueue(String threadName) {
        this.executor = com.sankuai.android.jarvis.JarvisExecutor.newScheduledThreadPool(threadName, 1);
        this.ownsExecutor = true;
    }

    public ScheduledTaskQueue(@NonNull ScheduledExecutorService executor) {
        this.executor = executor;
        this.ownsExecutor = false;
    }

    @Override
    public void scheduleDelayed(@NonNull final Task task, long delay) {
        // The task is enqueued only after the delay, so duplicate-name checks and ordering apply
        // at that moment, not now.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                enqueue(task);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void execute(final Task task) {
        // dispatchNext returns at once, but runningTasks already holds the task, so no other task
        // starts until its callback runs on the executor.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ScheduledTaskQueue.super.execute(task);
            }
        });
    }

    @Override
    public void close() {
        super.close();
        if (ownsExecutor) {
            executor.shutdown();
        }
    }
}
