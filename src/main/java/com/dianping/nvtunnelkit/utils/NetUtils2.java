package com.dianping.nvtunnelkit.utils;

import android.os.SystemClock;

/**
 * Timing and number helpers of the tunnels.
 */
public class NetUtils2 {

    /** Milliseconds since boot; monotonic, so differences are true durations. */
    public static long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    /** The n-th Fibonacci number (1, 1, 2, 3, 5, ...), 0 for n below 1; used for retry back-off. */
    public static long fibonacci(int n) {
        if (n < 1) {
            return 0;
        }
        long a = 1;
        long b = 1;
        for (int i = 3; i <= n; i++) {
            long c = a + b;
            a = b;
            b = c;
        }
        return n <= 2 ? 1 : b;
    }

    /**
     * The low 16 bits of a dotted IPv4 address (third and fourth parts); other text gives the low
     * 16 bits of its hash code.
     */
    public static int getIpLowBits(String value) {
        if (value == null) {
            return 0;
        }
        String[] parts = value.split("\\.");
        if (parts.length == 4) {
            try {
                int third = Integer.parseInt(parts[2]);
                int fourth = Integer.parseInt(parts[3]);
                if (third >= 0 && third < 256 && fourth >= 0 && fourth < 256) {
                    return (third << 8) | fourth;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return value.hashCode() & 0xffff;
    }
}
