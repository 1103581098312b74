package com.meituan.android.common.locate.util;

public class MacUtils {

    private MacUtils() {
    }

    /**
     * A MAC address ("aa:bb:cc:dd:ee:ff", ':' or '-' separated, any case) as the 48-bit number it
     * spells; 0 for null or anything that is not six hex bytes.
     */
    public static long macToLong(String mac) {
        if (mac == null) {
            return 0L;
        }
        String[] parts = mac.split("[:\\-]");
        if (parts.length != 6) {
            return 0L;
        }
        long value = 0L;
        try {
            for (String part : parts) {
                int b = Integer.parseInt(part, 16);
                if (part.isEmpty() || part.length() > 2 || b < 0 || b > 0xff) {
                    return 0L;
                }
                value = (value << 8) | b;
            }
        } catch (NumberFormatException e) {
            return 0L;
        }
        return value;
    }
}
