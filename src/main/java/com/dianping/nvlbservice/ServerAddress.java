package com.dianping.nvlbservice;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * One server a long connection may dial: host name or IP, and port.
 */
public class ServerAddress {
    private final String host;
    private final int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * A new address each call; a host name is resolved here.
     */
    public SocketAddress getSocketAddress() {
        return new InetSocketAddress(host, port);
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
