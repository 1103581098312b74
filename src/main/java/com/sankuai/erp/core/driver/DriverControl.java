package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.assistant.control.DriverControlPlugin;

/**
 * 打印机驱动内部线程管理接口
 *
 */
public interface DriverControl {
    /**
     * 启动驱动
     */
    void start();

    /**
     * 新增任务
     * @param task 任务
     */
    void addTask(DriverControlPlugin.ControlTask task);

    /**
     * 停止驱动
     */
    void stop();

    /**
     * 删除任务
     * @param task 任务
     */
    void removeTask(DriverControlPlugin.ControlTask task);

}
