package com.sankuai.ng.checkout.Interactor;

/**
 * @Description 通常回调
 */
public interface MessageCallback {
    /**
     * 推送信息
     *
     * @param message 信息文本
     */
    void onMessage(String message);
}
