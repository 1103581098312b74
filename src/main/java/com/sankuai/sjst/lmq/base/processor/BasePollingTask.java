/*
 * Runs a subclass action at most once per interval, skipping any call that arrives before the
 * interval has passed since the last action.
 */
package com.sankuai.sjst.lmq.base.processor;

public abstract class BasePollingTask {

    private long lastTime = 0;

    public abstract long getInterval();

    public abstract void doAction();

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public final void run() {

        long now = System.nanoTime();

        // getInterval is in milliseconds and is scaled to nanoseconds to compare with nanoTime,
        // e.g. 500 ms becomes 500,000,000 ns.
        if (now - lastTime < (getInterval() * 1000000L)) {
            return;
        }
        lastTime = System.nanoTime();
        doAction();
    }
}
