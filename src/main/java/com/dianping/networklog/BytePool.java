package com.dianping.networklog;

import java.util.ArrayDeque;

/**
 * A small pool of reusable byte buffers: get hands out a pooled buffer at least the asked size
 * (or a new one), release gives it back; at most maxBuffers are kept.
 */
public class BytePool {

    private final int maxBuffers;
    private final ArrayDeque<byte[]> buffers = new ArrayDeque<>();

    public BytePool(int maxBuffers) {
        this.maxBuffers = maxBuffers;
    }

    public synchronized byte[] get(int size) {
        for (byte[] buf : buffers) {
            if (buf.length >= size) {
                buffers.remove(buf);
                return buf;
            }
        }
        return new byte[size];
    }

    public synchronized void release(byte[] buf) {
        if (buf != null && buffers.size() < maxBuffers) {
            buffers.push(buf);
        }
    }
}
