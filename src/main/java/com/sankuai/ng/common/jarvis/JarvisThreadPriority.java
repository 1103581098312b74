package com.sankuai.ng.common.jarvis;

/**
 * Priority a Jarvis task runs at, as a java.lang.Thread priority.
 */
public enum JarvisThreadPriority {
    PRIORITY_LOW(Thread.MIN_PRIORITY),
    PRIORITY_NORMAL(Thread.NORM_PRIORITY),
    PRIORITY_HIGH(Thread.MAX_PRIORITY);

    private final int threadPriority;

    JarvisThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    public int getThreadPriority() {
        return threadPriority;
    }
}
