package com.sankuai.ng.common.alive;

/**
 * 监听器
 */
public interface AliveListener {
    /**
     * 开始监听
     */
    void start();

    /**
     * 结束监听
     */
    void stop();

}
