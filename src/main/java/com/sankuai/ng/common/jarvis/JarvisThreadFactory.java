/*
 * Thread factory that names each thread with a base name and a counter kept in the inherited
 * AtomicInteger. When a priority is given, each thread also sets that priority on itself.
 */
package com.sankuai.ng.common.jarvis;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jarvis Thread Factory
 *
 */

class JarvisThreadFactory extends AtomicInteger implements ThreadFactory {

    private final String threadName;
    private final JarvisThreadPriority priority;

    public JarvisThreadFactory(String threadName) {
        this(threadName, null);
    }

    public JarvisThreadFactory(String threadName, JarvisThreadPriority priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // The counter starts at 0, so a base name of "io" gives "io#0", then "io#1", and so on.
        final String name = threadName + "#" + getAndIncrement();
        if (priority == null) {
            return new Thread(runnable, name);
        }
        // The priority is applied from inside the new thread when it starts, before the task runs,
        // rather than on the Thread object here.
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setPriority(priority.getThreadPriority());
                runnable.run();
            }
        }, name);
    }

}
