/*
 * Codec contract: decode from bytes or a buffer, encode to bytes, reset, copy, and report a type.
 */
package com.sankuai.xm.base.proto.protobase;

import java.nio.ByteBuffer;

public interface ProtoCodec {
    void wrapBuffer(ByteBuffer buf);

    void setBuffer(ByteBuffer buf);

    void decode(byte[] bytes);

    byte[] encode();

    void reset();

    ProtoCodec copy();

    int getType();
}
