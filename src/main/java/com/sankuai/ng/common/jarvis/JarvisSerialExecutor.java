/*
 * Runs submitted tasks one at a time, in submission order, on the shared executor from
 * JobProcessor instead of on a thread of its own. execute wraps each command so that its finally
 * block calls scheduleNext, which means the next queued task is handed off only after the current
 * one ends. activeTask being null marks the executor as idle. shutdown and shutdownNow take effect
 * only when shutdownAllowed was set, and after that execute silently drops new commands.
 */
package com.sankuai.ng.common.jarvis;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

class JarvisSerialExecutor extends AbstractExecutorService {
    private final String threadName;
    private final boolean shutdownAllowed;
    private final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
    private final JarvisThreadPriority priority;
    /**
     * The task currently handed to the shared executor, guarded by this monitor; execute relies on
     * it being null to start the chain.
     */
    private Runnable activeTask;
    private boolean shutDown = false;

    public JarvisSerialExecutor(String name) {
        this(name, false);
    }

    public JarvisSerialExecutor(String name, boolean shutdownAllowed) {
        this(name, shutdownAllowed, null);
    }

    public JarvisSerialExecutor(String name, boolean shutdownAllowed, JarvisThreadPriority priority) {
        this.threadName = name;
        this.shutdownAllowed = shutdownAllowed;
        this.priority = priority;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (isShutdown()) {
            return;
        }
        // The wrapper's finally runs scheduleNext even if the command throws, so one failing task
        // does not stall the tasks queued behind it.
        taskQueue.offer(new NamedRunnable(command, threadName, priority) {
            @Override
            public void run() {
                try {
                    super.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Only an idle executor starts the chain here; otherwise the running task's finally picks
        // up the new entry later.
        if (activeTask == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        // Polling an empty queue sets activeTask to null, which is what returns the executor to
        // idle.
        activeTask = taskQueue.poll();
        if (activeTask != null) {
            JobProcessor.getInstance().getExecutor().execute(activeTask);
        }
    }

    @Override
    public void shutdown() {
        if (shutdownAllowed) {
            shutDown = true;
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        synchronized (JarvisSerialExecutor.this) {
            // When shutdown is not allowed, nothing changes and null is returned instead of a
            // list.
            if (!shutdownAllowed) {
                return null;
            }

            shutDown = true;
            List<Runnable> pendingTasks;
            synchronized (JarvisSerialExecutor.this) {
                pendingTasks = new ArrayList<Runnable>(taskQueue);
                taskQueue.clear();
            }
            return pendingTasks;
        }
    }

    @Override
    public boolean isShutdown() {
        return shutDown;
    }

    @Override
    public synchronized boolean isTerminated() {
        return shutDown && activeTask == null && taskQueue.isEmpty();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return false;
    }
}
