package com.sankuai.sjst.local.server.utils;

import com.sankuai.sjst.local.server.utils.context.thread.pool.CtxSchedulers;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ExecutorServiceReqCtxWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared thread pools of the local server. Tasks keep the submitting thread's contexts.
 */
public class ThreadUtil {

    private static final ExecutorService THREAD_POOL = new ExecutorServiceReqCtxWrapper(
            Executors.newCachedThreadPool(new DefaultThreadFactory("ls-common")));

    private static final ScheduledExecutorService SCHEDULED_THREAD_POOL =
            Executors.newScheduledThreadPool(4, new DefaultThreadFactory("ls-scheduled"));

    /**
     * Custom pools by name: a name always gets the pool made by its first call.
     */
    private static final Map<String, ExecutorService> CUSTOM_POOLS = new ConcurrentHashMap<>();

    public static ExecutorService getThreadPool() {
        return THREAD_POOL;
    }

    public static ScheduledExecutorService getScheduledThreadPool() {
        return SCHEDULED_THREAD_POOL;
    }

    /**
     * A pool of threadCount threads with an unbounded queue.
     */
    public static ExecutorService getCustomThreadPool(String name, int threadCount) {
        return getCustomThreadPool(name, threadCount, Integer.MAX_VALUE, new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * A pool of threadCount threads whose queue holds at most queueSize tasks; handler decides what
     * happens to a task that does not fit.
     */
    public static ExecutorService getCustomThreadPool(String name, int threadCount, int queueSize,
                                                      RejectedExecutionHandler handler) {
        ExecutorService pool = CUSTOM_POOLS.get(name);
        if (pool == null) {
            synchronized (CUSTOM_POOLS) {
                pool = CUSTOM_POOLS.get(name);
                if (pool == null) {
                    pool = new ExecutorServiceReqCtxWrapper(new ThreadPoolExecutor(threadCount, threadCount, 0L,
                            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(queueSize),
                            new DefaultThreadFactory(name), handler));
                    CUSTOM_POOLS.put(name, pool);
                }
            }
        }
        return pool;
    }

    /**
     * A new daemon thread, not started, for a task that runs once.
     */
    public static Thread getOneTimeThread(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Names threads prefix-N.
     */
    public static class DefaultThreadFactory extends CtxSchedulers.DefaultThreadFactory {

        public DefaultThreadFactory(String prefix) {
            super(prefix);
        }
    }
}
