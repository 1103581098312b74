package com.sankuai.erp.print.support.printerapp.socketio;

/**
 * Callbacks that SocketIOClient invokes when its socket fires the connect and disconnect events.
 */
public interface ConnectionListener {
    void onConnect();

    void onDisconnect();
}
