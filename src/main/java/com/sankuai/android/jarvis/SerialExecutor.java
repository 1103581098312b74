/*
 * Runs submitted tasks one at a time, in submission order, on the shared Jarvis executor. execute
 * wraps each task so that its end calls scheduleNext, which polls the next task into current and
 * hands it off. current is null only when nothing is running, so execute starts the chain only
 * then. Shutdown takes effect only when allowShutdown was set; otherwise shutdown does nothing and
 * shutdownNow returns null.
 */
package com.sankuai.android.jarvis;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

class SerialExecutor extends AbstractExecutorService {


    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The task that has been handed off and not yet finished, or null when idle. It is read and
     * written only under this object's lock.
     */
    private Runnable current;
    private final String threadName;
    private final boolean allowShutdown;
    private boolean shutdownRequested = false;
    private final JarvisThreadPriority priority;

    public SerialExecutor(String threadName) {
        this(threadName, false);
    }

    public SerialExecutor(String threadName, boolean allowShutdown) {
        this(threadName, allowShutdown, null);
    }

    public SerialExecutor(String threadName, boolean allowShutdown, JarvisThreadPriority priority) {
        this.threadName = threadName;
        this.allowShutdown = allowShutdown;
        this.priority = priority;
    }

    @Override
    public synchronized void execute(Runnable r) {
        // After shutdown, new tasks are dropped without notice, while tasks already queued still
        // run.
        if (isShutdown()) {
            return;
        }
        tasks.offer(new NamedRunnable(r, threadName, priority) {
            @Override
            public void run() {
                try {
                    super.run();
                } finally {
                    // Placed in finally so that a task that throws still lets the next one start.
                    scheduleNext();
                }

            }

        });
        // Starting only when idle keeps at most one task running; otherwise the running task's own
        // scheduleNext picks this one up later.
        if (current == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        if ((current = tasks.poll()) != null) {
            JarvisManager.getInstance().getExecutor().execute(current);
        }
    }

    @Override
    public void shutdown() {
        if (allowShutdown) {
            shutdownRequested = true;
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        synchronized (this) {
            if (!allowShutdown) {
                return null;
            } else {
                shutdownRequested = true;
            }
            synchronized (this) {
                // The list holds the wrapped NamedRunnable objects, not the tasks as submitted.
                // The task that is currently running is not included and finishes normally.
                List<Runnable> runnables = new ArrayList<>(tasks);
                tasks.clear();
                return runnables;
            }
        }
    }

    @Override
    public boolean isShutdown() {
        return shutdownRequested;
    }

    @Override
    public synchronized boolean isTerminated() {
        return shutdownRequested && current == null && tasks.isEmpty();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return false;
    }

}
