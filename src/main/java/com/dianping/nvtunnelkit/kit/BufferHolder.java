/*
 * Holds one mutable ByteBuffer reference; the package-private constructor means only code in this
 * package creates holders.
 */
package com.dianping.nvtunnelkit.kit;

import java.nio.ByteBuffer;

public class BufferHolder {
    private ByteBuffer buffer;

    BufferHolder() {

    }
    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
