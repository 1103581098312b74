/*
 * Converts between hex text and byte arrays and pads a byte stream with zeros. hexToBytes accepts
 * either letter case, bytesToHex emits uppercase, and bytesToHexWithSeparator emits lowercase
 * pairs joined by a separator.
 */
package com.sankuai.erp.hid.util;

import java.io.ByteArrayOutputStream;

public final class HexUtils {
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(final String hexString) {
        if (StringUtils2.isEmpty(hexString)) {
            return new byte[0];
        }

        // An odd trailing character is ignored, so "abc" yields the single byte 0xAB.
        int resultLength = hexString.length() / 2;
        byte[] resultBytes = new byte[resultLength];
        char[] charArray = hexString.toCharArray();
        for (int i = 0; i < resultLength; ++i) {
            byte high4Bits = hexCharToByte(charArray[2 * i]);
            byte low4Bits = hexCharToByte(charArray[2 * i + 1]);
            // The first character supplies the high four bits, so "3f" gives 3 << 4 | 15 = 63.
            resultBytes[i] = (byte) (high4Bits << 4 | low4Bits);
        }

        return resultBytes;
    }

    private static byte hexCharToByte(final char hexChar) {
        // Uppercasing first lets 'a' to 'f' match; any other non-hex character throws
        // IllegalArgumentException.
        int value = "0123456789ABCDEF".indexOf(Character.toUpperCase(hexChar));
        if (value < 0) {
            throw new IllegalArgumentException("Invalid hex character: " + hexChar);
        }
        return (byte) value;
    }

    public static String bytesToHex(final byte[] data) {
        if (EmptyUtils.isEmpty(data)) {
            return "";
        }

        // 每个字节对应两个十六进制字符
        char[] result = new char[data.length * 2];
        for (int i = 0 ; i < data.length ; ++i) {
            // Masking with 0xFF turns negative bytes into the range 0 to 255, so -1 becomes 255
            // and prints as FF.
            int value = data[i] & 0xFF;
            result[i * 2] = HEX_CHARS[value >>> 4];
            result[i * 2 + 1] = HEX_CHARS[value & 0xF];
        }

        return new String(result);
    }

    public static String bytesToHexWithSeparator(byte[] bytes, String separator) {
        if (bytes == null || bytes.length < 1) {
            // Null or empty input gives the literal text "null", not an empty string.
            return "null";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0) {
                builder.append(separator);
            }

            String hex = Integer.toHexString(bytes[i] & 0xff);
            // Values below 16 get a leading zero, so {0x0A, 0xFF} with ":" gives "0a:ff".
            if (hex.length() == 1) {
                builder.append('0');
            }

            builder.append(hex);
        }

        return builder.toString();
    }

    public static void padStream(ByteArrayOutputStream stream, int totalSize) {
        // When the stream already holds totalSize bytes or more, padSize is zero or negative and
        // nothing is written.
        int padSize = totalSize - stream.size();
        for (int i = 0; i < padSize; ++i) {
            stream.write(0);
        }
    }
}
