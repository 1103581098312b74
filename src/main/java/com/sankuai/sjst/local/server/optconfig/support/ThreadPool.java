/*
 * Shares one executor with 2 core threads, at most 4 threads and a queue of 8. Threads beyond the
 * core start only once the queue is full. With all 4 threads busy and 8 tasks queued, further
 * submissions are rejected.
 */
package com.sankuai.sjst.local.server.optconfig.support;

import com.sankuai.sjst.local.server.utils.context.thread.pool.CtxSchedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    private static ExecutorService threadPool = new ThreadPoolExecutor(2, 4, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(8), new CtxSchedulers.DefaultThreadFactory("ls-rpc"));

    public static ExecutorService getThreadPool() {
        return threadPool;
    }
}
