/*
 * Receives the outgoing ping text from HeartBeatHelper, and is told when a matching reply arrives
 * or the wait for one runs out.
 */
package com.sankuai.ng.common.websocket.heartbeat;

public interface HeartBeatCallback {

    /**
     * 发送消息
     * <p>
     * 需要调用者实现该方法
     */
    void sendMessage(Object message);

    /**
     * 心跳包正常回复
     */
    void onHeartBeatAck();

    /**
     * 心跳包超时
     */
    void onHeartBeatTimeout();
}
