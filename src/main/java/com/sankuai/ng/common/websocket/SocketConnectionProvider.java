/*
 * Builds one SocketIOManager from the given config at construction and returns that same instance
 * on every getConnection call.
 */
package com.sankuai.ng.common.websocket;

public class SocketConnectionProvider implements SocketConnectionFactory {

    private SocketIOManager connection;

    public SocketConnectionProvider(SocketConfig config) {
        connection = new SocketIOManager(config);
    }

    @Override
    public SocketConnection getConnection() {
        return connection;
    }
}
