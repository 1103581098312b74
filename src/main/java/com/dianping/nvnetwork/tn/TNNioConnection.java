/*
 * Connection over a NioSocket that starts paused with SSL enabled; TNTunnelPacker pairs it with a
 * TcpCompressManager payload builder.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.nio.NioSocket;

import java.net.SocketAddress;

public class TNNioConnection extends BaseConnection {


    public TNNioConnection(ConnectionConfig config, SocketAddress address) {
        super(config, address, new NioSocket());
        setPaused(true);
        setSslEnabled(true);
    }

}
