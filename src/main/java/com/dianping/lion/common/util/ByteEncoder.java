package com.dianping.lion.common.util;

public class ByteEncoder {

    private ByteEncoder() {
    }

    /** The four bytes of value, high byte first. */
    public static byte[] fromInt(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The values' bytes one after another, each high byte first. */
    public static byte[] fromInts(int... values) {
        byte[] out = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            System.arraycopy(fromInt(values[i]), 0, out, i * 4, 4);
        }
        return out;
    }
}
