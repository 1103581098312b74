package dianping.com.nvtls.crypto;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Random numbers for key material, from a SecureRandom.
 */
public class RandomUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static long generate() {
        return RANDOM.nextLong();
    }

    /**
     * The value's 8 bytes, big-endian.
     */
    public static byte[] toBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }
}
