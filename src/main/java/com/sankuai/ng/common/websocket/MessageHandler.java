package com.sankuai.ng.common.websocket;

/**
 * 服务端通过SocketIO推送消息，到达客户端然后交由MessageHandler处理
 */
public interface MessageHandler {

    /**
     * 处理Socket消息逻辑的回调
     *
     * @param message 收到的服务端消息
     */
    void handleMessage(Message message);
}
