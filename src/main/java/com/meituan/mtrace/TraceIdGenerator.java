/*
 * Makes 64-bit trace ids. The config property traceIdGeneratorVersion set to "v1", in any letter
 * case, selects a UUID-based id; any other value, including a missing one, uses SecureRandom.
 */
package com.meituan.mtrace;

import com.meituan.mtrace.spi.config.ConfigFactory;

import java.security.SecureRandom;
import java.util.UUID;

public class TraceIdGenerator {

    // UUID算法
    public static final String VERSION_1 = "v1";

    // SecureRandom算法
    public static final String VERSION_2 = "v2";

    /**
     * One SecureRandom per thread, created on that thread's first use, so threads never share an
     * instance.
     */
    private static ThreadLocal<SecureRandom> secureRandomHolder = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            return createRandom();
        }

        protected SecureRandom createRandom() {
            return new SecureRandom();
        }
    };

    public static long generateTraceId() {

        String version = ConfigFactory.getConfig().getProperty("traceIdGeneratorVersion");

        if (VERSION_1.equalsIgnoreCase(version)) {
            return generateUuidBasedId();
        } else {
            return generateSecureRandomId();
        }
    }

    private static long generateUuidBasedId() {
        UUID uuid = UUID.randomUUID();
        // XOR of the two halves folds the UUID's 128 bits into one long.
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    private static long generateSecureRandomId() {
        SecureRandom random = secureRandomHolder.get();
        byte[] rand = new byte[8];
        random.nextBytes(rand);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // Bytes are packed big-endian. The & 0xFF keeps a negative byte from sign-extending:
            // byte -1 adds 0xFF and does not set all 64 bits.
            result = result << 8 | (rand[i] & 0xFF);
        }
        return result;
    }
}
