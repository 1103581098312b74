/*
 * Callbacks SocketIOManager fires on heartbeat ack and heartbeat timeout.
 */
package com.sankuai.ng.common.websocket;

public interface ConnectionListener {

    /**
     * websocket已经连接上
     */
    void onSocketConnected();

    /**
     * websocket连接已断开
     */
    void onSocketDisConnected();
}
