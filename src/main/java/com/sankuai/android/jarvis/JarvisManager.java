package com.sankuai.android.jarvis;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns the one worker pool all Jarvis executors, pools and threads run their tasks on. Workers
 * are created on demand and end after 60 s idle.
 */
final class JarvisManager {
    private static final JarvisManager INSTANCE = new JarvisManager();

    private final ExecutorService executor;
    /**
     * Set with -Djarvis.monitor=true.
     */
    private final boolean monitorEnabled = Boolean.getBoolean("jarvis.monitor");

    private JarvisManager() {
        final AtomicInteger count = new AtomicInteger(1);
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "jarvis-worker-" + count.getAndIncrement());
            }
        });
    }

    static JarvisManager getInstance() {
        return INSTANCE;
    }

    ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Whether the pools report bursts and backlogs, off by default.
     */
    boolean isMonitorEnabled() {
        return monitorEnabled;
    }
}
