/*
 * Base type for a network link bound to a selector and an event listener. Subclasses override
 * connect, send, close and the selector-driven callbacks, which do nothing here.
 */
package com.sankuai.xm.login.net;

import java.nio.channels.Selector;

public class NetLink {

    public static final int MAX_PACKET_SIZE = 131072; // 128kbyte
    /**
     * Size of the UDP link's receive buffer.
     */
    public static final int HEADER_BUFFER_SIZE = 65536;
    public static final int DEFAULT_PORT = 2001;
    protected int linkId = -1;
    protected Selector selector = null;
    protected LinkEventListener listener = null;

    public NetLink(int linkId, Selector selector, LinkEventListener listener) {
        this.linkId = linkId;
        this.selector = selector;
        this.listener = listener;
    }

    public int getLinkId() {
        return linkId;
    }

    /**
     * The status value is passed to the listener as an error code.
     */
    public void forwardStatus(int linkid, int linkstatus) {
        listener.onLinkError(linkid, linkstatus);
    }

    public void onError(String error) {
    }

    public void connect(final String ipaddr, int port) {
    }

    public void send(final String host, byte[] data, int offset, int len) {

    }

    /**
     * A destination plus the slice of data from offset for length bytes.
     */
    protected class SendTask {
        String target;
        byte[] data;
        int offset;
        int length;

        protected SendTask(String t, byte[] d, int offs, int len) {
            target = t;
            data = d;
            offset = offs;
            length = len;
        }
    }

    public void close(boolean falg, int forceclose) {

    }

    public void onRead() {
    }

    public void onWritable() {
    }

    public void onConnected() {
    }
}
