/*
 * Computes MurmurHash2-style 32-bit and 64-bit hashes by reading the input as little-endian words.
 * The byte array overloads wrap the array and hand it to the ByteBuffer versions. The ByteBuffer
 * versions consume the buffer, moving its position to the limit, and restore only its byte order
 * before returning. The single-argument overloads hash with a fixed seed through hash64.
 */
package com.dianping.lion.common.util;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MurmurHash {
    public static int hash32(final byte[] data, int seed) {
        return hash32(ByteBuffer.wrap(data), seed);
    }

    public static int hash32(final byte[] data, int offset, int length, int seed) {
        return hash32(ByteBuffer.wrap(data, offset, length),
                seed);
    }

    public static int hash32(final ByteBuffer buf, int seed) {
// save byte order for later restoration
        final ByteOrder byteOrder = buf.order();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        final int m = 0x5bd1e995;
        final int r = 24;
        // Mixing the length into the start value keeps inputs apart that differ only by trailing
        // zero bytes, since the tail is padded with zeros below.
        int h = seed ^ buf.remaining();
        int k;
        while (buf.remaining() >= 4) {
            k = buf.getInt();

            k *= m;
            k ^= k >>> r;
            k *= m;

            h *= m;
            h ^= k;
        }
        // A leftover of one to three bytes is copied into a zero-filled four-byte buffer and read
        // as a little-endian int; for example, bytes 01 02 become 0x00000201.
        if (buf.remaining() > 0) {
            final ByteBuffer finish = ByteBuffer.allocate(4).order(
                    ByteOrder.LITTLE_ENDIAN);
            ((Buffer) finish.put(buf)).rewind();
            h ^= finish.getInt();
            h *= m;
        }
        // The final shifts and multiply spread the last mixed bits across the whole result.
        h ^= h >>> 13;
        h *= m;
        h ^= h >>> 15;
        buf.order(byteOrder);
        return h;
    }

    public static long hash64(final byte[] data, int seed) {
        return hash64(ByteBuffer.wrap(data), seed);
    }

    public static long hash64(final byte[] data, int offset, int length, int seed) {
        return hash64(ByteBuffer.wrap(data, offset, length), seed);
    }

    public static long hash64(final ByteBuffer buf, int seed) {
// save byte order for later restoration
        final ByteOrder byteOrder = buf.order();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        final long m = 0xc6a4a7935bd1e995L;
        final int r = 47;
        // buf.remaining() * m is computed as a long because m is long, and the int seed is
        // sign-extended before the XOR.
        long h = seed ^ (buf.remaining() * m);
        long k;
        while (buf.remaining() >= 8) {
            k = buf.getLong();
            k *= m;
            k ^= k >>> r;
            k *= m;
            h ^= k;
            h *= m;
        }
        // Up to seven leftover bytes are zero-padded to eight and read as a little-endian long, in
        // the same way as the 32-bit tail.
        if (buf.remaining() > 0) {
            final ByteBuffer finish = ByteBuffer.allocate(8).order(
                    ByteOrder.LITTLE_ENDIAN);
            ((Buffer) finish.put(buf)).rewind();
            h ^= finish.getLong();
            h *= m;
        }
        h ^= h >>> r;
        h *= m;
        h ^= h >>> r;
        buf.order(byteOrder);
        return h;
    }

    /**
     * 64 bit Murmur2 hash with a fixed seed value
     *
     * @param data byte array to hash
     * @return murmurhash
     */
    public static long hash32(final byte[] data) {
        return hash64(data, 0x1234ABCD);
    }

    /**
     * 64 bit Murmur2 hash of the UTF-8 bytes, with a fixed seed value
     *
     * @param str string to hash
     * @return murmurhash
     */
    public static long hash32(final String str) {
        try {
            return hash32(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
