package com.sankuai.ng.socketio;

/**
 * SocketClient catches and prints any exception thrown from these callbacks. It never rethrows
 * them, and the remaining listeners still run.
 */
public interface SocketListener {
    /**
     * 连接完成的回调通知
     */
    void onConnect();

    /**
     * 连接异常的回调通知
     *
     * @param error 异常
     */
    void onConnectError(Exception error);

    /**
     * 连接断开的回调通知
     */
    void onDisconnect();

    /**
     * 重连错误的
     * @param error 异常
     */
    void onReconnectError(Exception error);

    /**
     * 连接超时
     */
    void onConnectTimeout();

    void onReconnectFailed();

    void onReconnect();

    void onReconnectAttempt();
}
