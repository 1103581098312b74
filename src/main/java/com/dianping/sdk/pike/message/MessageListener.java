package com.dianping.sdk.pike.message;

import java.util.List;

/**
 * 消息监听
 */
public interface MessageListener {

    /**
     * 多消息到来
     */
    void onMessages(List<Message2> messages);

}
