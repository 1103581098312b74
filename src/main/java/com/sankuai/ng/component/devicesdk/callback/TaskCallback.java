package com.sankuai.ng.component.devicesdk.callback;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * TaskCallback 任务事件回调
 * 适用于通用统一的任务执行过程
 */
public interface TaskCallback {

    /**
     * 事件被完成
     */
    void onComplete();

    /**
     * 异常抛出
     *
     * @param exception 自定义异常
     */
    void onError(ApiException exception);
}
