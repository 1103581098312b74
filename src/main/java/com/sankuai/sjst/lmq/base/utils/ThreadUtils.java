package com.sankuai.sjst.lmq.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    /**
     * A new pool of corePoolSize threads with an unbounded queue; idle threads end after 60 s.
     */
    public static ExecutorService getThreadPool(int corePoolSize) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void quietJoin(Thread thread) {
        try {
            // An interrupt ends the wait early and is swallowed, so the thread may still be alive
            // on return.
            thread.join();
        } catch (InterruptedException e) {
            // ignore
        }
    }

}
