/*
 * Runner behind a queue: drains it, is woken after submissions and is told the stop code.
 */
package com.sankuai.xm.login.net.taskqueue.base;

public interface TaskWorker {
    int drain(TaskQueue taskQueue);

    void wakeUp();

    void onStop(int code);
}
