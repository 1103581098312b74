/*
 * Wraps a task and runs it at most once per interval, dropping calls that come too soon rather
 * than delaying them.
 */
package com.sankuai.ng.common.threadpool;

import java.util.concurrent.TimeUnit;

/**
 * @Description: 限流用
 */
class ThrottledRunnable implements Runnable {

    private final Runnable task;
    private final long intervalMillis;
    private final TimeUnit unit;
    private long lastRunTime;
    private final Object lock;

    public ThrottledRunnable(Runnable task, long interval, TimeUnit unit) {
        this.task = task;
        this.intervalMillis = interval;
        this.unit = unit;
        this.lastRunTime = 0;
        this.lock = new Object();
    }

    @Override
    public void run(){
        boolean allowRun = false;
        long currentTime = System.currentTimeMillis();
        synchronized (this.lock) {
            // The interval is converted with unit and given 10 ms of slack: for 1 second after a
            // run at 5000 ms, a call at 5990 runs and one at 5989 is dropped.
            if (currentTime - lastRunTime >= unit.toMillis(this.intervalMillis) - 10) {
                lastRunTime = currentTime;
                allowRun = true;
            }
        }
        if (allowRun) {
            task.run();
        }
    }
}
