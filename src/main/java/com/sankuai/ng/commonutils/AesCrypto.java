/*
 * Encrypts and decrypts strings and byte arrays with AES in CBC mode with PKCS5 padding, using one
 * key assembled inside the class. The string methods turn text into bytes with the platform
 * default charset, call the byte methods, and carry the ciphertext as Base64 through Base64Utils.
 * Each byte-level call builds its own Cipher, so calls share no cipher state. Null or empty input
 * is returned unchanged at both the string and the byte level.
 */
package com.sankuai.ng.commonutils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据加解密工具类 AES/CBC/PKCS5Padding
 */
public final class AesCrypto {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AesCrypto() {
    }

    public static String encrypt(String source) throws Exception {
        if (source == null || source.length() == 0) {
            return source;
        }
        // An empty string never reaches Base64 or the cipher, so decrypting an empty string also
        // gives back an empty string.
        return Base64Utils.encode(encrypt(source.getBytes()));
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            return data;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is a new block-size array left at its default byte values, and decrypt builds the
        // same array; this is what lets the two methods pair up without passing an IV along.
        byte[] iv = new byte[cipher.getBlockSize()];
        // 初始化向量
        IvParameterSpec paramSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, buildKey(), paramSpec);
        // doFinal pads the output to a whole number of 16-byte AES blocks, and decrypt needs the
        // same key and IV to remove that padding.
        return cipher.doFinal(data);
    }

    public static String decrypt(String data) throws Exception {
        if (data == null || data.length() == 0) {
            return data;
        }
        // The plaintext bytes become text with the platform default charset, matching getBytes()
        // in encrypt, so both ends must run with the same default charset for text to round-trip.
        return new String(decrypt(Base64Utils.decode(data)));
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            return data;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        // With a different key or IV, or truncated input, doFinal throws, and the exception
        // reaches the caller.
        cipher.init(Cipher.DECRYPT_MODE, buildKey(), ivParameterSpec);
        return cipher.doFinal(data);
    }

    /**
     * Builds a 16-char array from four 4-char parts placed in blocks of four: block 0 takes part
     * D, block 1 part C, block 2 part B and block 3 part A. The key bytes are that string encoded
     * with the platform default charset.
     */
    private static Key buildKey() {
        char[] a = keyPartA();
        char[] b = keyPartB();
        char[] c = keyPartC();
        char[] d = keyPartD();
        char[] key = new char[a.length + b.length + c.length + d.length];
        // Because i == 0 is tested first, the i % 2 == 0 branch is reached only for i == 2; each i
        // from 0 to 3 hits exactly one branch, so all 16 slots get filled.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (i == 0) {
                    key[i * 4 + j] = d[j];
                } else if (i % 2 == 0) {
                    key[i * 4 + j] = b[j];
                } else if (i == 1) {
                    key[i * 4 + j] = c[j];
                } else if (i == 3) {
                    key[i * 4 + j] = a[j];
                }
            }
        }
        return toSecretKey(new String(key).getBytes());
    }

    //密钥key开始----------------------------------------------------------------
    private static char[] keyPartA() {
        char[] a = new char[4];
        for (int i = 0; i < a.length; i++) {
            a[i] = (char) (65 + i);
        }
        return a;
    }

    private static char[] keyPartB() {
        char[] b = new char[]{'K', 'E', 'Y', 'X'};
        // A bubble sort that puts the four letters in ascending char order, so this part holds the
        // listed letters in a new order.
        for (int i = 0; i < b.length - 1; i++) {
            for (int j = 0; j < b.length - i - 1; j++) {
                if (b[j] > b[j + 1]) {
                    char temp = b[j];
                    b[j] = b[j + 1];
                    b[j + 1] = temp;
                }
            }
        }
        return b;
    }

    private static char[] keyPartC() {
        char[] c = new char[4];
        for (int i = 0; i < c.length; i++) {
            if (i % 2 == 0) {
                c[i] = (char) 'B';
            } else {
                c[i] = (char) 'F';
            }
        }
        return c;
    }

    private static char[] keyPartD() {
        char[] d = new char[4];
        int i = 0;
        // Only odd j values are stored, and the range holds exactly four of them, which fills d; a
        // wider range would index past the end of the array.
        for (int j = 102; j < 110; j++) {
            if (j % 2 == 1) {
                d[i] = (char) j;
                i++;
            }
        }
        return d;
    }

    //密钥key结束----------------------------------------------------------------
    private static Key toSecretKey(byte[] key) {
        return new SecretKeySpec(key, ALGORITHM);
    }
}
