/*
 * Runs one non-blocking UDP datagram channel as a link. connect registers the channel for reads
 * with this object attached, connects it to a single peer, and reports status 0. Sends and reads
 * go directly through the connected channel. Any failure closes the channel and, when the flag is
 * set, notifies the listener with a code: 9 for connect, 10 for send, 8 for read.
 */
package com.sankuai.xm.login.net;

import com.sankuai.xm.login.ImcoreLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

public class NetUdpLink extends NetLink {
    protected DatagramChannel channel = null;
    protected ByteBuffer readBuffer = null;

    public NetUdpLink(int linkid, Selector sel, LinkEventListener listener) {
        super(linkid, sel, listener);
        try {
            channel = DatagramChannel.open();
            channel.configureBlocking(false); // non-blocking
        } catch (IOException e) {
            ImcoreLog.logException(e, "NetUdpLink::NetUdpLink:: exception: " + e.getMessage());
        }
        // 64 KiB, with little-endian order for any multi-byte values read from it.
        readBuffer = ByteBuffer.allocate(HEADER_BUFFER_SIZE);
        readBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public void connect(String ipaddr, int port) {
        ImcoreLog.printDebug("NetUdpLink::connect:: link id=" + linkId);
        try {
            InetSocketAddress targetaddr = new InetSocketAddress(InetAddress.getByName(ipaddr), port);
            channel.register(selector, SelectionKey.OP_READ);
            // The attachment lets whoever handles this selector's keys find this link and call its
            // callbacks.
            channel.keyFor(selector).attach(this);
            // Connecting a datagram channel fixes its peer, so plain write and read can be used
            // and datagrams from other addresses are not received.
            channel.connect(targetaddr);
            // UDP has no handshake, so the link is reported as connected as soon as connect
            // returns.
            onConnected();
        } catch (Exception e) {
            ImcoreLog.logException(e, "NetUdpLink::connect:: exception=" + e.getMessage());
            close(true, 9);
        }
    }

    @Override
    public void send(String host, byte[] data, int offset, int len) {
        try {
            // The datagram goes to the peer set in connect, and a negative result is treated like
            // an exception.
            if (channel.write(ByteBuffer.wrap(data, offset, len)) < 0) {
                close(true, 10);
            }
        } catch (Exception e) {
            ImcoreLog.logException(e, "NetUdpLink::send:: exception=" + e.getMessage());
            close(true, 10);
        }
    }

    @Override
    public void close(boolean flag, int error) {
        ImcoreLog.printDebug("NetUdpLink::close:: link id=" + linkId);
        try {
            // Checking isOpen makes repeated closes harmless for the channel, though the listener
            // is notified on each flagged call.
            if (channel.isOpen()) {
                channel.close();
            }
            if (flag) {
                // The close code goes in the second argument and 0 in the third.
                listener.onLinkClosed(linkId, error, 0);
            }
        } catch (Exception e) {
            ImcoreLog.logException(e, "NetUdpLink::close:: exception=" + e.getMessage());
        }
    }

    @Override
    public void onRead() {
        // Read events that arrive before connect has completed are ignored.
        if (!channel.isConnected()) {
            ImcoreLog.logVerbose("NetUdpLink::onRead:: mChannel is not connected.");
            return;
        }

        try {
            // Clearing first makes each datagram start at position 0. Bytes of a datagram beyond
            // the buffer's capacity are dropped by the read.
            readBuffer.clear();
            if (channel.read(readBuffer) == -1) {
                ImcoreLog.printDebug("NetUdpLink::onRead:: len == -1");
                close(true, 8);
                return;
            }

            // After the flip, the buffer can be read from 0 up to the number of bytes received.
            readBuffer.flip();
        } catch (Exception e) {
            ImcoreLog.logException(e, "NetUdpLink::onRead:: exception=" + e.getMessage());
            close(true, 8);
        }
    }

    @Override
    public void onConnected() {
        ImcoreLog.printDebug("NetUdpLink::onConnected:: link id=" + linkId);
        listener.onLinkStatus(linkId, 0);
    }
}
