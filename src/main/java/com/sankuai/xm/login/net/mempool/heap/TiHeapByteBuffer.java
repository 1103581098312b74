package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.net.mempool.base.RefCountedBuffer;

import java.nio.ByteBuffer;

/**
 * A reference-counted buffer on heap ByteBuffer pages.
 */
public class TiHeapByteBuffer extends RefCountedBuffer<ByteBuffer> {

    public static TiHeapByteBuffer create(int capacity) {
        return new TiHeapByteBuffer(capacity);
    }

    public TiHeapByteBuffer(int capacity) {
        super(capacity);
    }

    /** Copies length bytes from index into a new array. */
    public byte[] toBytes(int index, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = _get(index + i);
        }
        return out;
    }
}
