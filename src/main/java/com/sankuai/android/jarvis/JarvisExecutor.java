package com.sankuai.android.jarvis;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程与线程池的统一入口。
 * <p>
 * Without a ThreadFactory, executors and pools run their tasks on the shared Jarvis workers under
 * the given name (serial executors one task at a time, pools up to their maximum size). With a
 * ThreadFactory, or for scheduled executors, they are ordinary thread pools whose threads are
 * named after the prefix ("prefix-1", "prefix-2", ...) unless the factory names them.
 */
public final class JarvisExecutor {
    private static final long KEEP_ALIVE_SECONDS = 60L;

    private JarvisExecutor() {
    }

    /**
     * @return the shared worker pool
     */
    public static ExecutorService getExecutor() {
        return JarvisManager.getInstance().getExecutor();
    }

    /**
     * A thread whose body runs on a shared worker once started.
     */
    public static Thread newThread(String name, Runnable runnable) {
        return new TrackedThread(runnable, name);
    }

    /**
     * Runs tasks one at a time in submission order.
     */
    public static ExecutorService newExecutor(String name) {
        return new SerialExecutor(name, true);
    }

    public static ExecutorService newExecutor(String name, ThreadFactory threadFactory) {
        return newSingleThreadExecutor(name, threadFactory);
    }

    public static ExecutorService createExecutor(String name) {
        return newExecutor(name);
    }

    public static ExecutorService newThreadPool(String name, int maxPoolSize) {
        return new MonitoredThreadPool(name, maxPoolSize, maxPoolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), null);
    }

    public static ExecutorService newThreadPool(String name, int maxPoolSize, ThreadFactory threadFactory) {
        return newFixedThreadPool(name, maxPoolSize, threadFactory);
    }

    public static ExecutorService newThreadPool(String name, int corePoolSize, int maxPoolSize, long keepAlive,
                                                TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        return new MonitoredThreadPool(name, corePoolSize, maxPoolSize, keepAlive, unit, workQueue, null);
    }

    public static ExecutorService newThreadPool(String name, int corePoolSize, int maxPoolSize, long keepAlive,
                                                TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                                ThreadFactory threadFactory) {
        return newThreadPoolExecutor(name, corePoolSize, maxPoolSize, keepAlive, unit, workQueue, threadFactory);
    }

    public static ThreadPoolExecutor createThreadPoolExecutor(String name, int corePoolSize, int maxPoolSize,
                                                              long keepAlive, TimeUnit unit,
                                                              BlockingQueue<Runnable> workQueue) {
        return new MonitoredThreadPool(name, corePoolSize, maxPoolSize, keepAlive, unit, workQueue, null);
    }

    public static ThreadPoolExecutor newThreadPoolExecutor(String prefix, int corePoolSize, int maxPoolSize,
                                                           long keepAlive, TimeUnit unit,
                                                           BlockingQueue<Runnable> workQueue) {
        return newThreadPoolExecutor(prefix, corePoolSize, maxPoolSize, keepAlive, unit, workQueue, null);
    }

    public static ThreadPoolExecutor newThreadPoolExecutor(String prefix, int corePoolSize, int maxPoolSize,
                                                           long keepAlive, TimeUnit unit,
                                                           BlockingQueue<Runnable> workQueue,
                                                           ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAlive, unit, workQueue,
                factory(prefix, threadFactory));
    }

    public static ExecutorService newFixedThreadPool(String prefix, int nThreads) {
        return newFixedThreadPool(prefix, nThreads, null);
    }

    public static ExecutorService newFixedThreadPool(String prefix, int nThreads, ThreadFactory threadFactory) {
        return newThreadPoolExecutor(prefix, nThreads, nThreads, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    public static ExecutorService newCachedThreadPool(String prefix) {
        return newCachedThreadPool(prefix, null);
    }

    public static ExecutorService newCachedThreadPool(String prefix, ThreadFactory threadFactory) {
        return newThreadPoolExecutor(prefix, 0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory);
    }

    public static ExecutorService newSingleThreadExecutor(String prefix) {
        return newSingleThreadExecutor(prefix, null);
    }

    public static ExecutorService newSingleThreadExecutor(String prefix, ThreadFactory threadFactory) {
        return newFixedThreadPool(prefix, 1, threadFactory);
    }

    public static ScheduledExecutorService newScheduledThreadPool(String prefix, int corePoolSize) {
        return newScheduledThreadPool(prefix, corePoolSize, null);
    }

    public static ScheduledExecutorService newScheduledThreadPool(String prefix, int corePoolSize,
                                                                  ThreadFactory threadFactory) {
        return new ScheduledThreadPoolExecutor(corePoolSize, factory(prefix, threadFactory));
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String prefix) {
        return newScheduledThreadPool(prefix, 1, null);
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String prefix,
                                                                            ThreadFactory threadFactory) {
        return newScheduledThreadPool(prefix, 1, threadFactory);
    }

    public static ScheduledExecutorService newScheduledExecutor(String name) {
        return newScheduledThreadPool(name, 1, null);
    }

    private static ThreadFactory factory(final String prefix, final ThreadFactory threadFactory) {
        if (threadFactory != null) {
            return threadFactory;
        }
        final AtomicInteger count = new AtomicInteger(1);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, prefix + "-" + count.getAndIncrement());
            }
        };
    }
}
