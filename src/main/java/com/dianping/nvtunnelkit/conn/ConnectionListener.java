/*
 * Callback contract notified with the connection when it connects and when it disconnects.
 */
package com.dianping.nvtunnelkit.conn;

public interface ConnectionListener<C> {
    void onConnected(C connection);

    void onDisconnected(C connection);
}
