package com.meituan.android.common.locate.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background work of the location SDK: short tasks on a small pool, and (execute with io true)
 * slow file and network work on a separate cached pool, so it never holds up the short ones.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService pool = Executors.newFixedThreadPool(2, factory("locate-task"));
    private final ExecutorService ioPool = Executors.newCachedThreadPool(factory("locate-io"));

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    public void execute(Runnable task) {
        execute(task, false);
    }

    public void execute(Runnable task, boolean io) {
        if (task != null) {
            (io ? ioPool : pool).execute(task);
        }
    }

    public Future<?> submit(Runnable task) {
        return pool.submit(task);
    }
}
