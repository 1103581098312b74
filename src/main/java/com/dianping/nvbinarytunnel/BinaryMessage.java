/*
 * Message carried through the binary tunnel: a fixed type byte, an optional header, a body buffer
 * and a flag byte that the codec fills from the tunnel state before framing.
 */
package com.dianping.nvbinarytunnel;

import com.dianping.nvtunnelkit.core.TunnelMessage;

import java.nio.ByteBuffer;

@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
public class BinaryMessage implements TunnelMessage<BinaryMessage> {

    /**
     * 数据类型
     */
    private final byte type;

    /**
     * 协议头
     */
    private ByteBuffer header;
    /**
     * bundle内容
     */
    private ByteBuffer body;

    /**
     * 报文标示器
     */
    private byte flag;

    // Without an explicit type the message is compact, so it is framed without a header.
    public BinaryMessage(ByteBuffer buffer) {
        this.type = BinaryTunnel.TYPE_COMPACT;
        this.body = buffer;
    }

    public BinaryMessage(byte type, ByteBuffer buffer) {
        this.type = type;
        this.body = buffer;
    }

    private BinaryMessage(byte type, ByteBuffer header, ByteBuffer buffer) {
        this.type = type;
        this.header = header;
        this.body = buffer;
    }

    // Copies only the body; the type is final, and the header and flag keep their current values.
    @Override
    public void copyFrom(BinaryMessage bMessage) {
        this.body = bMessage.body;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    public ByteBuffer getBody() {
        return body;
    }

    public byte getFlag() {
        return flag;
    }

    public byte getType() {
        return type;
    }

    public ByteBuffer getHeader() {
        return header;
    }

    public static BinaryMessage ofBody(ByteBuffer buffer) {
        return new BinaryMessage(buffer);
    }

    public static BinaryMessage ofTyped(byte type, ByteBuffer buffer) {
        return new BinaryMessage(type, buffer);
    }

    // The only factory that sets a header, which the full encoding needs.
    public static BinaryMessage ofWithHeader(byte type, ByteBuffer header, ByteBuffer body) {
        return new BinaryMessage(type, header, body);
    }
}
