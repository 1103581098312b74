package com.meituan.mars.android.collector.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The collector's single background thread for file work. It exists between onCollectorStart and
 * onCollectorStop; getInstance returns null outside that time, and work submitted to a guard that
 * has been stopped is dropped.
 */
public class ScanGuard {

    private static volatile ScanGuard instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "collector-io");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ScanGuard() {
    }

    public static ScanGuard getInstance() {
        return instance;
    }

    public static synchronized void onCollectorStart() {
        if (instance == null) {
            instance = new ScanGuard();
        }
    }

    public static synchronized void onCollectorStop() {
        ScanGuard guard = instance;
        instance = null;
        if (guard != null) {
            guard.executor.shutdown();
        }
    }

    public void submit(Runnable task) {
        if (task == null || executor.isShutdown()) {
            return;
        }
        try {
            executor.execute(task);
        } catch (Throwable e) {
            LogUtils.log(ScanGuard.class, e);
        }
    }
}
