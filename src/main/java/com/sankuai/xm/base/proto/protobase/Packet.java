/*
 * Adds a fixed ten-byte header to the codec base: a 4-byte total length, a 4-byte sequence id and
 * 2-byte flags. encode lets the base marshal the message and then stamps the header at the front,
 * while decode reads the three fields back in the same order. The timestamp and extension values
 * never enter the bytes; they are held locally and carried between packets by copyFrom.
 */
package com.sankuai.xm.base.proto.protobase;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Packet extends ProtoMessage {

    /**
     * 4 + 4 + 2 bytes: length, sequence id and flags.
     */
    public static final int TYPE_LENGTH = 10;

    private int sequenceId;
    private short flags;
    private int length;

    private long timestamp;
    private int extension;

    public Packet() {
    }

    public Packet(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public short getHeaderFlags() {
        return this.flags;
    }

    @Override
    public byte[] encode() {
        marshal(0);
        // The write position after marshalling equals the number of bytes written, so length
        // counts the header and body together.
        length = writeBuffer.position();
        // header: total length, sequence id, flags
        writeBuffer.putInt(0, length);
        writeBuffer.putInt(4, sequenceId);
        writeBuffer.putShort(8, flags);

        // The absolute puts above leave the position at length, so it is rewound to 0 and get
        // copies every byte from the start.
        byte[] ret = new byte[length];
        ((Buffer) writeBuffer).position(0);
        writeBuffer.get(ret);
        writeBuffer = null;
        return ret;
    }

    @Override
    public void wrapBuffer(ByteBuffer buf) {
        readBuffer = buf;
    }

    @Override
    public void decode(byte[] bytes) {
        readBuffer = ByteBuffer.wrap(bytes);
        length = popInt();
        sequenceId = popInt();
        flags = popShort();
    }

    @Override
    public void setBuffer(ByteBuffer buf) {
        readBuffer = buf;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getLocalExtension() {
        return extension;
    }

    public void setExtension(int extension) {
        this.extension = extension;
    }

    public Packet withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Packet withExtension(int extension) {
        this.extension = extension;
        return this;
    }

    /**
     * Copies only timestamp and extension; the sequence id and flags keep their current values.
     */
    public Packet copyFrom(Packet packet) {
        setTimestamp(packet.getTimestamp());
        setExtension(packet.getLocalExtension());
        return this;
    }

    @Override
    public int getHeaderSize() {
        return Packet.TYPE_LENGTH;
    }
}
