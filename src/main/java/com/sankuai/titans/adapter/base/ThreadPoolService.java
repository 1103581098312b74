/*
 * Runs background tasks on one lazily built JarvisExecutor pool and posts callbacks to the Android
 * main thread through a Handler. Each pooled task is wrapped in NamedRunnable, which names the
 * worker thread "knb#" plus the task name and sets its priority while the task runs. The thread
 * factory applies the same naming and priority when it is handed a NamedRunnable, and gives
 * numbered names to other runnables. Tasks with no priority of their own use 5.
 */
package com.sankuai.titans.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.titans.protocol.bean.AsyncTask;
import com.sankuai.titans.protocol.services.IThreadPoolService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolService implements IThreadPoolService {
    private final static String threadNamePrefix = "knb";

    private volatile ExecutorService executor;
    /**
     * Numbers threads whose runnable is not a NamedRunnable, starting at 1: knb#1, knb#2 and so
     * on.
     */
    private volatile AtomicInteger threadCounter = new AtomicInteger(1);


    /**
     * This is a wrapper that carries a name and priority and applies them to the pool thread while
     * the task runs.
     */
    private static class NamedRunnable implements Runnable {
        private final String name;
        private final int priority;
        private final Runnable task;

        public NamedRunnable(String name, int priority, Runnable task) {
            this.name = name;
            this.priority = priority;
            this.task = task;
        }

        @Override
        public void run() {
            Thread current = Thread.currentThread();
            String oldName = current.getName();
            int oldPriority = current.getPriority();
            current.setName(threadNamePrefix + "#" + name);
            // Thread.setPriority throws IllegalArgumentException outside 1..10, so out-of-range
            // values fall back to 5. For example, 0 or 11 both become 5.
            current.setPriority((priority <= 10 && priority >= 1) ? priority : 5);
            try {
                task.run();
            } finally {
                current.setName(oldName);
                current.setPriority(oldPriority);
            }
        }
    }

    @Override
    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        // Creates a new main-looper Handler on each call and returns its postDelayed result, which
        // is false when the looper is exiting. post goes through here with a delay of 0.
        return new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    @Override
    public void executeTask(String name, AsyncTask task) {
        // AsyncTask is passed where a Runnable is expected, so it runs through the same naming and
        // priority path as execute.
        execute(name, task);
    }

    @Override
    public void execute(String name, Runnable task) {
        executeWithPriority(name, 5, task);
    }

    @Override
    public void executeWithPriority(String name, int priority, Runnable task) {
        // A null task is ignored: nothing is submitted and nothing is thrown.
        if (task != null) {
            getExecutor().execute(new NamedRunnable(name, priority, task));
        }
    }

    /**
     * synchronized makes sure only one pool is created when several threads make the first call at
     * once. Every later call still takes the lock.
     */
    private synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = JarvisExecutor.newThreadPool(threadNamePrefix, 32, new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    Thread result;
                    int priority;
                    // Only a NamedRunnable reaching the factory gives the new thread its name and
                    // priority; any other runnable takes the next counter number and priority 5.
                    if (r instanceof NamedRunnable) {
                        final NamedRunnable namedRunnable = (NamedRunnable) r;
                        result = JarvisExecutor.newThread(threadNamePrefix + "#" + namedRunnable.name, r);
                        priority = (namedRunnable.priority <= 10 && namedRunnable.priority >= 1)
                                ? namedRunnable.priority : 5;
                    } else {
                        result = JarvisExecutor.newThread(threadNamePrefix + "#"
                                + threadCounter.getAndIncrement(), r);
                        priority = 5;
                    }
                    result.setPriority(priority);
                    // New threads are forced to be non-daemon even if JarvisExecutor.newThread
                    // returns a daemon thread.
                    if (result.isDaemon()) {
                        result.setDaemon(false);
                    }
                    return result;
                }
            });
        }
        return executor;
    }
}
