/*
 * Outgoing payload around a ByteBuffer, created only through wrap.
 */
package com.dianping.nvtlstunnel;

import com.dianping.nvtunnelkit.core.Copyable;

import java.nio.ByteBuffer;

public class TlsRequest implements Copyable<TlsRequest> {
    /**
     * Volatile, so a buffer swapped in by copyFrom is visible to other threads.
     */
    private volatile ByteBuffer buffer;

    public static TlsRequest wrap(ByteBuffer buffer) {
        return new TlsRequest(buffer);
    }

    private TlsRequest(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * After this call both requests hold the same buffer object, so reading from one also moves
     * the position seen by the other.
     */
    @Override
    public void copyFrom(TlsRequest other) {
        // 直接引用赋值
        buffer = other.buffer;
    }
}
