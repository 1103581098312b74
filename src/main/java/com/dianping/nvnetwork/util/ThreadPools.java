/*
 * Holds two shared executors: a 5-thread pool for requests and a 20-thread pool behind an RxJava
 * Scheduler. Neither queues tasks, and with no core threads both can shrink to zero threads when
 * idle.
 */
package com.dianping.nvnetwork.util;

import android.support.annotation.NonNull;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class ThreadPools {
    /**
     * A SynchronousQueue holds no tasks: each task goes to an idle thread or a new one. Once all 5
     * are busy, execute throws RejectedExecutionException under the default abort policy.
     */
    public static ThreadPoolExecutor requestPool = new ThreadPoolExecutor(
            0, // 核心线程数
            5, // 最大线程数
            30L, TimeUnit.SECONDS, //线程保留30s
            new SynchronousQueue<Runnable>(),
            new ThreadFactory() {
                // Numbers threads from 1, giving names nvPool_1, nvPool_2 and so on.
                AtomicInteger threadCounter = new AtomicInteger(1);
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "nvPool_" + threadCounter.getAndIncrement());
                }
            }
    );

    private static ThreadPoolExecutor schedulerPool = new ThreadPoolExecutor(
            0, // 核心线程数
            20, // 最大线程数
            30L, TimeUnit.SECONDS, // 线程保留30s
            new SynchronousQueue<Runnable>(),
            new ThreadFactory() {
                AtomicInteger threadCounter = new AtomicInteger(1);
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "nv_scheduler_" + threadCounter.getAndIncrement());
                }
            }
    );

    // 基于 schedulerPool 的调度器
    public static final Scheduler scheduler = Schedulers.from(schedulerPool);
}
