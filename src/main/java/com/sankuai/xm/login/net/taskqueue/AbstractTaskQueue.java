/*
 * Runs tasks on one dedicated thread, taking immediate tasks from a FIFO list and timed tasks from
 * a priority queue ordered by deadline, and tags each with an id from one shared counter. start()
 * gets a worker from the subclass, marks the queue running and starts a thread that calls
 * worker.drain(this), then marks the queue done once drain returns. Subclasses supply drainPending
 * and processDelayed to run the queued entries. The queues, the counter and the cancelled ids are
 * guarded by lock, while state is guarded by the object's own monitor. A cancel that finds no
 * queued entry records the id so the runner can skip it later.
 */
package com.sankuai.xm.login.net.taskqueue;

import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.net.taskqueue.base.Task;
import com.sankuai.xm.login.net.taskqueue.base.TaskQueue;
import com.sankuai.xm.login.net.taskqueue.base.TaskWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

public abstract class AbstractTaskQueue implements TaskQueue {

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_RUNNING = 1;
    protected static final int STATE_DONE = 2;
    /**
     * Incremented once per queue that gets past the state check in start(), counted across all
     * instances.
     */
    private static int sInstanceCount = 0;
    /**
     * Guards fifoQueue, delayedQueue, cancelledIds and sequence; state uses the instance monitor
     * instead.
     */
    protected final Object lock = new Object();
    protected TaskWorker worker;
    protected int state = STATE_IDLE;
    /**
     * Last id handed out; it is pre-incremented, so ids start at 1 and never equal the -1 failure
     * value.
     */
    protected long sequence = 0;
    protected Queue<TaskEntry> fifoQueue;
    protected PriorityQueue<TaskEntry> delayedQueue;
    /**
     * Ids cancelled while their entry was in neither queue, checked by isCancelled before an entry
     * runs.
     */
    private List<Long> cancelledIds = new ArrayList<Long>();
    private Thread thread;

    public AbstractTaskQueue() {
        fifoQueue = new LinkedList<TaskEntry>();
        delayedQueue = new PriorityQueue<TaskEntry>();
    }

    @Override
    public int start() {
        synchronized (this) {
            // A finished queue is DONE rather than IDLE, so it cannot be started again.
            if (state != STATE_IDLE) {
                return -1;
            }

            worker = createWorker();
            if (worker == null) {
                return -1;
            }
            // Set before the thread starts, so a stop() that comes first still tells the worker to
            // stop and joins the thread.
            state = STATE_RUNNING;
        }

        sInstanceCount++;

        // Once drain returns the state becomes DONE, and from then on submit and submitDelayed
        // return -1.
        thread = PlatformHelperWrapper.getInstance().newThread(getName(), new Runnable() {
            @Override
            public void run() {
                // urgent audio thread priority
                PlatformHelperWrapper.getInstance().setThreadPriority(thread, -19);
                worker.drain(AbstractTaskQueue.this);
                setState(STATE_DONE);
            }
        });
        thread.start();
        return 0;
    }

    @Override
    public void stop(int stopCode, long timeout) {
        // The worker is told to stop and the thread joined only while running; the queues and
        // cancelled ids are cleared in every case.
        if (getState() == STATE_RUNNING) {
            worker.onStop(stopCode);
            join(timeout);
        }
        clearQueues();
    }

    @Override
    public long submit(Task work) {
        if (work == null) {
            return -1;
        }

        // Before start() the state is IDLE, so tasks are accepted and queued but no worker exists
        // to wake.
        if (getState() == STATE_DONE) {
            return -1;
        }

        long ret = enqueue(work);
        if (ret != -1 && worker != null) {
            worker.wakeUp();
        }
        return ret;
    }

    @Override
    public long submitDelayed(Task work, long delayms, boolean repeat) {
        if (work == null) {
            return -1;
        }

        if (getState() == STATE_DONE) {
            return -1;
        }

        // Passing -1 makes schedule allocate a new id.
        long id = schedule(work, delayms, repeat, -1);
        if (id != -1 && worker != null) {
            worker.wakeUp();
        }
        return id;
    }

    @Override
    public void cancel(long work) {
        // Ids are never negative, so a negative id cannot match anything.
        if (work < 0) {
            return;
        }
        // Example: cancel(5) while entry 5 waits in fifoQueue removes it and unmarks 5; if a
        // runner already took it into its own batch, 5 stays marked and the runner skips it. A
        // repeating task keeps its id, so cancelling it removes the next scheduled run.
        synchronized (lock) {
            cancelledIds.add(work);

            // The id stays marked only if the task was not found in a queue (it may already be dequeued)
            boolean incurrent = removeFromFifo(work);
            if (!incurrent) {
                incurrent = removeFromDelayed(work);
            }
            if (incurrent) {
                // A long argument boxes to Long, so this removes by value, not by index.
                cancelledIds.remove(work);
            }
        }
    }

    @Override
    public void clear() {
        clearQueues();
    }

    @Override
    public void join(long timeout) {
        if (thread != null) {
            try {
                // A timeout of 0 waits until the thread ends; thread is cleared whenever join
                // returns normally, even if the thread is still alive after the timeout.
                thread.join(timeout);
                thread = null;
            } catch (InterruptedException ie) {
                ImcoreLog.logException(ie, "AbstractQueue::join:: exception: " + ie.getMessage());
            }
        }
    }

    public String getName() {
        return "queue";
    }

    protected synchronized int getState() {
        return state;
    }

    protected synchronized void setState(int state) {
        this.state = state;
    }

    protected boolean isCancelled(TaskEntry entry) {
        if (entry == null) {
            return false;
        }
        synchronized (lock) {
            // The long id is boxed, so contains compares by value.
            return cancelledIds.contains(entry.id);
        }
    }

    protected void removeCancelled(TaskEntry entry) {
        if (entry == null) {
            return;
        }
        synchronized (lock) {
            // Boxed to Long, so this removes the id by value rather than by index.
            cancelledIds.remove(entry.id);
        }
    }

    protected void executeEntry(TaskEntry entry) {
        if (entry != null) {
            if (entry.task != null) {
                try {
                    // Exceptions are logged so a failing task does not end the runner; Errors are
                    // not caught.
                    entry.task.run();
                } catch (Exception e) {
                    ImcoreLog.logException(e, "AbstractQueue::runTask:: exception: " + e.getMessage());
                }
            }
        }
    }

    protected abstract TaskWorker createWorker();

    public abstract long processDelayed();

    public abstract void drainPending();

    protected long enqueue(Task runnable) {
        long id = -1;

        if (runnable == null) {
            return id;
        }

        synchronized (lock) {
            sequence++;
            // Immediate entries have delay 0 and keep submission order, since fifoQueue is not
            // sorted.
            TaskEntry entry = new TaskEntry(runnable, 0, false, sequence);
            fifoQueue.add(entry);

            id = sequence;
        }
        return id;
    }

    protected long schedule(Task runnable, long delay, boolean repeat, long id) {
        if (runnable == null) {
            return -1;
        }

        synchronized (lock) {
            // A repeat run passes its old id so cancel(id) still reaches it; the new entry's
            // createdAt is the current time, so the next deadline is measured from now.
            if (id == -1) {
                sequence++;
                id = sequence;
            }
            TaskEntry entry = new TaskEntry(runnable, delay, repeat, id);
            delayedQueue.add(entry);
        }
        return id;
    }

    protected boolean removeFromFifo(long id) {
        synchronized (lock) {
            Iterator<TaskEntry> iter = fifoQueue.iterator();
            while (iter.hasNext()) {
                TaskEntry entry = iter.next();
                if (entry != null && entry.id == id) {
                    // Ids are unique, so only the first match needs removing.
                    iter.remove();
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean removeFromDelayed(long id) {
        synchronized (lock) {
            Iterator<TaskEntry> iter = delayedQueue.iterator();
            while (iter.hasNext()) {
                TaskEntry entry = iter.next();
                if (entry != null && entry.id == id) {
                    iter.remove();
                    return true;
                }
            }
        }
        return false;
    }

    private boolean clearQueues() {
        synchronized (lock) {
            fifoQueue.clear();
            delayedQueue.clear();
            cancelledIds.clear();
        }
        return true;
    }

    /**
     * Orders entries by absolute deadline so delayedQueue.peek() is the next one due.
     */
    protected static class TaskEntry implements Comparable {

        private Task task;

        private long delay;

        private boolean repeat;

        private long id;

        private long createdAt;

        public TaskEntry(Task task, long delay, boolean repeat, long id) {
            this.task = task;
            this.delay = delay;
            this.repeat = repeat;
            this.id = id;
            this.createdAt = Clock.currentTime();
        }

        @Override
        public int compareTo(Object o) {
            return compareDeadline((TaskEntry) o);
        }

        public int compareDeadline(TaskEntry other) {
            long myDeadline = getDeadline();
            long otherDeadline = other.getDeadline();

            // Example: created at 1000 with delay 500 gives deadline 1500, so it sorts after an
            // entry with deadline 1200; entries with equal deadlines have no set order.
            if (otherDeadline < myDeadline) {
                return 1;
            } else if (otherDeadline == myDeadline) {
                return 0;
            }
            return -1;
        }

        public long getDeadline() {
            // Long.MAX_VALUE is returned unchanged so adding createdAt cannot wrap it into the
            // past; such an entry is never due.
            if (delay == Long.MAX_VALUE) {
                return delay;
            }
            return createdAt + delay;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public Task getTask() {
            return task;
        }

        public long getDelay() {
            return delay;
        }

        public long getId() {
            return id;
        }
    }
}
