package com.sankuai.xm.base.proto.protobase;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Base of the wire messages: fields are pushed big-endian into writeBuffer after a header area of
 * getHeaderSize() bytes, which the subclass's encode fills in; decode pops them from readBuffer in
 * the same order. Strings are a short length plus UTF-8 bytes, byte arrays and arrays an int count
 * plus the elements.
 */
public abstract class ProtoMessage {

    private static final int INITIAL_CAPACITY = 256;

    protected ByteBuffer writeBuffer;
    protected ByteBuffer readBuffer;

    public abstract byte[] encode();

    public void decode(byte[] bytes) {
        readBuffer = ByteBuffer.wrap(bytes);
    }

    public void setBuffer(ByteBuffer buf) {
        readBuffer = buf;
    }

    public void wrapBuffer(ByteBuffer buf) {
        readBuffer = buf;
    }

    /** Bytes kept free at the front of writeBuffer for the header. */
    public abstract int getHeaderSize();

    /** Makes sure writeBuffer exists (header area skipped) and has room for size more bytes. */
    protected void marshal(int size) {
        if (writeBuffer == null) {
            writeBuffer = ByteBuffer.allocate(Math.max(INITIAL_CAPACITY, getHeaderSize() + size));
            writeBuffer.position(getHeaderSize());
        } else if (writeBuffer.remaining() < size) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(writeBuffer.capacity() * 2, writeBuffer.position() + size));
            writeBuffer.flip();
            bigger.put(writeBuffer);
            writeBuffer = bigger;
        }
    }

    protected void pushByte(byte value) {
        marshal(1);
        writeBuffer.put(value);
    }

    protected void pushShort(short value) {
        marshal(2);
        writeBuffer.putShort(value);
    }

    protected void pushInt(int value) {
        marshal(4);
        writeBuffer.putInt(value);
    }

    protected void pushLong(long value) {
        marshal(8);
        writeBuffer.putLong(value);
    }

    protected void pushInt64(long value) {
        pushLong(value);
    }

    protected void pushBytes(byte[] value) {
        if (value == null) {
            value = new byte[0];
        }
        marshal(4 + value.length);
        writeBuffer.putInt(value.length);
        writeBuffer.put(value);
    }

    protected void pushString(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > Short.MAX_VALUE) {
            throw new BufferOverflowException();
        }
        marshal(2 + bytes.length);
        writeBuffer.putShort((short) bytes.length);
        writeBuffer.put(bytes);
    }

    protected void pushBytesArray(byte[][] value) {
        int count = value == null ? 0 : value.length;
        pushInt(count);
        for (int i = 0; i < count; i++) {
            pushBytes(value[i]);
        }
    }

    protected void pushLongArray(long[] value) {
        int count = value == null ? 0 : value.length;
        pushInt(count);
        for (int i = 0; i < count; i++) {
            pushLong(value[i]);
        }
    }

    protected byte popByte() {
        return readBuffer.get();
    }

    protected short popShort() {
        return readBuffer.getShort();
    }

    protected int popInt() {
        return readBuffer.getInt();
    }

    protected long popLong() {
        return readBuffer.getLong();
    }

    protected long popInt64() {
        return popLong();
    }

    protected byte[] popBytes() {
        byte[] bytes = new byte[readBuffer.getInt()];
        readBuffer.get(bytes);
        return bytes;
    }

    protected String popString() {
        byte[] bytes = new byte[readBuffer.getShort() & 0xFFFF];
        readBuffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    protected byte[][] popBytesArray() {
        byte[][] value = new byte[popInt()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = popBytes();
        }
        return value;
    }

    protected long[] popLongArray() {
        long[] value = new long[popInt()];
        for (int i = 0; i < value.length; i++) {
            value[i] = popLong();
        }
        return value;
    }

    // The read/write names are the same operations under the names some messages use.
    protected void writeByte(byte value) { pushByte(value); }
    protected void writeShort(short value) { pushShort(value); }
    protected void writeInt(int value) { pushInt(value); }
    protected void writeLong(long value) { pushLong(value); }
    protected void writeString(String value) { pushString(value); }
    protected void writeBytes(byte[] value) { pushBytes(value); }
    protected void writeLongArray(long[] value) { pushLongArray(value); }
    protected byte readByte() { return popByte(); }
    protected short readShort() { return popShort(); }
    protected int readInt() { return popInt(); }
    protected long readLong() { return popLong(); }
    protected String readString() { return popString(); }
    protected byte[] readBytes() { return popBytes(); }
    protected byte[][] readByteArrays() { return popBytesArray(); }
}
