/*
 * Converts between byte arrays and uppercase hexadecimal text, two digits per byte, high nibble
 * first, using one lookup table. Parsing upper-cases its input first, so lowercase digits are
 * accepted.
 */
package com.sankuai.erp.wx.util;

import java.util.Locale;

public class HexUtil {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 按照指定最大长度输出16进制字符串
     *
     * @param data      字节数据
     * @param outMaxLen 最多输出的字节数
     * @return 16进制字符串
     */
    public static String toHexString(byte[] data, int outMaxLen) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder r = new StringBuilder();
        int i = 1;
        for (byte b : data) {
            // Stops after outMaxLen bytes; e.g. {0x0F,0xA0,0x01} with outMaxLen 2 gives "0FA0",
            // and outMaxLen <= 0 gives "".
            if (i <= outMaxLen) {
                int v = b & 0xff;
                r.append(HEX_DIGITS[v >> 4]).append(HEX_DIGITS[v & 0xf]);
                i++;
            } else {
                break;
            }
        }
        return r.toString();
    }

    /**
     * 字节数据转16进制字符串
     *
     * @param data 字节数据
     * @return 16进制字符串
     */
    public static String toHexString(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder r = new StringBuilder();
        for (byte b : data) {
            int v = b & 0xff;
            r.append(HEX_DIGITS[v >> 4]).append(HEX_DIGITS[v & 0xf]);
        }
        return r.toString();
    }

    /**
     * 16进制字符转字节
     */
    private static byte hexCharToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 16进制字符串转字节数据
     *
     * @param src 16进制字符串
     * @return 字节数据
     */
    public static byte[] hexStringToBytes(String src) {
        if (CommonUtils.isEmpty(src)) {
            // Null or empty text yields a single zero byte, not an empty array.
            return new byte[]{0x0};
        }

        // 大写转换
        src = src.toUpperCase(Locale.ENGLISH);
        // Integer division drops a trailing odd character; e.g. "1a3" becomes "1A3" and yields one
        // byte.
        byte[] buf = new byte[src.length() / 2];
        char[] chars = src.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            // Example: "1A" gives 1 << 4 | 10 = 0x1A.
            buf[i] = (byte) (hexCharToByte(chars[i * 2]) << 4 | hexCharToByte(chars[i * 2 + 1]));
        }

        return buf;
    }
}
