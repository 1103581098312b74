package com.sankuai.ng.account.common.interfaces;

import io.reactivex.Single;

/**
 * 服务 Handler 接口 - 组合操作
 * 聚合服务相关的多个操作
 */
public interface AccountServiceHandler {

    /**
     * 检查服务可用性 - 检查服务状态
     * @return 服务可用状态
     */
    Single<Boolean> checkReady();

    /**
     * 释放资源 - 释放服务资源
     */
    void release();

}
