/*
 * Runs submitted tasks on the shared Jarvis executor instead of on this pool's own threads, and
 * caps how many run at once at the maximum pool size. execute either hands a task straight to
 * runTask or parks it in pendingTasks. Each wrapped task calls the QueueDrainer when it ends,
 * which frees a slot and starts parked tasks until the cap is reached again. queueLock guards the
 * choice between running and parking, so parked tasks start in arrival order. When monitoring is
 * on, execute also reports one burst of submissions and up to two backlog levels.
 */
package com.sankuai.android.jarvis;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class MonitoredThreadPool extends ThreadPoolExecutor {
    private final String poolName;
    /**
     * Number of tasks handed to the shared executor and not yet finished; both getPoolSize and
     * getActiveCount report this figure.
     */
    private final AtomicInteger activeCount;
    private final MonitoredThreadPool.CompletionListener taskFinisher;
    private final LinkedBlockingQueue<Runnable> pendingTasks;
    private final JarvisThreadPriority priority;

    public MonitoredThreadPool(String name, int corePoolSize, int maxPoolSize, long keepAliveSeconds, TimeUnit keepAliveUnit, BlockingQueue<Runnable> workQueue, JarvisThreadPriority priority) {
        // The superclass gets a SynchronousQueue of its own, but the overridden execute never
        // passes tasks to it; they go through runTask instead.
        super(corePoolSize, maxPoolSize, keepAliveSeconds, keepAliveUnit, new SynchronousQueue());
        this.poolName = name;
        this.activeCount = new AtomicInteger(0);
        this.taskFinisher = new MonitoredThreadPool.QueueDrainer();
        this.pendingTasks = new LinkedBlockingQueue();
        this.priority = priority;
    }

    public void execute(Runnable command) {
        if (this.isShutdown()) {
            this.getRejectedExecutionHandler().rejectedExecution(command, this);
            return;
        }
        boolean queued = false;
        // Counts submissions per 5 second window and reports a burst once
        if ((JarvisManager.getInstance().isMonitorEnabled()) && reportedCount < 1) {
            // The window starts at the first monitored submission. Example: if 301 submissions
            // arrive within 5 s, the next one after the window closes sees 301 > 300, so one burst
            // is reported, and reportedCount then blocks any further check.
            if (windowStartTime == 0) {
                windowStartTime = SystemClock.elapsedRealtime();
            }
            if (SystemClock.elapsedRealtime() - windowStartTime <= 5 * 1000) {
                windowTaskCount.incrementAndGet();
            } else {
                if (windowTaskCount.get() > 300) {
                    reportedCount++;
                    ThreadMonitor.reportTaskBurst(poolName, windowTaskCount.get());
                }
                windowTaskCount.set(0);
                windowStartTime = SystemClock.elapsedRealtime();
            }
        }
        synchronized (this.queueLock) {
            // Parking also when the queue is not empty stops a new submission from overtaking
            // parked ones just after a slot frees up.
            if (this.activeCount.get() >= this.getMaximumPoolSize() || !this.pendingTasks.isEmpty()) {
                queued = true;
                this.pendingTasks.offer(command);
            } else {
                this.runTask(command);
            }
        }

        if (queued) {
            if (queueWarnCount.get() < 2 && JarvisManager.getInstance().isMonitorEnabled()) {
                // The backlog is reported at most twice, once when the queue first reaches 100
                // entries and once more at 200, because queueWarnCount never resets.
                if (queueWarnCount.get() == 0 && pendingTasks.size() >= 100) {
                    queueWarnCount.incrementAndGet();
                    ThreadMonitor.reportQueueBacklog(poolName, pendingTasks.size());
                } else if (queueWarnCount.get() == 1 && pendingTasks.size() >= 200) {
                    queueWarnCount.incrementAndGet();
                    ThreadMonitor.reportQueueBacklog(poolName, pendingTasks.size());
                }
            }
        }
    }

    private void runTask(Runnable command) {
        // The count is raised before the hand-off, so a concurrent execute already sees this slot
        // as taken.
        this.activeCount.incrementAndGet();
        JarvisManager.getInstance().getExecutor().execute(new NamedRunnable(command, this.poolName, this.taskFinisher, this.priority));
    }

    /**
     * Parked tasks that never started are drained and returned. Tasks already handed to the shared
     * executor are not in this list.
     */
    public List<Runnable> shutdownNow() {
        super.shutdownNow();
        List<Runnable> remaining = new ArrayList();
        this.pendingTasks.drainTo(remaining);
        return remaining;
    }

    public void shutdown() {
        super.shutdown();
    }

    public int getPoolSize() {
        return this.activeCount.get();
    }

    public int getActiveCount() {
        return this.activeCount.get();
    }

    /**
     * Finish hook shared by every task of this pool. After freeing a slot it keeps starting parked
     * tasks while slots are free, and stops once poll finds the queue empty.
     */
    private class QueueDrainer implements MonitoredThreadPool.CompletionListener {
        private QueueDrainer() {
        }

        public void onTaskFinished() {
            MonitoredThreadPool.this.activeCount.decrementAndGet();

            while (MonitoredThreadPool.this.activeCount.get() < MonitoredThreadPool.this.getMaximumPoolSize()) {
                Object pending;
                // poll runs under queueLock, so it cannot interleave with execute's check of the
                // queue and its offer.
                synchronized (MonitoredThreadPool.this.queueLock) {
                    pending = MonitoredThreadPool.this.pendingTasks.poll();
                }

                Runnable pendingTask;
                if (pending instanceof Runnable) {
                    pendingTask = (Runnable) pending;
                } else if (pending instanceof String) {
                    System.out.println(pending);
                    throw new ClassCastException();
                } else if (pending instanceof char[]) {
                    char[] arr = (char[]) pending;
                    StringBuilder builder = new StringBuilder();
                    for (char c : arr) {
                        builder.append(c);
                    }
                    System.out.println(builder);
                    throw new ClassCastException();
                } else if (pending == null) {
                    pendingTask = null;
                } else {
                    throw new ClassCastException();
                }
                if (pendingTask == null) {
                    break;
                }

                MonitoredThreadPool.this.runTask(pendingTask);
            }

        }
    }

    interface CompletionListener {
        void onTaskFinished();
    }

    /**
     * Burst window state: the number of submissions seen since windowStartTime, which is an
     * elapsedRealtime value that stays 0 until the first monitored submission.
     */
    private final AtomicInteger windowTaskCount = new AtomicInteger();
    private volatile long windowStartTime;
    private volatile int reportedCount;
    private final AtomicInteger queueWarnCount = new AtomicInteger();
    private Object queueLock = new Object();

}
