package com.sankuai.ng.common.alive;

/**
 * 检查是否活着
 */
public interface AliveChecker {
    /**
     * 开始检测
     */
    void start();

    /**
     * 结束检测
     */
    void stop();

    /**
     * 重置状态
     */
    void reset();

    /**
     * 是否存活
     */
    boolean isAlive();

    /**
     * 是否启动
     */
    boolean isStarted();

    /**
     * 是否就绪
     */
    boolean isReady();
}
