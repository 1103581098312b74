/*
 * Connection states SocketIOManager keeps in its state reference; isConnected requires CONNECTED.
 */
package com.sankuai.ng.common.websocket;

public enum SocketIOState {
    /**
     * 连接中
     */
    CONNECTING,
    /**
     * 已连接
     */
    CONNECTED,
    /**
     * 未连接
     */
    DISCONNECTED,
}
