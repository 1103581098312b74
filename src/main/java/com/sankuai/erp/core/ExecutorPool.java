/*
 * Holds one process-wide thread pool that other code reaches through execute. startExecutor
 * creates the pool, stopExecutor shuts it down, and tasks submitted while it is not active are
 * dropped without error.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提供一个全局的线程池，方便复用
 *
 */
public class ExecutorPool {

    /** 核心线程数 */
    private static final int CORE_POOL_SIZE = 5;
    /** 最大线程数 */
    private static final int MAX_POOL_SIZE = 2000;
    /** 非核心线程闲置时超时时长 */
    private static final int KEEP_ALIVE_TIME = 10;
    /** 超时时长的单位 */
    private static final TimeUnit UNIT = TimeUnit.SECONDS;

    /**
     * Null before the first startExecutor. A new pool is built only when the current one is
     * missing or inactive, so repeated starts reuse the same pool.
     */
    private static ThreadPoolExecutor executor;

    static void startExecutor() {
        if (CommonUtils2.isExecutorActive(executor)) {
            return;
        }
        // The SynchronousQueue holds no tasks, so each task goes to an idle thread or to a new
        // one, up to 2000 threads. Idle threads beyond the five core ones end after 10 seconds.
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, UNIT,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory("ExecutorPool"), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    static void stopExecutor() {
        if (CommonUtils2.isExecutorActive(executor)) {
            executor.shutdownNow();
        }
    }

    /**
     * Null tasks, and tasks that arrive while the pool is inactive, are ignored without logging,
     * so callers get no signal that work was skipped.
     */
    public static void execute(SafeRunnable r) {
        if (r == null) {
            return;
        }
        if (CommonUtils2.isExecutorActive(executor)) {
            executor.execute(r);
        }
    }

}
