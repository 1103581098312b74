/*
 * Supplies one shared pool for offline work, with a submit method that reports whether the task
 * was accepted instead of throwing.
 */
package com.dianping.titans.offline.util;

import android.support.annotation.NonNull;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OfflineThreadPool {
    private static final String THREAD_NAME_PREFIX = "offline-thread";

    /**
     * Core size is 1 and the maximum is twice the processor count, with idle threads kept for 60
     * seconds. A SynchronousQueue stores no tasks, so each task needs a free or new thread; on 4
     * processors at most 8 tasks run at once.
     */
    private final ExecutorService executor =
            JarvisExecutor.newThreadPool(THREAD_NAME_PREFIX,
                    1,
                    Runtime.getRuntime().availableProcessors() * 2,
                    60L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new ThreadFactory() {
                        // The counter starts at 1, so threads are named offline-thread1,
                        // offline-thread2 and so on.
                        private final AtomicInteger threadCount = new AtomicInteger(1);

                        @Override
                        public Thread newThread(@NonNull final Runnable runnable) {
                            Thread thread = JarvisExecutor.newThread(THREAD_NAME_PREFIX + threadCount.getAndIncrement(), runnable);
                            thread.setPriority(Thread.NORM_PRIORITY);
                            return thread;
                        }
                    });

    private OfflineThreadPool() {

    }

    private static class OfflineThreadPoolHolder {
        static final OfflineThreadPool instance = new OfflineThreadPool();
    }

    public static OfflineThreadPool getInstance() {
        return OfflineThreadPoolHolder.instance;
    }

    /**
     * Any Throwable from execute, such as a rejection, is swallowed and returned as false; the
     * task then does not run, so callers must check the result.
     */
    public boolean execute(Runnable runnable) {
        try {
            executor.execute(runnable);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
