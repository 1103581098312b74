/*
 * Binds ScheduledExecutorServiceWrapper to plain ScheduledExecutorService with a public
 * constructor; ExecutorWrappers checks for this class to avoid wrapping twice.
 */
package com.meituan.mtrace.thread.pool;

import java.util.concurrent.ScheduledExecutorService;

public class PlainScheduledExecutorServiceWrapper extends ScheduledExecutorServiceWrapper<ScheduledExecutorService> {
    public PlainScheduledExecutorServiceWrapper(ScheduledExecutorService executor) {
        super(executor);
    }
}
