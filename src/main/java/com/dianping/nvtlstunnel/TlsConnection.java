/*
 * A TunnelConnection that carries a per-connection SSL flag and a link back to its owning
 * TlsTunnel. TlsTunnel.createConnection sets the tunnel right after the base creates the
 * connection. TlsCodec and TlsDecoder read getSslEnabled when choosing a path.
 */
package com.dianping.nvtlstunnel;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.kit.TunnelChannel;
import com.dianping.nvtunnelkit.kit.TunnelConnection;

import java.net.SocketAddress;

public class TlsConnection extends TunnelConnection {
    /**
     * Volatile, so a tunnel set through the package-private setter is visible to other threads
     * that read it later.
     */
    private volatile TlsTunnel tunnel;
    private boolean sslEnabled;
    
    public TlsConnection(ConnectionConfig config, SocketAddress socketAddress, TunnelChannel channel) {
        super(config, socketAddress, channel);
    }
    
    void setTunnel(TlsTunnel tunnel) {
        this.tunnel = tunnel;
    }
    
    public void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }
    
    public boolean getSslEnabled() {
        return sslEnabled;
    }
    
    /**
     * Both branches end in finishClose, so closing always reaches the base performClose whatever
     * the SSL flag is.
     */
    @Override
    protected void performClose() {
        if (!sslEnabled) {
            finishClose();
            return;
        }
        finishClose();
    }
    
    /**
     * Kept separate from performClose so that subclasses can override the final close step on its
     * own.
     */
    protected void finishClose() {
        super.performClose();
    }
}
