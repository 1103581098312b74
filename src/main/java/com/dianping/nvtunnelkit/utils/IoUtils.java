package com.dianping.nvtunnelkit.utils;

import java.nio.ByteBuffer;

/**
 * Buffer copying of the frame parsers.
 */
public class IoUtils {
    /**
     * Moves as many bytes from src to dst as both allow; both positions advance.
     */
    public static int transferBuffer(ByteBuffer src, ByteBuffer dst) {
        int n = Math.min(src.remaining(), dst.remaining());
        if (n <= 0) {
            return 0;
        }
        ByteBuffer slice = src.duplicate();
        slice.limit(slice.position() + n);
        dst.put(slice);
        src.position(src.position() + n);
        return n;
    }
}
