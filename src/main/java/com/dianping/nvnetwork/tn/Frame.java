/*
 * Holds one protocol frame as separate sections and serializes them into a single buffer. The
 * sections are a three-byte preamble of version, flags and kind, encoded header, body and trailer
 * sizes, and meta and data buffers. Frames are made through Builder2, whose size setters store
 * both the int and its varint encoding, and whose build blanks out the sections the frame's kind
 * does not carry. toByteBuffer writes the preamble, then the header, body and trailer encodings,
 * then meta, then data.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.ProtocolUtils;

import java.nio.ByteBuffer;

public class Frame {

    public static final int TYPE_NONE = 0x00;
    public static final int TYPE_DATA = 0x01;
    public static final int TYPE_PING = 0x02;
    public static final int TYPE_FINISH = 0x03;

    /**
     * These byte kind values are what build switches on to decide which sections a frame keeps.
     */
    public static final byte TYPE_HPACK_HEADER = 0x02;

    public static final byte TYPE_GZIP_HEADER = 0x03;
    public static final byte TYPE_HPACK_BODY = 0x04;
    public static final byte TYPE_GZIP_BODY = 0x05;
    public static final byte TYPE_NONE_BODY = 0x06;

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    public byte version;
    public byte flags;
    public byte kind;
    public byte reserved;

    public int headerSize;
    /**
     * When set through the builder's size setters, these arrays hold the varint encoding of the
     * matching size rather than section content.
     */
    public byte[] headerBytes;

    public int bodySize;
    public byte[] bodyBytes;

    public ByteBuffer metaBuffer;

    public int trailerSize;
    public byte[] trailerBytes;

    public ByteBuffer dataBuffer;


    public Frame() {

    }

    public Frame(Builder2 builder) {
        this.version = builder.version;
        this.flags = builder.flags;
        this.kind = builder.kind;

        this.headerSize = builder.headerSize;
        this.headerBytes = builder.headerBytes;

        this.bodySize = builder.bodySize;
        this.bodyBytes = builder.bodyBytes;
        this.metaBuffer = builder.metaBuffer;

        this.trailerSize = builder.trailerSize;
        this.trailerBytes = builder.trailerBytes;
        this.dataBuffer = builder.dataBuffer;
    }

    /**
     * Every array and buffer must be non-null. build guarantees this only for the sections a kind
     * blanks out, so the caller must set headerBytes, and for TYPE_NONE_BODY every section. Meta
     * and data are copied from their whole backing arrays, ignoring position and limit.
     */
    static ByteBuffer toByteBuffer(Frame frame) {

        if (frame == null) {
            return ByteBuffer.allocate(0);
        }

        byte[] metaRaw = frame.metaBuffer.array();
        byte[] dataRaw = frame.dataBuffer.array();

        // The total is three preamble bytes plus every section's length. For a header-kind frame
        // with a 1-byte header size, a 2-byte trailer, empty body and meta, and 10 data bytes,
        // that is 3+1+0+2+0+10 = 16.
        int length = 3
                + frame.headerBytes.length
                + frame.bodyBytes.length
                + frame.trailerBytes.length
                + metaRaw.length
                + dataRaw.length;

        ByteBuffer byteBuffer = ByteBuffer.allocate(length);

        byteBuffer.put(frame.version).put(frame.flags).put(frame.kind);
        byteBuffer.put(frame.headerBytes).put(frame.bodyBytes).put(frame.trailerBytes);
        byteBuffer.put(metaRaw).put(dataRaw);

        // flip sets the limit to the written length and the position to 0, so the result can be
        // read straight away.
        byteBuffer.flip();
        return byteBuffer;
    }

    public static final class Builder2 {

        byte version;
        byte flags;
        byte kind;
        byte reserved;

        int headerSize;
        byte[] headerBytes;

        int bodySize;
        byte[] bodyBytes;

        ByteBuffer metaBuffer;

        int trailerSize;
        byte[] trailerBytes;

        ByteBuffer dataBuffer;

        public Builder2() {

        }

        public Builder2(Frame frame) {
            this.version = frame.version;
            this.flags = frame.flags;
            this.kind = frame.kind;
            this.reserved = frame.reserved;

            this.headerSize = frame.headerSize;
            this.headerBytes = frame.headerBytes;

            this.bodySize = frame.bodySize;
            this.bodyBytes = frame.bodyBytes;
            this.metaBuffer = frame.metaBuffer;

            this.trailerSize = frame.trailerSize;
            this.trailerBytes = frame.trailerBytes;
            this.dataBuffer = frame.dataBuffer;
        }

        Builder2 setVersion(byte version) {
            this.version = version;
            return this;
        }

        Builder2 setFlags(byte flags) {
            this.flags = flags;
            return this;
        }

        Builder2 setKind(byte kind) {
            this.kind = kind;
            return this;
        }

        /**
         * Stores the size and its varint encoding together; setBodyBytes or setTrailerBytes can
         * later replace an encoding with raw bytes.
         */
        Builder2 setHeaderSize(int headerSize) {
            this.headerSize = headerSize;
            this.headerBytes = ProtocolUtils.encodeVarint(headerSize);
            return this;
        }

        Builder2 setBodySize(int bodySize) {
            this.bodySize = bodySize;
            this.bodyBytes = ProtocolUtils.encodeVarint(bodySize);
            return this;
        }

        Builder2 setBodyBytes(byte[] bodyBytes) {
            this.bodyBytes = bodyBytes;
            return this;
        }

        Builder2 setMetaBuffer(ByteBuffer metaBuffer) {
            this.metaBuffer = metaBuffer;
            return this;
        }

        Builder2 setTrailerSize(int trailerSize) {
            this.trailerSize = trailerSize;
            this.trailerBytes = ProtocolUtils.encodeVarint(trailerSize);
            return this;
        }

        Builder2 setTrailerBytes(byte[] trailerBytes) {
            this.trailerBytes = trailerBytes;
            return this;
        }

        Builder2 setDataBuffer(ByteBuffer dataBuffer) {
            this.dataBuffer = dataBuffer;
            return this;
        }

        public Frame build() {

            // Empty out the sections that this kind of frame does not carry.
            switch (kind) {
                // Header kinds keep the header size, trailer and data, and drop the body size and
                // meta.
                case Frame.TYPE_GZIP_HEADER:
                case Frame.TYPE_HPACK_HEADER: {
                    bodyBytes = EMPTY_BYTES;
                    metaBuffer = EMPTY_BUFFER;
                }
                break;
                // Body kinds keep the header size, body size and meta, and drop the trailer and
                // data.
                case Frame.TYPE_GZIP_BODY:
                case Frame.TYPE_HPACK_BODY: {
                    trailerBytes = EMPTY_BYTES;
                    dataBuffer = EMPTY_BUFFER;
                }
                break;
                // TYPE_NONE_BODY keeps everything the caller set.
                case Frame.TYPE_NONE_BODY: {
                }
                break;
                // Any other kind, including TYPE_NONE, keeps only the preamble and the header
                // size.
                default: {
                    bodyBytes = EMPTY_BYTES;
                    trailerBytes = EMPTY_BYTES;
                    metaBuffer = EMPTY_BUFFER;
                    dataBuffer = EMPTY_BUFFER;
                }
            }

            return new Frame(this);
        }
    }
}
