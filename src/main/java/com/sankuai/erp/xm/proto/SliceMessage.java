package com.sankuai.erp.xm.proto;

import com.sankuai.xm.base.proto.protobase.ProtoMessage;

import java.nio.ByteBuffer;

/**
 * Base of the slice transfer messages. Encoded as an int total length, the int message type (uri)
 * and the fields in declaration order (ProtoMessage encoding).
 */
public abstract class SliceMessage extends ProtoMessage {
    static final int HEADER_SIZE = 8;

    /** The message type written after the length. */
    public abstract int getUri();

    protected abstract void writeFields();

    protected abstract void readFields();

    @Override
    public int getHeaderSize() {
        return HEADER_SIZE;
    }

    /** Encodes the message. */
    public byte[] marshal() {
        writeBuffer = null;
        marshal(0);
        writeFields();
        int length = writeBuffer.position();
        writeBuffer.putInt(0, length);
        writeBuffer.putInt(4, getUri());
        byte[] bytes = new byte[length];
        ((java.nio.Buffer) writeBuffer).position(0);
        writeBuffer.get(bytes);
        writeBuffer = null;
        return bytes;
    }

    @Override
    public byte[] encode() {
        return marshal();
    }

    /** Decodes bytes produced by marshal; bytes of another type leave the fields unchanged. */
    public void parseFrom(byte[] bytes) {
        if (bytes == null || bytes.length < HEADER_SIZE) {
            return;
        }
        readBuffer = ByteBuffer.wrap(bytes);
        readBuffer.getInt();
        if (readBuffer.getInt() != getUri()) {
            return;
        }
        readFields();
    }

    @Override
    public void decode(byte[] bytes) {
        parseFrom(bytes);
    }

    /** Reads the message type of encoded bytes (0 when too short). */
    public static int peekUri(byte[] bytes) {
        return bytes == null || bytes.length < HEADER_SIZE ? 0 : ByteBuffer.wrap(bytes).getInt(4);
    }
}
