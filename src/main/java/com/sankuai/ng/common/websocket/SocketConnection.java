package com.sankuai.ng.common.websocket;

import okhttp3.HttpUrl;

public interface SocketConnection {

    /**
     * 连接
     */
    void connect();

    /**
     * 断开
     */
    void disconnect();

    /**
     * 重连
     */
    void reconnect();

    /**
     * 是否处于已连接状态
     *
     * @return true：连接状态 false：未连接或者断开状态
     */
    boolean isConnected();

    /**
     * 发送消息
     *
     * @param msg 具体的消息
     */
    void send(Object msg);

    /**
     * 订阅对接的消息
     *
     * @param msgType 消息的msgType
     * @param handler 对应的消息处理回调
     */
    void subscribe(String msgType, MessageHandler handler);

    /**
     * 取消对接的消息
     *
     * @param msgType 消息的msgType
     * @param handler 对应的消息处理回调
     */
    void unsubscribe(String msgType, MessageHandler handler);

    /**
     * In SocketIOManager, the parsed current URL, or null when none is set.
     */
    HttpUrl getHttpUrl();

    void addListener(ConnectionListener listener);

    void removeListener(ConnectionListener listener);

    SocketConfig getConfig();

    /**
     * Connects only when not already connected.
     */
    void connectIfNeeded();
}
