/*
 * Holds discovery port constants and cannot be instantiated; UdpDiscoverService's no-argument
 * constructor listens on DEFAULT_PORT.
 */
package com.sankuai.ng.common.discover;

public final class DiscoverPorts {

    /**
     * 局域网发现服务的默认端口号
     */
    public static final int DEFAULT_PORT = 8008;

    /**
     * 局域网发现服务的备用端口号
     */
    public static final int SECONDARY_PORT = 8009;

    private DiscoverPorts() {
    }
}
