package com.sankuai.ng.component.devicesdk.callback;

/**
 * MessageCallback message回调
 */
public interface MessageCallback {

    /**
     * message回调
     * @param msg message消息
     */
    void onResult(String msg);
}
