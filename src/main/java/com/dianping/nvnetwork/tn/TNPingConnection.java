/*
 * Connection over the socket from QuicHelper, using a transformed config, that starts unpaused
 * without SSL. It fails once pings go unanswered: onPingSent counts pings, any read resets the
 * count to zero, and checkPingTimeout throws before the base check runs.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class TNPingConnection extends BaseConnection {
    private final AtomicInteger pingCount;
    public TNPingConnection(ConnectionConfig config, SocketAddress address) {
        super(QuicHelper.transformConfig(config), address, QuicHelper.getQuicSocket());
        setSslEnabled(false);
        setPaused(false);
        pingCount = new AtomicInteger(0);
    }

    @Override
    public boolean checkPingTimeout(long current) throws IOException {
        // Example: three pings sent with no read in between leave the count at 3, so the next
        // check throws.
        if(pingCount.get() >= 3){
            throw new IOException("connection ping read timeout.");
        }
        return super.checkPingTimeout(current);
    }

    @Override
    public void onPingSent() throws IOException {
        pingCount.incrementAndGet();
        super.onPingSent();
    }

    @Override
    public void onRead(int i) {
        super.onRead(i);
        pingCount.set(0);
    }
}
