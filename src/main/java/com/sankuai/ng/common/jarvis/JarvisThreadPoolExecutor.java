/*
 * Thread pool that never runs work on its own superclass workers. execute either hands a command
 * to JobProcessor's shared executor, wrapped with a completion callback, or parks it in
 * pendingTasks once getMaximumPoolSize tasks are in flight. activeCount is the shared in-flight
 * counter, and queueLock makes the choice between counting a task and queuing it atomic.
 * TaskCompletionHandler releases a slot and drains queued tasks while capacity allows. When
 * monitoring is enabled, execute also reports a submission burst at most once and a backlog at
 * most twice per pool.
 */
package com.sankuai.ng.common.jarvis;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class JarvisThreadPoolExecutor extends ThreadPoolExecutor {
    private final String poolName;
    /**
     * Tasks handed to the shared executor and not yet completed; incremented only under queueLock
     * after checking the limit.
     */
    private final AtomicInteger activeCount;
    private final TaskCompletionHandler completionCallback;
    private final LinkedBlockingQueue<Runnable> pendingTasks;
    /**
     * Submissions counted in the current five-second window, which starts at lastCheckTime.
     */
    private final AtomicInteger recentSubmitCount = new AtomicInteger();
    /**
     * How many backlog thresholds have been reported so far: 0, then 1 after 100 queued tasks,
     * then 2 after 200.
     */
    private final AtomicInteger alarmLevel = new AtomicInteger();
    private Object queueLock = new Object();
    private volatile long lastCheckTime;
    private volatile int overloadCount;
    private final JarvisThreadPriority priority;

    public JarvisThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize,
                                    long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, JarvisThreadPriority priority) {
        // The superclass gets a SynchronousQueue, and tasks are actually held in pendingTasks.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new SynchronousQueue<Runnable>());
        poolName = name;
        activeCount = new AtomicInteger(0);
        completionCallback = new TaskCompletionHandler();
        pendingTasks = new LinkedBlockingQueue<>();
        this.priority = priority;
    }

    @Override
    public void execute(final Runnable command) {
        if (isShutdown()) {
            getRejectedExecutionHandler().rejectedExecution(command, this);
            return;
        }

        // Example: if 301 submissions are counted within 5000 ms of lastCheckTime, the first call
        // after the window sees more than 300, reports, and raises overloadCount to 1, which stops
        // further checks. The call that closes a window is not itself counted.
        if (JobProcessor.getInstance().isMonitorEnabled() && overloadCount < 1) {
            if (lastCheckTime == 0) {
                lastCheckTime = ClockUtils.currentMillis();
            }
            if (ClockUtils.currentMillis() - lastCheckTime <= 5000) {
                recentSubmitCount.incrementAndGet();
            } else {
                if (recentSubmitCount.get() > 300) {
                    overloadCount++;
                    RawDataEscJobProcessor.reportOverload(poolName, recentSubmitCount.get());
                }
                recentSubmitCount.set(0);
                lastCheckTime = ClockUtils.currentMillis();
            }
        }

        boolean needEnqueue = false;
        synchronized (queueLock) {
            // A non-empty pendingTasks also forces queuing, so a new command cannot overtake tasks
            // that are already waiting.
            if (activeCount.get() >= getMaximumPoolSize() || !pendingTasks.isEmpty()) {
                pendingTasks.offer(command);
                needEnqueue = true;
            } else {
                activeCount.incrementAndGet();
                runTask(command);
            }
        }

        if (needEnqueue) {
            // The size is read outside queueLock, so the reported figure can differ slightly from
            // the size that crossed the threshold.
            if (alarmLevel.get() < 2 && JobProcessor.getInstance().isMonitorEnabled()) {
                if (alarmLevel.get() == 0 && pendingTasks.size() >= 100) {
                    alarmLevel.incrementAndGet();
                    RawDataEscJobProcessor.reportBacklog(poolName, pendingTasks.size());
                } else if (alarmLevel.get() == 1 && pendingTasks.size() >= 200) {
                    alarmLevel.incrementAndGet();
                    RawDataEscJobProcessor.reportBacklog(poolName, pendingTasks.size());
                }
            }
        }
    }

    private void runTask(Runnable command) {
        // The caller counts the slot under queueLock before hand-off so the limit holds while the
        // task waits in the shared executor. The completion callback releases it.
        JobProcessor.getInstance().getExecutor()
                .execute(new NamedRunnable(command, poolName, completionCallback, priority));
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Queued tasks are drained and returned, while tasks already handed to the shared executor
        // are not recalled here.
        super.shutdownNow();
        List<Runnable> pendingTasks = new ArrayList<>();
        this.pendingTasks.drainTo(pendingTasks);
        return pendingTasks;
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

    @Override
    public int getPoolSize() {
        // not use super, we need to count running and waiting threads
        return activeCount.get();
    }

    @Override
    public int getActiveCount() {
        // not use super, we need to count running and waiting threads
        return activeCount.get();
    }

    /**
     * Frees a slot when a task finishes and starts queued tasks while capacity allows.
     */
    private class TaskCompletionHandler implements TaskCompletionCallback {
        @Override
        public void onTaskCompleted() {
            // The slot is freed first, and the loop then refills it from the queue.
            activeCount.decrementAndGet();
            while (activeCount.get() < getMaximumPoolSize()) {
                Runnable task = null;
                synchronized (queueLock) {
                    // The limit is checked again under the lock because a concurrent execute may
                    // already have claimed the freed slot.
                    if (activeCount.get() >= getMaximumPoolSize()) {
                        break;
                    }
                    Object obj = pendingTasks.poll();
                    if (obj != null && !(obj instanceof Runnable)) {
                        if (obj instanceof String) {
                            System.out.println(obj);
                        } else if (obj instanceof char[]) {
                            char[] cs = (char[]) obj;
                            StringBuilder sb = new StringBuilder();
                            for (char c : cs) {
                                sb.append(c);
                            }
                            System.out.println(sb);
                        }
                        throw new ClassCastException();
                    }
                    if (obj != null) {
                        task = (Runnable) obj;
                        // The slot is counted under the lock before the hand-off outside it, so
                        // execute cannot overcommit in between. The loop ends when the queue is
                        // empty or every slot is taken.
                        activeCount.incrementAndGet();
                    }
                }
                if (task != null) {
                    runTask(task);
                } else {
                    break;
                }
            }
        }
    }

    interface TaskCompletionCallback {
        void onTaskCompleted();
    }
}
