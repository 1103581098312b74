/*
 * Static helpers used by the USB device classes: null-tolerant checks, quiet closing and sleeping,
 * a monotonic millisecond clock and a byte-prefix comparison.
 */
package com.sankuai.erp.device;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;

class DeviceUtils2 {

    private static final Logger log = LoggerFactory.getLogger("dcb.Utils");

    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        return (obj1 == null) ? (obj2 == null) : obj1.equals(obj2);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Only IOException is caught and printed here; a runtime exception thrown by close
            // still reaches the caller.
            e.printStackTrace();
        }
    }

    public static void safeSleep(long millis) {
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                log.warn("safeSleep error", e);
                // Restores the interrupt flag, so callers can still see the interrupt after the
                // sleep ends early.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static long nowMillis() {
        // Built on nanoTime, so the value only makes sense as the difference between two calls, as
        // in the elapsed-time loops.
        return System.nanoTime() / 1000000;
    }

    public static boolean prefixEquals(byte[] source, byte[] target, int prefixLen) {
        if (source == null || target == null) {
            return false;
        }

        // Compares only as far as the shortest of the three; e.g. source {1,2}, target {1,2,3} and
        // prefixLen 3 give len 2, and the result is true.
        int len = Math.min(source.length, Math.min(target.length, prefixLen));

        for (int i = 0; i < len; i++) {
            if (source[i] != target[i])
                return false;
        }

        return true;
    }

    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.isEmpty();
    }
}
