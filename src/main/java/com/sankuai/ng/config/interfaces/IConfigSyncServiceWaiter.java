package com.sankuai.ng.config.interfaces;

import io.reactivex.Flowable;

/**
 * 带模块版本等待能力的配置同步接口
 */
public interface IConfigSyncServiceWaiter {

    /**
     * 等待某一模块版本
     *
     * @param moduleAndVersion 模块和版本
     */
    Flowable<Integer> waitForModule(String moduleAndVersion);


    /**
     * 重置模块版本
     */
    void reset();

    /**
     * 等待配置同步完成
     */
    Flowable<Integer> waitForSync();

    /**
     * 等待配置全量拉取完成
     */
    Flowable<Integer> waitForFull();

    /**
     * 释放等待
     */
    void release();

    /**
     * 获取当前配置版本
     * @return 配置版本
     */
    long getConfigVersion();
}
