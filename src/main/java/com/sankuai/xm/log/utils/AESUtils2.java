/*
 * Wraps AES in CBC mode with PKCS5 padding for byte arrays and hex strings, derives AES key bytes
 * with PBKDF2-HMAC-SHA1, and makes random hex keys. The hex wrappers turn any failure into an
 * empty string, so callers cannot tell a failure from empty output.
 */
package com.sankuai.xm.log.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils2 {
    public static final String TAG = "AESUtils";
    /**
     * Uses the platform default charset for the text; decryptFromHex decodes with the same
     * default, so both sides must agree on it.
     */
    public static String encryptToHex(byte[] key, String text) {
        try {
            return HexUtils.bytesToHex(encryptBytes(key, text.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Malformed hex, a wrong key or bad padding all end in "".
     */
    public static String decryptFromHex(byte[] key, String hex) {
        try {
            byte[] encryptBytes = HexUtils.hexToBytes(hex);
            if(encryptBytes==null){
                return "";
            }
            return new String(decryptBytes(key, encryptBytes));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] encryptBytes(byte[] key, byte[] src) throws Exception {
        SecretKey secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // encryptBytes and decryptBytes build the same one-block IV of zero bytes, so only the key
        // has to match for a round trip.
        IvParameterSpec IV = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IV);
        return cipher.doFinal(src);
    }

    public static byte[] decryptBytes(byte[] key, byte[] src) throws Exception {
        SecretKey secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec IV = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IV);
        return cipher.doFinal(src);
    }

    /**
     * keySize is in bits, so 128 yields 16 bytes and 256 yields 32, from 1000 iterations over the
     * given salt. Returns null for a null salt or on failure.
     */
    public static byte[] deriveKey(byte[] salt,int keySize) {
        if (salt == null) return null;
        byte[] raw = null;
        try {
            PBEKeySpec keySpec = new PBEKeySpec("sdk".toCharArray(), salt, 1000,keySize);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
            SecretKey key = new SecretKeySpec(keyBytes, "AES");
            raw = key.getEncoded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return raw;
    }

    /**
     * 20 random bytes give a 40-character uppercase hex string; null on failure.
     */
    public static String generateRandomKey() {
        try {
            SecureRandom random = new SecureRandom();
            byte[] rbytes = new byte[20];
            random.nextBytes(rbytes);
            return HexUtils.bytesToHex(rbytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
