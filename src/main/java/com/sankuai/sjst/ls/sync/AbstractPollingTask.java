package com.sankuai.sjst.ls.sync;

/**
 * A task LocalServerPollingManager runs periodically; its schedule comes from the polling
 * configuration and the class's @PollingTask.
 */
public abstract class AbstractPollingTask {

    /**
     * One round of the task.
     */
    public abstract void doAction();

    /**
     * Whether the task runs in this round; a round where this is false is skipped.
     */
    public boolean isPolling() {
        return true;
    }
}
