/*
 * Unit of work; any Exception from run() is caught and logged by the queue.
 */
package com.sankuai.xm.login.net.taskqueue.base;

public interface Task {
    void run();
}
