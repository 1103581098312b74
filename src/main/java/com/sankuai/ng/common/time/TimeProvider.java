/*
 * Contract every time source implements: init prepares it, sync and updateTime feed it server
 * time, now reads it, and getConfidence rates it.
 */
package com.sankuai.ng.common.time;

public interface TimeProvider {

    /**
     * 更新时间
     */
    void updateTime(long timestamp, int confidence);

    /**
     * 初始化
     */
    void init();

    /**
     * 同步服务端时间
     */
    void sync();

    /**
     * 获取服务端同步时间
     */
    long now();

    /**
     * 置信度
     */
    int getConfidence();
}
