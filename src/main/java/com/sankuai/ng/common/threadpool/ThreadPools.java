/*
 * Static factory for the library's executors, each returned as a ScheduledExecutorService:
 * ComputationExecutor, IoExecutor, two serial kinds and NewThreadExecutor, each with default,
 * name-prefix or ThreadFactory overloads. The serial kinds differ in sharing:
 * newSerialThreadExecutor instances share one static worker, while newSerialNewThreadExecutor
 * instances each get their own.
 */
package com.sankuai.ng.common.threadpool;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * @Description: 各种线程池
 */
public final class ThreadPools {

    public static final ScheduledExecutorService newDaemonExecutor() {
        return new ComputationExecutor();
    }

    public static final ScheduledExecutorService newDaemonExecutor(String prefix) {
        return new ComputationExecutor(prefix);
    }

    public static final ScheduledExecutorService newDaemonExecutor(ThreadFactory threadFactory) {
        return new ComputationExecutor(threadFactory);
    }

    public static final ScheduledExecutorService newPooledExecutor() {
        return new IoExecutor();
    }

    public static final ScheduledExecutorService newPooledExecutor(String prefix) {
        return new IoExecutor(prefix);
    }

    public static final ScheduledExecutorService newPooledExecutor(ThreadFactory threadFactory) {
        return new IoExecutor(threadFactory);
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 所有实例共享同一个执行器。
     */
    public static final ScheduledExecutorService newSerialThreadExecutor() {
        return new SerialThreadExecutor();
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 所有实例共享同一个执行器。
     */
    @Deprecated
    public static final ScheduledExecutorService newSerialThreadExecutor(String prefix) {
        // The prefix takes effect only when no shared worker holder is installed yet; otherwise
        // the existing holder's naming stays.
        return new SerialThreadExecutor(prefix);
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 所有实例共享同一个执行器。
     */
    @Deprecated
    public static final ScheduledExecutorService newSerialThreadExecutor(ThreadFactory threadFactory) {
        // Likewise, the factory is used only if no other instance has already installed the shared
        // holder.
        return new SerialThreadExecutor(threadFactory);
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 每个实例使用各自的执行器。
     */
    public static final ScheduledExecutorService newSerialNewThreadExecutor() {
        // Each call creates an independent worker, so tasks of different instances run on
        // different workers.
        return new SerialNewThreadExecutor();
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 每个实例使用各自的执行器。
     */
    public static final ScheduledExecutorService newSerialNewThreadExecutor(String prefix) {
        return new SerialNewThreadExecutor(prefix);
    }

    /**
     * 按照任务提交的先后顺序执行。
     * 每个实例使用各自的执行器。
     */
    public static final ScheduledExecutorService newSerialNewThreadExecutor(ThreadFactory threadFactory) {
        return new SerialNewThreadExecutor(threadFactory);
    }

    public static final ScheduledExecutorService newSingleThreadExecutor() {
        return new NewThreadExecutor();
    }

    public static final ScheduledExecutorService newSingleThreadExecutor(String prefix) {
        return new NewThreadExecutor(prefix);
    }

    public static final ScheduledExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return new NewThreadExecutor(threadFactory);
    }

    /**
     * Not instantiable; only the static methods are used.
     */
    private ThreadPools() {
    }
}
