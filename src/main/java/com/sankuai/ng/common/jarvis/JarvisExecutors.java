package com.sankuai.ng.common.jarvis;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Factory of the Jarvis executors: each runs its tasks on the shared worker pool under the
 * executor's name, with its own limit on how many run at once.
 */
public final class JarvisExecutors {

    private JarvisExecutors() {
    }

    /**
     * A pool of its own name running as many tasks at once as there are processors (at least 2).
     */
    public static ExecutorService newExecutor(String name) {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        return new JarvisThreadPoolExecutor(name, threads, threads, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), null);
    }

    /**
     * A pool of its own name that runs one task at a time, in the order given: for tasks that
     * share state between them, such as the queue of a batch calculator.
     */
    public static ExecutorService newSingleExecutor(String name) {
        return new JarvisThreadPoolExecutor(name, 1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), null);
    }
}
