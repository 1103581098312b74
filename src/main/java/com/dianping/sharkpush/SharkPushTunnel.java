/*
 * Wraps one push channel for SharkPushManager2: incoming frames with flag 151 go to the manager as
 * MSG_DATA, and byte arrays from bus messages with what 150 are sent as flag 150 frames.
 * onConnected starts a self-reposting heartbeat and reports MSG_CONNECTED. onDisconnected stops
 * the heartbeat, reports MSG_DISCONNECTED, then asks the manager to drop this tunnel. The base
 * class's timers also run through the manager's handler.
 */
package com.dianping.sharkpush;

import android.os.Message;

import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel2.ChannelHandler;
import com.dianping.nvnetwork.util.Logger2;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicReference;

public class SharkPushTunnel extends ChannelHandler {


    /**
     * Serves as both the heartbeat period and the idle threshold, in milliseconds.
     */
    private static final int HEARTBEAT_TIMEOUT = 30000;

    /**
     * Set on the first onConnected and never cleared, so any later onConnected call returns early.
     */
    private AtomicReference<Runnable> heartbeatTask = new AtomicReference<>();
    private SharkPushManager2 manager;

    public SharkPushTunnel(SharkPushManager2 manager, SocketAddress address) {
        super(address);
        this.manager = manager;
    }

    @Override
    protected void onTunnelData(SecureProtocolData protocolData) throws Exception {
        // The base class handles the frame first; only flag 151 is forwarded to the manager.
        super.onTunnelData(protocolData);
        if (protocolData.flag == 151) {
            Message msg = new Message();
            msg.what = SharkPushManager2.MSG_DATA;
            msg.obj = protocolData.array;
            manager.onTunnelMessage(this, msg);
        } else {
            Logger2.debug("unsupported tunnel type " + protocolData.flag);
        }
    }

    @Override
    public void onConnected() {
        super.onConnected();
        if (heartbeatTask.get() != null) {
            return;
        }

        Runnable heatbeat = new Runnable() {
            @Override
            public void run() {
                // Re-posts itself before checking, so the heartbeat keeps running every 30 seconds
                // until onDisconnected removes it.
                manager.postDelayed(this, HEARTBEAT_TIMEOUT);
                try {
                    // Pings only after 30 seconds without traffic; a failed ping or an IOException
                    // from the idle check closes the tunnel.
                    if (isIdle(HEARTBEAT_TIMEOUT)) {
                        try {
                            sendPing();
                        } catch (Exception e) {
                            close();
                        }
                    }
                } catch (IOException e) {
                    close();
                }
            }
        };


        // Only the caller that installs the heartbeat reports MSG_CONNECTED and posts it.
        if (heartbeatTask.compareAndSet(null, heatbeat)) {
            Message message = new Message();
            message.what = SharkPushManager2.MSG_CONNECTED;
            manager.onTunnelMessage(this, message);
            manager.postDelayed(heatbeat, HEARTBEAT_TIMEOUT);
        }
    }

    @Override
    protected void onDisconnected() {
        super.onDisconnected();
        // Stops the heartbeat so it no longer re-posts itself after disconnect.
        Runnable heartbeat = heartbeatTask.get();
        if (heartbeat != null) {
            manager.removeCallbacks(heartbeat);
        }
        Message message = new Message();
        message.what = SharkPushManager2.MSG_DISCONNECTED;
        // Reports the disconnect before removeTunnel, while this tunnel is still current; in the
        // reverse order onTunnelMessage would drop it and tunnelStatus would stay connected.
        manager.onTunnelMessage(this, message);
        manager.removeTunnel(this);
    }

    /**
     * Routes the base class's timers to the manager's handler thread.
     */
    @Override
    protected void postDelayed(Runnable runnable, long timeout) {
        manager.postDelayed(runnable, timeout);
    }

    @Override
    protected void removeCallbacks(Runnable runnable) {
        manager.removeCallbacks(runnable);
    }

    /**
     * Turns an outgoing bus message into a flag 150 frame carrying the raw bytes and this tunnel's
     * secure setting. A payload that is not a byte array fails the cast, so nothing is sent. An
     * IOException from send closes the tunnel.
     */
    public void onMessage(Message message) {
        if (message != null && message.what == 150) {
            byte[] data = null;
            boolean ok = false;
            SecureProtocolData protocolData = new SecureProtocolData();
            try {
                data = (byte[]) message.obj;
                protocolData.flag = 150;
                protocolData.isSecure = isSecure();
                protocolData.source = data;
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ok) {
                try {
                    send(protocolData);
                } catch (IOException e) {
                    close();
                    e.printStackTrace();
                }
            }
        }
    }
}
