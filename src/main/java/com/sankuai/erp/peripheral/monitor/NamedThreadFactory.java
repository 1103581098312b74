/*
 * Makes non-daemon, normal-priority threads named with a prefix and a running count, for example
 * "Net-thread-1", then "Net-thread-2".
 */
package com.sankuai.erp.peripheral.monitor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = prefix + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // The count starts at 1 and is atomic, so names stay distinct across threads; a stack size
        // of 0 leaves the size to the JVM.
        Thread t = new Thread(this.group, r, this.namePrefix + this.counter.getAndIncrement(), 0L);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        // 5 is Thread.NORM_PRIORITY.
        if (t.getPriority() != 5) {
            t.setPriority(5);
        }

        return t;
    }
}
