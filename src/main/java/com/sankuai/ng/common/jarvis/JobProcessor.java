package com.sankuai.ng.common.jarvis;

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
final class JobProcessor {
    private static final JobProcessor INSTANCE = new JobProcessor();

    private final ExecutorService executor;

    private JobProcessor() {
        final AtomicInteger count = new AtomicInteger(1);
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "jarvis-worker-" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    static JobProcessor getInstance() {
        return INSTANCE;
    }

    ExecutorService getExecutor() {
        return executor;
    }

    /**
     * The pools report bursts and backlogs once a reporter is registered with JarvisManager.
     */
    boolean isMonitorEnabled() {
        return JarvisManager.getReporter() != null;
    }
}
