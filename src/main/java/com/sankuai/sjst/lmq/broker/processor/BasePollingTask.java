/*
 * Gates doAction() so that a task acts at most once per interval.
 */
package com.sankuai.sjst.lmq.broker.processor;

public abstract class BasePollingTask {
    private long lastTime = 0;

    final void run() {
        if (System.nanoTime() - lastTime >= getInterval() * 1_000_000) {
            // The timestamp is taken before doAction(), so each interval counts from the start of
            // the previous action.
            lastTime = System.nanoTime();
            this.doAction();
        }
    }

    public abstract void doAction();

    /**
     * 执行间隔，单位：ms
     */
    public abstract long getInterval();
}
