/*
 * Carries the task id that a WRITE event passes to storage.reportTask.
 */
package com.dianping.networklog;

class TaskInfo {
    public String taskId;
}
