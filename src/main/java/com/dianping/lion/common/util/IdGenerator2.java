/*
 * Builds string IDs by joining, with no separator, a timestamp from DateFormatter, the hex of a
 * hash of the given items, and the hex of bytes built from the local IP as an int together with a
 * counter shared by the whole process.
 */
package com.dianping.lion.common.util;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator2 {

    private static final String PREFIX = "";

    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    public static String generateId(Object... items) {
        final String timestamp = DateFormatter.format(new Date(), "");
        final byte[] hash = ByteEncoder.fromInt(Objects.hash(items));
        // The counter rises atomically on every call, so two calls with the same items within the
        // same timestamp still produce different IDs inside one JVM.
        final byte[] counter = ByteEncoder.fromInts(NetworkUtils.getLocalIpAsInt(), COUNTER.incrementAndGet());
        return TextUtils2.join("", PREFIX, timestamp, toHex(hash), toHex(counter));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff keeps the byte unsigned, so byte -1 prints as "ff" with exactly
            // two digits.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
