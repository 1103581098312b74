/*
 * Fixed path strings that SocketMonitor puts in the url field of each report. The two client paths
 * tag message receipt and ack; the two monitor paths tag connection and heartbeat events.
 */
package com.sankuai.ng.common.websocket.monitor;

/**
 * Monitor API paths
 *
 */
public final class MonitorApiPaths {
    private MonitorApiPaths() {}

    public static final String RECEIVE_MSG_PATH = "api/client/receive_msg";
    public static final String ACK_MSG_PATH = "api/client/ack_msg";
    public static final String CONNECTED_PATH = "api/monitor/socket/connected";
    public static final String HEARTBEAT_PATH = "api/monitor/socket/heartbeat";
}
