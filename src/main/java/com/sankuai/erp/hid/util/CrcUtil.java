package com.sankuai.erp.hid.util;

/**
 * The 2-byte frame check of the reader protocol: CRC-16 with the reflected polynomial 0x8408,
 * start value 0xFFFF and the result inverted, low byte first (as the smart-plate protocols use).
 */
public final class CrcUtil {

    private CrcUtil() {
    }

    public static byte[] calculate(byte[] data) {
        int crc = 0xFFFF;
        if (data != null) {
            for (byte b : data) {
                crc ^= b & 0xFF;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
                }
            }
        }
        crc = ~crc & 0xFFFF;
        return new byte[]{(byte) crc, (byte) (crc >>> 8)};
    }

    public static boolean verify(byte[] data, byte[] crc) {
        if (crc == null || crc.length != 2) {
            return false;
        }
        byte[] expected = calculate(data);
        return expected[0] == crc[0] && expected[1] == crc[1];
    }
}
