/*
 * Wraps a ByteBuffer so it can be passed where a Copyable is needed.
 */
package com.dianping.nvtunnelkit.kit;

import com.dianping.nvtunnelkit.core.Copyable;

import java.nio.ByteBuffer;

public class ByteBufferWrapper implements Copyable<ByteBufferWrapper> {
    private ByteBuffer buffer;

    public static ByteBufferWrapper wrap(ByteBuffer buffer) {
        return new ByteBufferWrapper(buffer);
    }

    protected ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void copyFrom(ByteBufferWrapper obj) {
        // Copies only the reference, so both wrappers then share one buffer and its position and
        // limit.
        this.buffer = obj.buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
