package org.apache.logging.log4j.scribe.util;

import java.util.Locale;

/**
 * Parses the setting strings PropertyConfig reads: a number with an optional unit suffix.
 */
public final class ValueParser {

    private ValueParser() {
    }

    /** Byte size: "512", "512b", "64k", "16m", "1g" (binary units). */
    public static long parseSize(String value) {
        String s = normalize(value);
        if (s.endsWith("b")) {
            s = s.substring(0, s.length() - 1);
        }
        return scaled(s, new String[] {"k", "m", "g"}, new long[] {1024L, 1024L * 1024, 1024L * 1024 * 1024});
    }

    /** Duration in milliseconds: "50ms", "3s", "5m", "1h", "1d"; a bare number is milliseconds. */
    public static long parseDuration(String value) {
        String s = normalize(value);
        if (s.endsWith("ms")) {
            return Long.parseLong(s.substring(0, s.length() - 2).trim());
        }
        return scaled(s, new String[] {"s", "m", "h", "d"}, new long[] {1000L, 60000L, 3600000L, 86400000L});
    }

    /** Count: "100", "10k" (thousands), "2m" (millions). */
    public static long parseCount(String value) {
        return scaled(normalize(value), new String[] {"k", "m"}, new long[] {1000L, 1000L * 1000});
    }

    /** Rate per second: "100", "100/s", "6000/m", "3600/h". */
    public static long parseRate(String value) {
        String s = normalize(value);
        int slash = s.indexOf('/');
        if (slash < 0) {
            return parseCount(s);
        }
        long count = parseCount(s.substring(0, slash));
        String unit = s.substring(slash + 1).trim();
        long perSeconds = "m".equals(unit) ? 60L : "h".equals(unit) ? 3600L : "d".equals(unit) ? 86400L : 1L;
        return count / perSeconds;
    }

    /** Limit: a count, or "unlimited"/"none"/a negative number for no limit (-1). */
    public static long parseLimit(String value) {
        String s = normalize(value);
        if ("unlimited".equals(s) || "none".equals(s)) {
            return -1L;
        }
        long limit = parseCount(s);
        return limit < 0 ? -1L : limit;
    }

    /** Timeout in milliseconds; "never"/"none" or a negative value mean no timeout (0). */
    public static long parseTimeout(String value) {
        String s = normalize(value);
        if ("never".equals(s) || "none".equals(s)) {
            return 0L;
        }
        long timeout = parseDuration(s);
        return timeout < 0 ? 0L : timeout;
    }

    private static String normalize(String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new NumberFormatException("empty setting value");
        }
        return value.trim().toLowerCase(Locale.ROOT);
    }

    private static long scaled(String s, String[] units, long[] factors) {
        for (int i = 0; i < units.length; i++) {
            if (s.endsWith(units[i])) {
                return Long.parseLong(s.substring(0, s.length() - units[i].length()).trim()) * factors[i];
            }
        }
        return Long.parseLong(s);
    }
}
