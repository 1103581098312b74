package com.sankuai.ng.component.devicesdk.callback;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 事件code回调
 */
public interface CodeCallback {

    /**
     * 成功返回
     *
     * @param code 事件结果码
     */
    void onResult(int code);

    /**
     * 异常抛出
     *
     * @param exception 自定义异常
     */
    void onError(ApiException exception);


}
