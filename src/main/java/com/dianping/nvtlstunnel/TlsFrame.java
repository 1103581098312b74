/*
 * Holder for one decoded ByteBuffer. The reference is stored as given, so the frame and its
 * creator share one buffer, including its position and limit.
 */
package com.dianping.nvtlstunnel;

import java.nio.ByteBuffer;

public class TlsFrame {
    private final ByteBuffer buffer;

    public static TlsFrame wrap(ByteBuffer buffer) {
        return new TlsFrame(buffer);
    }

    private TlsFrame(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
