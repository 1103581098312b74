package com.meituan.dio.utils;

import java.nio.ByteBuffer;

/**
 * Undoes XorUtils' masking on data read back from an archive, in place.
 */
public class ObfuscationUtils {

    private ObfuscationUtils() {
    }

    /** Unmasks length bytes of buffer from absolute index start; position and limit are kept. */
    public static void unmaskBuffer(ByteBuffer buffer, int start, int length, byte key) {
        for (int i = start; i < start + length; i++) {
            buffer.put(i, (byte) (buffer.get(i) ^ key));
        }
    }

    public static void unmaskBytes(byte[] data, byte key) {
        XorUtils.xorRange(data, 0, data.length, key);
    }
}
