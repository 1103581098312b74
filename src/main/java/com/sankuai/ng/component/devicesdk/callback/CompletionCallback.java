package com.sankuai.ng.component.devicesdk.callback;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * boolean 事件回调
 */
public interface CompletionCallback {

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
