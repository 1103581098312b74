package com.meituan.android.common.statistics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's single background thread (daemon), for reporting and delayed page tasks.
 */
public final class StatisticsExecutor {
    private static final StatisticsExecutor INSTANCE = new StatisticsExecutor();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "statistics-executor");
            thread.setDaemon(true);
            return thread;
        }
    });

    private StatisticsExecutor() {
    }

    public static StatisticsExecutor getInstance() {
        return INSTANCE;
    }

    public void submit(Runnable task) {
        if (task != null) {
            executor.execute(wrap(task));
        }
    }

    public void schedule(Runnable task, long delayMillis) {
        if (task != null) {
            executor.schedule(wrap(task), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A failing task is logged and does not stop the thread.
     */
    private static Runnable wrap(final Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        };
    }
}
