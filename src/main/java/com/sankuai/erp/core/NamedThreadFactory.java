/*
 * Creates threads named with a caller-given prefix and a per-factory counter, for example
 * DriverConnectExecutorV2-thread-1, then DriverConnectExecutorV2-thread-2. Each thread is forced
 * to non-daemon and normal priority, whatever the creating thread's settings.
 */
package com.sankuai.erp.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 带名称前缀的线程工厂.
 *
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadGroup threadGroup;
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String NAME_PREFIX;

    public NamedThreadFactory(String name) {
        // 获得线程组
        SecurityManager currSecurityManager = System.getSecurityManager();
        // The thread group is fixed at construction: the security manager's group if one is
        // installed, otherwise the constructing thread's group.
        threadGroup = (currSecurityManager != null) ? currSecurityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        NAME_PREFIX = name + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // 创建新的线程，并生成独有的线程名字以作标识
        Thread newThread = new Thread(threadGroup, runnable, NAME_PREFIX + threadCounter.getAndIncrement(), 0);
        // 设置守护线程为false
        if (newThread.isDaemon()) {
            // Non-daemon threads keep the JVM alive until their pool is shut down.
            newThread.setDaemon(false);
        }
        // 设置线程默认优先级（一般线程默认优先级为5）
        if (newThread.getPriority() != Thread.NORM_PRIORITY) {
            newThread.setPriority(Thread.NORM_PRIORITY);
        }
        return newThread;
    }
}
