/*
 * Reports a charge flow as success, a message string, or cancellation.
 */
package com.sankuai.ng.member.sdk.callback;

public interface ChargeCallback {

    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 提示信息
     */
    void onMessage(String message);

    /**
     * 取消回调
     */
    void onCancel();

}
