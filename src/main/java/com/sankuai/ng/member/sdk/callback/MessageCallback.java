/*
 * Success carries nothing, while failure carries a message string.
 */
package com.sankuai.ng.member.sdk.callback;

public interface MessageCallback {

    /**
     * 校验成功回调
     */
    void onSuccess();

    /**
     * 校验失败回调
     */
    void onFailure(String message);
}
