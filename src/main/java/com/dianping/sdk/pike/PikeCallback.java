package com.dianping.sdk.pike;

/**
 * Pike长连接回调
 */
public interface PikeCallback {

    /**
     * 请求成功
     *
     * @param msg 成功信息或者结果信息
     */
    void onSuccess(String msg);

    /**
     * 请求失败
     *
     * @param code   错误码 {@link PikeErrorCode}
     * @param errMsg 失败原因
     */
    void onError(int code, String errMsg);
}
