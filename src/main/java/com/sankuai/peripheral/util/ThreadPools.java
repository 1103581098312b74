package com.sankuai.peripheral.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Named daemon threads and pools of the peripheral code. */
public final class ThreadPools {

    private ThreadPools() {
    }

    public static ThreadFactory namedFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }

    public static Thread newNamedThread(String name, Runnable task) {
        Thread t = new Thread(task, name);
        t.setDaemon(true);
        return t;
    }

    /** Unbounded pool whose idle threads end after keepAliveMillis. */
    public static ExecutorService newCachedExecutor(String name, long keepAliveMillis) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, keepAliveMillis, TimeUnit.MILLISECONDS,
                new SynchronousQueue<Runnable>(), namedFactory(name));
    }

    public static ThreadPoolExecutor newBoundedPool(String name, int coreSize, int maxSize, long keepAliveMillis,
                                                    BlockingQueue<Runnable> queue, RejectedExecutionHandler handler) {
        return new ThreadPoolExecutor(coreSize, maxSize, keepAliveMillis, TimeUnit.MILLISECONDS, queue,
                namedFactory(name), handler);
    }

    public static ScheduledExecutorService newSingleScheduledExecutor(String name) {
        return new ScheduledThreadPoolExecutor(1, namedFactory(name));
    }

    public static boolean isRunning(ExecutorService executor) {
        return executor != null && !executor.isShutdown();
    }

    public static boolean isStopped(ExecutorService executor) {
        return !isRunning(executor);
    }

    public static boolean isAlive(Thread thread) {
        return thread != null && thread.isAlive();
    }

    /** Sleeps; an interrupt ends the sleep early and stays set on the thread. */
    public static void sleepPreservingInterrupt(long millis) {
        if (millis <= 0) {
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
