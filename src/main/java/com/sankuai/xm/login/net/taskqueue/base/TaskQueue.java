/*
 * Queue contract: start and stop the runner, submit immediate or delayed tasks for an id, and
 * cancel by that id.
 */
package com.sankuai.xm.login.net.taskqueue.base;

public interface TaskQueue {
    int start();

    void stop(int code, long timeout);

    long submit(Task task);

    long submitDelayed(Task task, long delay, boolean repeat);

    void cancel(long taskId);

    void join(long timeout);

    void clear();
}
