package com.sankuai.xm.login.net;

import com.sankuai.xm.login.net.taskqueue.ScheduledTaskQueue;
import com.sankuai.xm.login.net.taskqueue.base.Task;

/**
 * The login layer's timer thread: one ScheduledTaskQueue, started on first use. Tasks run in order
 * on its thread; schedule returns the task id (-1 when not scheduled) that cancel takes.
 */
public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private ScheduledTaskQueue queue;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    private TaskScheduler() {
    }

    private synchronized ScheduledTaskQueue queue() {
        if (queue == null) {
            ScheduledTaskQueue q = new ScheduledTaskQueue();
            if (q.start() != 0) {
                return null;
            }
            queue = q;
        }
        return queue;
    }

    public long post(Task task) {
        ScheduledTaskQueue q = queue();
        return q == null ? -1 : q.submit(task);
    }

    /** Runs the task after delayMillis, and every delayMillis after that when repeat is set. */
    public long schedule(Task task, long delayMillis, boolean repeat) {
        ScheduledTaskQueue q = queue();
        return q == null ? -1 : q.submitDelayed(task, delayMillis, repeat);
    }

    public void cancel(long taskId) {
        ScheduledTaskQueue q;
        synchronized (this) {
            q = queue;
        }
        if (q != null && taskId != -1) {
            q.cancel(taskId);
        }
    }
}
