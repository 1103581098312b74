package com.sankuai.sjst.local.server.utils.context.thread.pool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava schedulers whose tasks keep the thread contexts of the subscribing thread.
 */
public class CtxSchedulers {

    private static final Map<String, Scheduler> IO_SCHEDULERS = new ConcurrentHashMap<>();

    private static final Scheduler NEW_THREAD = Schedulers.from(
            new ExecutorServiceReqCtxWrapper(Executors.newCachedThreadPool(new DefaultThreadFactory("ctx-new-thread"))));

    /**
     * One scheduler per name, on a pool of at most maxThreads threads that end after 60 s idle.
     */
    public static Scheduler io(String name, int maxThreads) {
        Scheduler scheduler = IO_SCHEDULERS.get(name);
        if (scheduler == null) {
            synchronized (IO_SCHEDULERS) {
                scheduler = IO_SCHEDULERS.get(name);
                if (scheduler == null) {
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory("ctx-io-" + name));
                    executor.allowCoreThreadTimeOut(true);
                    scheduler = Schedulers.from(new ExecutorServiceReqCtxWrapper(executor));
                    IO_SCHEDULERS.put(name, scheduler);
                }
            }
        }
        return scheduler;
    }

    /**
     * Each task on a thread of an unbounded cached pool.
     */
    public static Scheduler newThread() {
        return NEW_THREAD;
    }

    /**
     * Names threads prefix-N; the threads are daemons so they do not keep the JVM alive.
     */
    public static class DefaultThreadFactory implements ThreadFactory {

        private final AtomicInteger number = new AtomicInteger(1);

        private final String prefix;

        public DefaultThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + number.getAndIncrement());
            thread.setDaemon(true);
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
