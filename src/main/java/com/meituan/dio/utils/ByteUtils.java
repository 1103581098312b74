package com.meituan.dio.utils;

public class ByteUtils {

    private ByteUtils() {
    }

    /** The four bytes of value, high byte first unless littleEndian. */
    public static byte[] intToBytes(int value, boolean littleEndian) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            int shift = littleEndian ? 8 * i : 8 * (3 - i);
            b[i] = (byte) (value >>> shift);
        }
        return b;
    }
}
