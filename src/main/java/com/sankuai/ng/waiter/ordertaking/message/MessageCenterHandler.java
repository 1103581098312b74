/*
 * Socket message handler that ignores every message it receives, since handleMessage has an empty
 * body.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class MessageCenterHandler implements MessageHandler {
    public static final String TAG = "MessageCenterHandler";

    /**
     * 不处理消息
     */
    @Override
    public void handleMessage(Message message) {
    }
}
