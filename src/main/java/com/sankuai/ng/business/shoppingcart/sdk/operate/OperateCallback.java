package com.sankuai.ng.business.shoppingcart.sdk.operate;

/**
 * Single-method interface, so one callback object handles every message an operation sends back.
 */
public interface OperateCallback {

    /**
     * onClick回调发送的消息
     *
     * @param message 回调消息
     */
    void onMessage(String message);
}
