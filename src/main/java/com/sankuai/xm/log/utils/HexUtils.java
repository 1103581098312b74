/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte; malformed
 * input gives null or an empty string instead of an exception.
 */
package com.sankuai.xm.log.utils;

public class HexUtils {

    public static String stringToHex(String str) {
        return bytesToHex(str.getBytes());
    }

    public static String hexToString(String hex) {
        byte[] raw = hexToBytes(hex);
        if (raw == null) {
            return "";
        }
        return new String(raw);
    }

    /**
     * Odd lengths drop the last character, so "ABC" gives one byte. "ff" parses to 255 and
     * byteValue stores -1. Non-hex text or null input gives null.
     */
    public static byte[] hexToBytes(String hex) {
        try {
            byte[] result = new byte[hex.length() / 2];
            for (int i = 0; i < result.length; i++) {
                int index = i * 2;
                result[i] = Integer.valueOf(hex.substring(index, index + 2), 16).byteValue();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        try {

            if (bytes == null) {
                return "";
            }
            StringBuffer sb = new StringBuffer(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                appendHexPair(sb, bytes[i]);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Masking after the shift strips sign extension, so byte -1 yields F and F rather than a
     * negative index.
     */
    private static void appendHexPair(StringBuffer sb, byte bt) {
        final String HEX_DIGITS = "0123456789ABCDEF";
        char c = (char) ((bt >> 4) & 15);
        sb.append(HEX_DIGITS.charAt(c));
        c = (char) (bt & 15);
        sb.append(HEX_DIGITS.charAt(c));
    }
}
