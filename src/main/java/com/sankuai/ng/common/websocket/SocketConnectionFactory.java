/*
 * Supplies the SocketConnection that callers send and subscribe through.
 */
package com.sankuai.ng.common.websocket;

public interface SocketConnectionFactory {

    SocketConnection getConnection();
}
