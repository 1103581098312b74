/*
 * RC4 helpers in which process runs key scheduling through initState and then XORs each input byte
 * with the generated keystream, so the same call both encrypts and decrypts. The public methods
 * differ only in how input and output are converted: raw bytes, UTF-8 text, a string with one char
 * per byte, or lowercase hex. Each call builds its own state array, so calls share no state.
 */
package com.sankuai.ng.common.cipher.rc4;

import java.nio.charset.Charset;

/**
 * RC4加密工具
 */

public final class Rc4Cipher {

    private Rc4Cipher() {
        // no instance
    }

    public static String encrypt(byte[] source, String secretKey) {
        if (source == null || secretKey == null) {
            return null;
        }
        // bytesToChars widens each signed byte to a char, so a byte of -1 becomes char 0xFFFF
        // rather than 0xFF.
        return bytesToChars(process(source, secretKey));
    }

    public static byte[] encryptRaw(byte[] source, String secretKey, boolean zipOrNot) {
        if (source == null || secretKey == null) {
            return null;
        }

        return process(source, secretKey);
    }

    public static String decryptHex(String source, String secretKey) {
        if (source == null || secretKey == null) {
            return null;
        }

        // Hex is turned back into bytes, run through RC4, and decoded with the platform default
        // charset.
        return new String(process(hexToBytes(source), secretKey));
    }

    /**
     * 数据加密
     *
     * @param source    需要加密的数据
     * @param secretKey 密钥
     * @return 加密后的字节数组
     */
    public static byte[] encryptUtf8(String source, String secretKey) {
        if (source == null || secretKey == null) {
            return null;
        }
        return process(source.getBytes(Charset.forName("UTF-8")), secretKey);
    }

    /**
     * 数据加密
     *
     * @param bytes     需要加密的数据
     * @param secretKey 密钥
     * @return 加密后的字节数组
     */
    public static byte[] encryptBytes(byte[] bytes, String secretKey) {
        if (bytes == null || secretKey == null) {
            return null;
        }
        return process(bytes, secretKey);
    }

    public static String encryptHex(String source, String secretKey) {
        if (source == null || secretKey == null) {
            return null;
        }
        // The hex step masks each char with 0xff, which recovers the original byte: byte 0x0A
        // becomes "0a", and byte -1 becomes char 0xFFFF, then 0xff, then "ff".
        return toHex(bytesToChars(encryptUtf8(source, secretKey)));
    }

    public static String encryptBytesToHex(byte[] source, String secretKey) {
        if (source == null || secretKey == null) {
            return null;
        }
        return toHex(bytesToChars(encryptBytes(source, secretKey)));
    }

    /**
     * 字节数组转char数组字符串
     */
    private static String bytesToChars(byte[] arg) {
        StringBuffer result = new StringBuffer(arg.length);
        for (int i = 0; i < arg.length; i++) {
            result.append((char) (arg[i]));
        }
        return result.toString();
    }

    /**
     * 根据密钥初始化状态矩阵
     *
     * @return 初始化后的状态矩阵
     */
    private static byte[] initState(String key) {
        // Key bytes use the platform default charset. An empty key makes this method return null,
        // and process then throws a NullPointerException on any non-empty input.
        byte[] keyBytes = key.getBytes();
        byte[] state = new byte[256];
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        if (keyBytes == null || keyBytes.length == 0) {
            return null;
        }
        int index1 = 0;
        int index2 = 0;
        for (int i = 0; i < 256; i++) {
            // Key scheduling: j = (j + key[i mod keyLength] + S[i]) mod 256, then S[i] and S[j]
            // are swapped, with the key index wrapping around the key length.
            index2 = (((keyBytes[index1] & 0xff) + (state[i] & 0xff)) + index2) & 0xff;
            byte tmp = state[i];
            state[i] = state[index2];
            state[index2] = tmp;
            index1 = (index1 + 1) % keyBytes.length;
        }
        return state;
    }

    /**
     * 字节数组转十六进制字符串
     */
    private static String toHex(String content) {
        String result = "";
        for (int i = 0; i < content.length(); i++) {
            String hex = Integer.toHexString(content.charAt(i) & 0xff);
            if (hex.length() == 1) {
                // Single-digit values are left-padded, so 5 becomes "05" and every byte maps to
                // exactly two characters.
                hex = '0' + hex;
            }
            result += hex;
        }
        return result;
    }

    /**
     * 十六进制字符串转字节数组
     */
    private static byte[] hexToBytes(String content) {
        // Each pair of characters makes one byte; an odd trailing character is dropped, so "abc"
        // gives a single byte.
        byte[] bytes = new byte[content.length() / 2];
        byte[] hex = content.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = combineHexDigits(hex[i * 2], hex[i * 2 + 1]);
        }
        return bytes;
    }

    private static byte combineHexDigits(byte m, byte n) {
        // Each hex digit is parsed alone with Byte.decode. The high nibble is shifted left by 4
        // and then XORed with the low nibble, which equals OR because the low bits are zero:
        // 'a','f' gives 160 ^ 15 = 175, or 0xAF.
        char c1 = (char) (Byte.decode("0x" + new String(new byte[]{m})).byteValue());
        char c2 = (char) ((Byte.decode("0x" + new String(new byte[]{n})).byteValue()));
        c1 <<= 4;
        char c3 = (char) (c1 ^ c2);
        return (byte) c3;
    }

    private static byte[] process(byte[] source, String secretKey) {
        byte[] state = initState(secretKey);
        byte[] result = new byte[source.length];
        int index1 = 0;
        int index2 = 0;
        for (int i = 0; i < source.length; i++) {
            // Keystream step: i advances by 1, j adds S[i], the two entries are swapped, and
            // S[(S[i] + S[j]) mod 256] is the key byte.
            index1 = (index1 + 1) & 0xff;
            index2 = ((state[index1] & 0xff) + index2) & 0xff;
            byte tmp = state[index1];
            state[index1] = state[index2];
            state[index2] = tmp;
            int t = ((state[index1] & 0xff) + (state[index2] & 0xff)) & 0xff;
            byte k = state[t];
            byte srcByte = source[i];
            // XOR with the keystream byte; running the output through again with the same key
            // restores the input.
            result[i] = (byte) (k ^ srcByte);
        }
        return result;
    }

}
