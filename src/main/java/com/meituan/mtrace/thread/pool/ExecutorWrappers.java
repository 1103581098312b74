/*
 * Static factories that wrap executors, executor services and scheduled executor services,
 * returning null for null input. The plain variants return an argument that is already the
 * matching Plain* wrapper unchanged, so repeated calls do not stack wrappers. The generic variants
 * always build a new wrapper typed by the argument's own class.
 */
package com.meituan.mtrace.thread.pool;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorWrappers {
    private ExecutorWrappers() {
    }

    public static Executor wrapExecutor(Executor executor) {
        // Only an instance of the matching Plain* class counts as already wrapped; a wrapper built
        // by wrapGenericExecutor would be wrapped a second time.
        if (executor == null || executor instanceof PlainExecutorWrapper)
            return executor;
        return new PlainExecutorWrapper(executor);
    }

    public static <T extends Executor> ExecutorWrapper<T> wrapGenericExecutor(T executor) {
        if (executor == null)
            return null;
        // The constructor is protected but reachable because this class shares its package.
        return new ExecutorWrapper<T>(executor);
    }

    public static ExecutorService wrapExecutorService(ExecutorService executor) {
        if (executor == null || executor instanceof PlainExecutorServiceWrapper)
            return executor;
        return new PlainExecutorServiceWrapper(executor);
    }

    public static <T extends ExecutorService> ExecutorServiceWrapper<T> wrapGenericExecutorService(T executor) {
        if (executor == null)
            return null;
        return new ExecutorServiceWrapper<T>(executor);
    }

    public static ScheduledExecutorService wrapScheduledExecutorService(ScheduledExecutorService executor) {
        if (executor == null || executor instanceof PlainScheduledExecutorServiceWrapper)
            return executor;
        return new PlainScheduledExecutorServiceWrapper(executor);
    }

    public static <T extends ScheduledExecutorService> ScheduledExecutorServiceWrapper<T> wrapGenericScheduledExecutorService(T executor) {
        if (executor == null)
            return null;
        return new ScheduledExecutorServiceWrapper<T>(executor);
    }
}
