package com.sankuai.xm.base.util;

import java.util.UUID;
import java.util.zip.CRC32;

public class ChecksumUtils {
    public static String crc32Hex(byte[] data) {
        if (data == null) {
            // A null input gives "0".
            return Long.toHexString(0L);
        }
        CRC32 csum = new CRC32();
        csum.update(data);
        return Long.toHexString(csum.getValue());
    }

    public static int crc32(byte[] data) {
        if (data == null) {
            return 0;
        }
        try {
            CRC32 csum = new CRC32();
            csum.update(data);
            // The CRC fits in 32 bits, and the cast keeps those bits, so values at or above
            // 0x80000000 come out negative.
            return (int) csum.getValue();
        } catch(Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long randomId() {
        UUID uuid = UUID.randomUUID();
        // Folds the 128-bit UUID into 64 bits by XOR.
        return uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits();
    }
}
