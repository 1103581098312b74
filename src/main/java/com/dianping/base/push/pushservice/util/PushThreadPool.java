package com.dianping.base.push.pushservice.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push service's background thread for statistics and other short work. */
public final class PushThreadPool {
    private static final PushThreadPool INSTANCE = new PushThreadPool();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "dppush-pool");
        t.setDaemon(true);
        return t;
    });

    private PushThreadPool() {
    }

    public static PushThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
