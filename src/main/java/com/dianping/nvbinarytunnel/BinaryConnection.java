/*
 * TLS connection that also keeps the BinaryTunnel it belongs to. BinaryTunnel.createConnection
 * sets it right after opening, and the field is volatile so the assignment is visible to other
 * threads.
 */
package com.dianping.nvbinarytunnel;

import com.dianping.nvtlstunnel.TlsConnection;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.kit.TunnelChannel;

import java.net.SocketAddress;

public class BinaryConnection extends TlsConnection {
    private volatile BinaryTunnel tunnel2;

    public BinaryConnection(ConnectionConfig config, SocketAddress address, TunnelChannel channel) {
        super(config, address, channel);
    }

    void setTunnel(BinaryTunnel tunnel) {
        this.tunnel2 = tunnel;
    }
}
