/*
 * Declares a channel that connects, reads into a buffer with a timeout, writes a buffer and calls
 * `sendTo`. Its listener is told about connection, progress in bytes and errors, and supplies the
 * ConnectionConfig.
 */
package com.dianping.nvtunnelkit.kit;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public interface TunnelChannel {

    /**
     * Callback set given to `setListener`; `getConfig` lets the channel read the connection
     * settings from its listener.
     */
    interface ChannelListener2 {
        void onConnected();

        void onProgress(int subBytes);

        void onError(Throwable throwable);

        ConnectionConfig getConfig();
    }

    void connect() throws IOException;
    boolean isConnected();
    void setTimeout(int timeout);
    void sendTo(long remaining, SocketAddress address) throws IOException;
    int readInto(ByteBuffer buffer, int timeout) throws IOException;
    void write(ByteBuffer buffer) throws IOException;

    void setListener(ChannelListener2 connection);
}
