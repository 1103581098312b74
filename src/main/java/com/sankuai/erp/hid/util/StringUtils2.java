/*
 * Static helpers with no shared state. They check CharSequence values for emptiness and equal
 * content while tolerating null, and they turn byte buffers into text: UTF-8 with trailing zero
 * bytes dropped, lowercase two-digit hex, or a short string read from an eight-byte slot.
 */
package com.sankuai.erp.hid.util;

import java.nio.charset.StandardCharsets;

public final class StringUtils2 {

    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return (str != null && str.length() > 0);
    }

    /**
     * Two identical references, including two nulls, count as equal, and a single null never does.
     * Two Strings are compared with equals; any other pair of the same length is compared char by
     * char.
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        final int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static String bytesToUtf8String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        String str = "";
        // Scans backward for the last non-zero byte and decodes only up to it, so {x, y, 0, 0}
        // decodes just the first two bytes. An empty or all-zero array yields "".
        for (int pos = bytes.length - 1; pos >= 0; pos--) {
            if (bytes[pos] != 0) {
                str = new String(bytes, 0, pos + 1, StandardCharsets.UTF_8);
                break;
            }
        }
        return str;
    }

    /**
     * start + len must stay within bytes. Each byte is masked to 0..255 and left-padded to two
     * lowercase digits, so 0x0A becomes "0a".
     */
    public static String bytesToHex(int start, int len, byte[] bytes) {
        String hex = "";
        for (int i = start; i < start + len; i++) {
            String str = Integer.toHexString(bytes[i] & 0xff);
            if (str.length() == 1) {
                str = "0" + str;
            }
            hex += str;
        }
        return hex;
    }

    /**
     * Reads at most 8 bytes from cursor using the platform default charset. Trailing zero bytes
     * and positions past the array end are trimmed from offset 7 down to 1, and the byte at cursor
     * is always kept. For example, cursor 0 over {x, y, 0, 0, 0, 0, 0, 0} gives len 2.
     */
    public static String bytesToFixedString(byte[] bytesArray, int cursor) {
        int len = 8;
        for (int i = 7; i > 0; i--) {
            int idx = cursor + i;
            if (idx >= bytesArray.length) {
                len--;
                continue;
            }

            if (bytesArray[idx] == 0) {
                len--;
            } else {
                break;
            }
        }

        return new String(bytesArray, cursor, len);
    }

}
