/*
 * Concrete queue whose worker is a DefaultQueueWorker. drainPending takes a snapshot of the
 * immediate tasks and runs them; processDelayed runs every delayed task that is due, schedules
 * repeating ones again and returns the milliseconds until the next deadline. Tasks run outside
 * lock, so other threads can submit or cancel while they run. Tasks added during a pass wait for
 * the next call.
 */
package com.sankuai.xm.login.net.taskqueue;

import com.sankuai.xm.login.net.taskqueue.base.TaskWorker;

import java.util.LinkedList;
import java.util.Queue;

public class ScheduledTaskQueue extends AbstractTaskQueue {
    /**
     * Wait returned when no delayed entry is queued.
     */
    private static final long DEFAULT_WAIT_MS = 100000000999L;

    public ScheduledTaskQueue() {
        super();
    }

    @Override
    protected TaskWorker createWorker() {
        return new DefaultQueueWorker();
    }

    @Override
    public void drainPending() {
        Queue<TaskEntry> pending = new LinkedList<TaskEntry>();
        synchronized (lock) {
            // Only entries present now are taken; tasks submitted while these run stay in
            // fifoQueue for the next call.
            pending.addAll(fifoQueue);
            fifoQueue.clear();
        }

        while (true) {
            TaskEntry entry;

            synchronized (lock) {
                if (pending.isEmpty()) {
                    break;
                }
                entry = pending.poll();
            }

            if (entry != null) {
                // Skipping a cancelled entry also unmarks its id, so the id list does not keep
                // growing.
                if (isCancelled(entry)) {
                    removeCancelled(entry);
                    continue;
                }
                executeEntry(entry);
            }
        }
    }

    @Override
    public long processDelayed() {
        Queue<TaskEntry> pendings = pollDueEntries();

        while (!pendings.isEmpty()) {
            TaskEntry entry = pendings.poll();
            if (entry == null) {
                continue;
            }

            if (isCancelled(entry)) {
                removeCancelled(entry);
                continue;
            }

            executeEntry(entry);

            // The new entry is created after the task ran, so the period counts from the end of
            // the run: with delay 1000, a run ending at 5030 is next due at 6030.
            if (entry.isRepeat()) {
                schedule(entry.getTask(), entry.getDelay(), entry.isRepeat(), entry.getId());
            }
        }

        return nextDelay();
    }

    private Queue<TaskEntry> pollDueEntries() {
        Queue<TaskEntry> pendings = new LinkedList<TaskEntry>();
        long current = Clock.currentTime();

        synchronized (lock) {
            while (delayedQueue != null && !delayedQueue.isEmpty()) {
                TaskEntry nextEntry = delayedQueue.peek();
                // Stops at the first entry not yet due; a deadline equal to the current time
                // counts as due.
                if (nextEntry != null && nextEntry.getDeadline() > current) {
                    break;
                }
                TaskEntry entry = delayedQueue.poll();
                if (entry != null) {
                    pendings.add(entry);
                }
            }
        }
        return pendings;
    }

    private long nextDelay() {
        synchronized (lock) {
            if (delayedQueue != null && !delayedQueue.isEmpty()) {
                long current = Clock.currentTime();
                TaskEntry entry = delayedQueue.peek();
                if (entry == null) {
                    return DEFAULT_WAIT_MS;
                }
                long delay = entry.getDeadline();
                // Example: deadline 1500 at time 1200 gives 300; an overdue entry gives 0.
                return delay > current ? delay - current : 0L;
            }
        }
        return DEFAULT_WAIT_MS;
    }
}
