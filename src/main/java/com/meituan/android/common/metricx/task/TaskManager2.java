/*
 * Provides one lazily created scheduler for metrics tasks. getInstance builds the singleton with
 * double-checked locking and makes sure init has created the executor. Each submit method runs its
 * task only while the manager is started and silently drops it otherwise. Each submission also
 * overwrites the stored future, so stop cancels only the most recent task before shutting the
 * executor down. release stops the manager and clears the singleton, so the next getInstance
 * builds a new one.
 */
package com.meituan.android.common.metricx.task;

import com.meituan.android.common.metricx.helpers.RunnableWrapper;
import com.meituan.crashreporter.thread.SafeRunnable;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * metrics线程管理基础类，任务统一处理
 *
 */

public class TaskManager2 {
    /**
     * Volatile so the unlocked fast path in init and getInstance sees a write made under the lock.
     */
    private volatile boolean started = false;

    private ScheduledExecutorService executor;
    /**
     * Holds only the future from the latest submission; earlier ones are no longer tracked.
     */
    private ScheduledFuture<?> future;
    private static volatile TaskManager2 instance = null;

    private TaskManager2() {
    }

    /**
     * Double-checked: the unlocked read avoids locking once started, and the locked re-check stops
     * two threads from creating two executors.
     */
    public void init() {
        if (started) {
            return;
        }
        synchronized (this) {
            if (!started) {
                executor = JarvisExecutor.newScheduledExecutor("ThreadManager");
                started = true;
            }
        }
    }

    public static TaskManager2 getInstance() {
        TaskManager2 local = instance;
        if (local == null) {
            synchronized (TaskManager2.class) {
                local = instance;
                if (local == null) {
                    local = new TaskManager2();
                    instance = local;
                }
            }
        }
        // Also covers an instance that was stopped, since stop() clears started and init then
        // creates a fresh executor.
        if (!local.started) {
            local.init();
        }
        return local;
    }

    public void schedule(SafeRunnable runnable) {
        if (started && executor != null) {
            future = executor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
        }
    }

    public void post(Runnable runnable) {
        if (started && executor != null) {
            // post and postDelayed wrap the task in RunnableWrapper, while schedule and
            // scheduleRepeating pass their SafeRunnable through unchanged.
            future = executor.schedule(new RunnableWrapper(runnable), 0, TimeUnit.MILLISECONDS);
        }
    }

    public void postDelayed(Runnable runnable, long delayed) {
        if (started && executor != null) {
            future = executor.schedule(new RunnableWrapper(runnable), delayed, TimeUnit.MILLISECONDS);
        }
    }

    public void scheduleRepeating(SafeRunnable runnable, long initDelayed, long delayedTimes) {
        if (started && executor != null) {
            // Runs every delayedTimes ms after initDelayed ms; this repeating future replaces the
            // stored one, so a later submission leaves it running past stop().
            future = executor.scheduleAtFixedRate(runnable, initDelayed, delayedTimes, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancels the task from the latest schedule call, interrupting it if running, then shuts the
     * executor down; the next init() creates a new one.
     */
    public void stop() {
        started = false;
        if (future != null) {
            future.cancel(true);
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    public static void release() {
        if (instance != null) {
            instance.stop();
        }
        // Clearing the field makes the next getInstance create and init a new manager.
        instance = null;
    }
}
