/*
 * Creates threads named from a prefix and a counter, such as
 * MessageDispatcherResponseExecutor-thread-1 and then -thread-2. Each thread is made non-daemon
 * with normal priority, whatever the creating thread had.
 */
package com.sankuai.erp.wx.driver;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private final ThreadGroup group;

    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and the caller's group
        // otherwise.
        group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = prefix + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the JVM default.
        Thread t = new Thread(this.group, r, this.namePrefix + threadNumber.getAndIncrement(), 0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
