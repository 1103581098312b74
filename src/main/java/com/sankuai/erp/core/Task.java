package com.sankuai.erp.core;

/**
 * Task   执行体
 */
public interface Task {

    /**
     * Runs the work. It passes back no result and no checked exception.
     */
    void execute();
}
