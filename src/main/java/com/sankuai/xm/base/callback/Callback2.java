package com.sankuai.xm.base.callback;

/**
 * 通用结果回调
 */

public interface Callback2<T> {
    /**
     * 成功回调
     *
     * @param t 回调结果
     */
    void onSuccess(T t);

    /**
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    void onFailure(int code, String msg);
}
