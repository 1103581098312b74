/*
 * Adapts a BaseConnection to the SocketSecureCell interface. writeSecure encodes secure protocol
 * data through the SecureTunnelHelper, frames it with BinaryCodec and sends it on the connection.
 * The remaining methods report whether the connection is usable and what its remote IP address is.
 * Reading and message notification do nothing here.
 */
package com.dianping.nvnetwork.tnold;

import android.os.Message;

import com.dianping.nvbinarytunnel.BinaryCodec;
import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.Encrypt.SocketSecureCell;
import com.dianping.nvtunnelkit.kit.ByteBufferWrapper;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class TnSecureCell implements SocketSecureCell {

    private static final String TAG = LogFactory2.buildTag("TNV2SocketSecureCell");

    private final SecureTunnelHelper packer;
    private final BaseConnection socket;

    public TnSecureCell(BaseConnection socket, SecureTunnelHelper packer) {
        this.socket = socket;
        this.packer = packer;
    }

    @Override
    public void readSecure(SocketSecureCell cell) {
    }

    @Override
    public boolean writeSecure(SecureProtocolData data) {
        Logger2.debug(TAG,"writeSecure...");
        try {
            // Encoding, framing and sending all sit inside one try block, so a failure at any of
            // these steps, even an Error, is logged and reported as false rather than thrown.
            BinaryMessage binaryMessage = BinaryMessage.ofBody(packer.encodeSecureData(data));
            ByteBuffer framed = BinaryCodec.encodeFrame(binaryMessage);
            this.socket.send(ByteBufferWrapper.wrap(framed));
            return true;
        } catch (Throwable t){
            Logger2.error(TAG,"writeSecure err.",t);
            return false;
        }
    }

    @Override
    public boolean isSocketConnected() {
        // A socket that is connected but already closed counts as not connected.
        return socket.isConnected() && !socket.isClosed();
    }

    @Override
    public InetAddress getSecureSocketAddress() {
        SocketAddress address = socket.getRemoteSocketAddress();
        // A null remote address, or one that is not an InetSocketAddress, yields null.
        if (address instanceof InetSocketAddress) {
            return ((InetSocketAddress) address).getAddress();
        }
        return null;
    }

    @Override
    public void notifyMessage(Message msg) {
    }
}
