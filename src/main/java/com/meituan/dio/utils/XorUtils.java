package com.meituan.dio.utils;

/**
 * The archive's obfuscation: every byte XORed with one key byte. Applying it twice restores the
 * data (ObfuscationUtils undoes it on read).
 */
public class XorUtils {

    private XorUtils() {
    }

    /** A new array holding data XORed with key; data is left unchanged. */
    public static byte[] xor(byte[] data, byte key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key);
        }
        return out;
    }

    /** XORs length bytes of data from offset with key in place and returns data. */
    public static byte[] xorRange(byte[] data, int offset, int length, byte key) {
        for (int i = offset; i < offset + length; i++) {
            data[i] ^= key;
        }
        return data;
    }
}
