/*
 * Formats byte arrays as hex text (spaced uppercase, compact lowercase, or comma-separated
 * (byte)0x entries) and parses hex strings back into bytes. It also encodes text as GBK and tests
 * single bits of a byte.
 */
package com.sankuai.erp.core.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * HexUtil相关操作
 */
public class HexUtil {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private static final byte[] EMPTY_BYTES = new byte[0];


    /**
     * Returns the first limitCount bytes as uppercase pairs, each followed by a space. It returns
     * an empty string when data is null or empty, or when limitCount exceeds its length. Example:
     * {0x1B, 0x40} with limit 1 gives "1B "; a limit of 0 or less also yields an empty string.
     */
    public static String toSpacedHexLimited(byte[] data, int limitCount){
        if(data == null || data.length == 0 || limitCount > data.length){
            return "";
        }

        final StringBuilder sb = new StringBuilder();

        int count = 1;
        for (byte b : data) {
            if(count > limitCount){
                break;
            }
            final int v = b & 0xFF;
            sb.append(HEX_CHARS[v >> 4]).append(HEX_CHARS[v & 0x0F]).append(" ");
            count++;
        }
        return sb.toString();
    }

    /**
     * 16进制的英文字符串表示
     * 使用"AA "表示
     */
    public static String toSpacedHex(byte[] data) {

        if (data == null || data.length == 0) {
            return "";
        }

        final StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            final int v = b & 0xFF;
            sb.append(HEX_CHARS[v >> 4]).append(HEX_CHARS[v & 0x0F]).append(" ");
        }
        return sb.toString();
    }

    /**
     * 转为GBK编码
     */
    public static byte[] toGbkBytes(String text) {

        // Null, not an empty array, is returned for empty text and for any encoding failure.
        if (StringUtils2.isEmpty(text)) {
            return null;
        }

        byte[] gbkBytes;

        try {
            Charset cs = Charset.forName("GBK");
            gbkBytes = text.getBytes(cs);
        } catch (Exception ex) {
            gbkBytes = null;
        }

        return gbkBytes;
    }

    /**
     * Lowercase, two digits per byte, with no separators; e.g. {0x0A, 0xFF} gives "0aff". A null
     * array throws NullPointerException.
     */
    public static String toCompactHex(byte[] data) {
        String hs = "";
        String temp;

        for (int n = 0; n < data.length; n++) {
            temp = (Integer.toHexString(data[n] & 0xFF));
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            hs = hs + temp;
        }
        return hs;
    }

    public static byte[] hexToBytes(String hexString) {
        // Null or empty input yields a single zero byte, not an empty array. An odd trailing
        // character is ignored, so "1b4" gives {0x1B}.
        if (null == hexString || "".equals(hexString)) {
            return new byte[]{0x00};
        }
        hexString = hexString.toUpperCase(Locale.ENGLISH);
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) (hexDigitValue(hexChars[pos]) << 4 | hexDigitValue(hexChars[pos + 1]));
        }
        return bytes;
    }

    /**
     * Any character outside 0-9 and A-F gives -1.
     */
    private static byte hexDigitValue(char chr) {
        return (byte) "0123456789ABCDEF".indexOf(chr);
    }

    public static byte[] getEmptyBytes() {
        // The same zero-length array is returned on every call.
        return EMPTY_BYTES;
    }

    public static boolean isNullOrEmpty(byte[] bytes) {
        return bytes == null || bytes.length <= 0;
    }

    /**
     * 十六进制指令码(数字)转C数组字符串.
     * 例如: 0x1B 转(byte)0x1B.
     */
    public static String toCArrayLiteral(byte[] bytes) {
        // byteToHex does not pad, so 0x05 is written as (byte)0x5. Entries are comma-separated,
        // with none after the last.
        StringBuilder str = new StringBuilder();
        for (int index = 0; index < bytes.length; index++) {
            if (index == bytes.length - 1) {
                str.append("(byte)0x").append(byteToHex(bytes[index]));
            } else {
                str.append("(byte)0x").append(byteToHex(bytes[index])).append(",");
            }
        }
        return str.toString();
    }

    public static String byteToHex(byte b) {
        /*
         * byte是:1111 1111,当与0XFF相与后便可得到真实的二进制数
         * 其中 Integer.toHexString()内部会进行转换,结果会被翻译成补码,数值也就变得大了
         */
        return Integer.toHexString(b & 0xFF);
    }


    /**
     * 比特位快速判断
     *
     */
    public static boolean isBitSet(byte b, int offset) {
        // offset counts from 1 at the least significant bit to 8 at the most significant, and
        // values outside 1..8 give false. Example: b = 0x04 with offset 3 gives true.
        return offset > 0 && offset < 9 && ((b >> offset - 1) & 0x01) == 1;
    }

}
