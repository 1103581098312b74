/*
 * Holder of a single ByteBuffer fixed at construction, used as the output type of the decoder that
 * BinaryTunnel creates; instances come only from wrap.
 */
package com.dianping.nvbinarytunnel;

import java.nio.ByteBuffer;

/**
 * 解码结果
 *
 * @see BinaryTunnel#createDecoder()
 */
@SuppressWarnings("WeakerAccess")
public class BufferResult {

    private final ByteBuffer buffer;

    private BufferResult(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static BufferResult wrap(ByteBuffer buffer) {
        return new BufferResult(buffer);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
