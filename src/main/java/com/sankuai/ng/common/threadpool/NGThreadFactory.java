/*
 * Creates daemon threads at a fixed priority, named by the prefix plus a running count; the count
 * is this object's own AtomicLong value, so each factory numbers its threads from 1.
 */
package com.sankuai.ng.common.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NGThreadFactory extends AtomicLong implements ThreadFactory {

    /**
     * Refuses every thread request by throwing AssertionError; handed to workers that must never
     * start a thread.
     */
    public static final ThreadFactory NONE = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            throw new AssertionError("No threads allowed.");
        }
    };

    private final String prefix;

    private final int priority;

    public NGThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY);
    }

    public NGThreadFactory(String prefix, int priority) {
        this.prefix = prefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps names unique within one factory even when threads are created
        // concurrently.
        Thread thread = new Thread(r, prefix + incrementAndGet());
        thread.setDaemon(true);
        thread.setPriority(priority);
        return thread;
    }
}
