package com.sankuai.erp.core.driver;

/**
 * driver状态监听器生命周期
 */
public interface MonitorLifecycle {
    /**
     * 启动监听
     */
    void start();

    /**
     * 停止监听
     */
    void stop();
}
