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
     * Volatile, so the unlocked check in init and getInstance sees a stop() or init() made on
     * another thread.
     */
    private volatile boolean started = false;

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    private static volatile TaskManager2 instance = null;

    private TaskManager2() {
    }

    /**
     * Double-checked start: the executor is created only once per started period.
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
        if (instance == null) {
            synchronized (TaskManager2.class) {
                if (instance == null) {
                    instance = new TaskManager2();
                }
            }
        }
        // After stop(), started is false, so the next getInstance call runs init again and creates
        // a new executor.
        if (!instance.started) {
            instance.init();
        }
        return instance;
    }

    /**
     * Tasks are dropped silently while not started. future holds only the most recently scheduled
     * task.
     */
    public void schedule(SafeRunnable runnable) {
        if (started && executor != null) {
            future = executor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
        }
    }

    public void post(Runnable runnable) {
        if (started && executor != null) {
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
            future = executor.scheduleAtFixedRate(runnable, initDelayed, delayedTimes, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancels only the task from the latest schedule call, interrupting it if running. Earlier
     * tasks are not cancelled.
     */
    public void stop() {
        started = false;
        if (future != null) {
            future.cancel(true);
        }
    }

    /**
     * The next getInstance call builds a fresh instance.
     */
    public static void release() {
        if (instance != null) {
            instance.stop();
        }
        instance = null;
    }
}
