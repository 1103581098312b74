package com.sankuai.erp.print.support.printerapp.socketio;

/**
 * Receives the content string of an incoming message that SocketIOClient routes to it by action.
 */
public interface MessageListener {
    void onMessage(String content);

}
