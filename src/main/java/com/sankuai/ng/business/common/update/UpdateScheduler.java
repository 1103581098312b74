/*
 * Runs automatic update checks on a single-thread executor at a fixed rate, each run calling
 * UpdateManager2.checkUpdate() as a non-manual check. start and stop are synchronized and keep at
 * most one scheduled task.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class UpdateScheduler {

    /**
     * Used when the environment is missing or half its check interval is not positive.
     */
    private static final long DEFAULT_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    private long interval = DEFAULT_INTERVAL;

    private ScheduledExecutorService executor;
    private ScheduledFuture future;

    UpdateScheduler(UpdateEnvironment environment) {
        executor = ThreadPools.newSingleThreadExecutor();
        if (environment != null) {
            // Half the configured interval; for example 3,600,000 ms gives 1,800,000 ms, while 1
            // ms gives 0 and keeps the default.
            long ti = environment.getCheckInterval() / 2;
            if (ti > 0) {
                this.interval = ti;
            }
        }
    }


    synchronized void start() {
        // A live task is left alone, so calling start twice does not schedule a second one.
        if (future == null || future.isCancelled()) {
            future = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    UpdateManager2.getInstance().checkUpdate();
                }
            }, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    synchronized void stop() {
        if (future != null) {
            // Cancelling with true may interrupt a run in progress, and clearing the field lets a
            // later start schedule again.
            future.cancel(true);
            future = null;
        }
    }
}
