package com.sankuai.ng.business.xm.message;

/**
 * 消息回调接口
 */

public interface MessageCallback {

    /**
     * 回调消息
     */
    void onMessage(Object data);
}
