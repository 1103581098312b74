/*
 * Builds named threads and single-worker executors, and offers a sleep that logs interrupts
 * instead of throwing them. newThread2 makes a plain thread from THREAD_NAME_FORMAT. Both
 * executors use NamedThreadFactory, which numbers the threads of each factory and resets them to
 * non-daemon, normal-priority threads in the group it captured. newExecutor has one worker and a
 * bounded queue, and drops surplus tasks silently.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.log.HIDLog;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils2 {
    private static final String TAG = "ThreadUtils";

    private static final String THREAD_NAME_FORMAT = "HID-%s-Thread";

    private static final String NAMED_THREAD_NAME_FORMAT = "HID-%s-%s-Thread";

    private static final int DEFAULT_QUEUE_SIZE = 64;

    private ThreadUtils2() {

    }

    public static Thread newThread2(String coreThreadName, Runnable runnable) {
        return new Thread(runnable, String.format(THREAD_NAME_FORMAT, coreThreadName));
    }

    public static ExecutorService newExecutor(String coreThreadName) {
        return newExecutor(coreThreadName, DEFAULT_QUEUE_SIZE);

    }

    public static ExecutorService newExecutor(String coreThreadName, int queueSize) {
        // Core and maximum size are both 1, so the zero keep-alive never retires the worker.
        // DiscardPolicy silently drops any task submitted while the worker is busy and the queue
        // is full, with no exception.
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(queueSize),
                new NamedThreadFactory(coreThreadName), new ThreadPoolExecutor.DiscardPolicy());
    }

    public static ScheduledExecutorService newScheduledExecutor(String coreThreadName) {
        // One core thread; pending tasks wait in the executor's own queue.
        return new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(coreThreadName));
    }

    /**
     * An interrupt only ends the sleep early. It is logged, and because sleep clears the
     * interrupted flag, the caller cannot see it.
     */
    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            HIDLog.e(TAG, e);
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1 and counts per factory instance, so the first thread of executor "X" is
         * named "HID-X-1-Thread".
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final ThreadGroup group;

        private final String namePrefix;

        NamedThreadFactory(String coreThreadName) {
            SecurityManager sm = System.getSecurityManager();
            // The thread group is captured once, at construction, and shared by every thread this
            // factory creates.
            group = (sm != null) ? sm.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = coreThreadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the choice to the JVM.
            Thread t = new Thread(group, r,
                    String.format(NAMED_THREAD_NAME_FORMAT, namePrefix, threadNumber.getAndIncrement()),
                    0);
            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
