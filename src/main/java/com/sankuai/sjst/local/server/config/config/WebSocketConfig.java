package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

/**
 * The socket.io push server: its port, ping interval and timeout in milliseconds, and the class
 * of the listener told about connections.
 */
@Data
public class WebSocketConfig {
    int port;
    int pingInterval;
    int pingTimeout;
    String listenerClass;
}
