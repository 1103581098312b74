/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the ciphertext as uppercase hex.
 * Both public methods turn the password into a 32-byte key through buildSecretKey. They then run
 * the matching cipher helper with an all-zero IV sized to the block, and convert between bytes and
 * hex with the helpers at the end of the class. Empty input yields an empty string and any cipher
 * or hex-parse failure yields null, so callers have three outcomes to handle.
 */
package com.meituan.epassport.base.utils;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The type Aes cipher utils.
 */
public class AesCipherUtils {
    /**
     * The constant LOG_TAG.
     */
    public static final String LOG_TAG = "AESUtil";
    /**
     * The constant APP_NAME.
     */
    public static final String APP_NAME = "Epassport";

    private static final String HEX_DIGITS = "0123456789ABCDEF";
    private static final String AES_ALGORITHM = "AES";
    /** The zero IV the ciphers are given is a CBC parameter: plain "AES" is ECB on the JVM and refuses it. */
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * aes对称加密.
     *
     * @param password  密钥
     * @param plainText 待加密字符串
     * @return String :密文
     */
    public static String encrypt(String password, String plainText) {
        // Null or empty plaintext returns "" before any key work, so the password is not even read
        // in that case.
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        // Key derivation sits outside the try, so a null password throws NullPointerException
        // instead of returning null.
        byte[] key = buildSecretKey(password, 32).getEncoded();
        try {
            // Plaintext bytes use the platform default charset, and decrypt decodes with the same
            // default, so both ends need matching charsets. Example: a 5-byte input pads to one
            // 16-byte block and comes back as 32 hex characters.
            return bytesToHex(aesEncrypt(key, plainText.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception in the cipher or hex step.
        return null;
    }

    /**
     * aes对称解密.
     *
     * @param password   密钥
     * @param cipherText 待解密字符串
     * @return String :明文
     */
    public static String decrypt(String password, String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        final SecretKey secretKey = buildSecretKey(password, 32);
        byte[] key = secretKey.getEncoded();
        try {
            // A malformed hex pair makes hexToBytes throw NumberFormatException, and a wrong key
            // or truncated data fails the padding check in doFinal. Both land in the catch below
            // and give null.
            return new String(aesDecrypt(key, hexToBytes(cipherText)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Build secret key secret key.
     *
     * @param kkInput    the kk input
     * @param fixedLength the fixed length
     * @return the secret key
     */
    private static SecretKey buildSecretKey(final String kkInput, final int fixedLength) {
        // Arrays.copyOf truncates longer byte arrays to fixedLength and pads shorter ones with
        // zero bytes, so any password yields a 32-byte AES-256 key. Example: a 6-byte password
        // becomes those 6 bytes followed by 26 zero bytes.
        final byte[] keyBytes = kkInput.getBytes();
        return new SecretKeySpec(java.util.Arrays.copyOf(keyBytes, fixedLength), AES_ALGORITHM);
    }

    private static byte[] aesEncrypt(final byte[] keyBytes, final byte[] content) throws Exception {
        final SecretKeySpec key = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        final Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        // The IV length comes from the cipher's block size (16 for AES). aesDecrypt builds the
        // identical IV; with a different IV the first CBC block would decrypt wrongly.
        cipher.init(Cipher.ENCRYPT_MODE, key,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(content);
    }

    private static byte[] aesDecrypt(final byte[] keyBytes, final byte[] encrypted) throws Exception {
        final SecretKeySpec key = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        final Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(encrypted);
    }

    private static String toHex(final String plainText) {
        return bytesToHex(plainText.getBytes());
    }

    private static byte[] hexToBytes(final String hex) throws NumberFormatException {
        // Integer division drops a trailing odd character: "0AF" gives len 1 and only the byte
        // 0x0A.
        final int len = (hex.length() / 2);
        final byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            // Integer.valueOf parses each pair as 0..255, and byteValue wraps values above 127, so
            // "FF" becomes -1. A non-hex pair throws NumberFormatException.
            result[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    private static String bytesToHex(final byte[] src) {
        // A null array maps to "" rather than throwing.
        if (src == null) {
            return "";
        }
        final StringBuffer stringBuffer = new StringBuffer(2 * src.length);
        for (int i = 0; i < src.length; i++) {
            appendHexByte(stringBuffer, src[i]);
        }
        return stringBuffer.toString();
    }

    private static void appendHexByte(final StringBuffer sb, final byte b) {
        // The arithmetic shift sign-extends negative bytes, so the mask keeps only the high
        // nibble. Example: for 0xFF (-1) both lookups use index 15 and append "FF"; for 0x3C they
        // append '3' then 'C'.
        sb.append(HEX_DIGITS.charAt((b >> 4) & 0x0f));
        sb.append(HEX_DIGITS.charAt(b & 0x0f));
    }

}
