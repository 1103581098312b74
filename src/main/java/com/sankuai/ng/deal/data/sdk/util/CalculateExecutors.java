/*
 * Lazily builds one shared pool named "calculate" for order calculation, plus an RxJava scheduler
 * that wraps that same pool, so Rx work and direct submissions run on the same threads. Both
 * getters lock on the class, so concurrent first calls create at most one of each.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.jarvis.JarvisExecutors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * @description: 用于Order计算的线程池
 */
public final class CalculateExecutors {

    private static ExecutorService executor;
    private static Scheduler scheduler;

    private CalculateExecutors() {

    }

    private synchronized static ExecutorService getExecutor() {
        if (executor == null) {
            executor = JarvisExecutors.newExecutor("calculate");
        }
        return executor;
    }

    /**
     * The scheduler is built from getExecutor(), which creates the pool first if needed; the class
     * lock is reentrant, so the nested call does not block.
     */
    public synchronized static Scheduler getScheduler() {
        if (scheduler == null) {
            scheduler = Schedulers.from(getExecutor());
        }
        return scheduler;
    }

    public static void execute(Runnable r) {
        getExecutor().execute(r);
    }

    public static <T> Future<T> submit(Callable<T> r) {
        return getExecutor().submit(r);
    }

    public static Future<?> submitRunnable(Runnable r) {
        return getExecutor().submit(r);
    }

    public static <T> Future<T> submitWithResult(Runnable r, T result) {
        return getExecutor().submit(r, result);
    }

    public static void shutdown() {
        executor.shutdown();
    }
}
