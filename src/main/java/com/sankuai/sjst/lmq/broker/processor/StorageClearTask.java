/*
 * Polling task that, every ten minutes, calls the task manager's delete with a fixed three-hour
 * storage time.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.sankuai.sjst.lmq.base.processor.BasePollingTask;
import com.sankuai.sjst.lmq.broker.manager.task.TaskManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 过期消息处理
 */
public class StorageClearTask extends BasePollingTask {

    /**
     * 10 * 60 * 1000 = 600000 ms between runs.
     */
    private static final long CLEAR_INTERVAL_TIME = 10 * 60 * 1000L;
    /**
     * 3 * 60 * 60 * 1000 = 10800000 ms, passed to TaskManager.delete as the storage time.
     */
    private static final long DEFAULT_STORAGE_TIME = 3 * 60 * 60 * 1000L;

    private static final Logger log = LoggerFactory.getLogger(StorageClearTask.class);

    private final TaskManager taskManager;

    public StorageClearTask(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void doAction() {
        taskManager.delete(DEFAULT_STORAGE_TIME);
    }

    @Override
    public long getInterval() {
        return CLEAR_INTERVAL_TIME;
    }
}
