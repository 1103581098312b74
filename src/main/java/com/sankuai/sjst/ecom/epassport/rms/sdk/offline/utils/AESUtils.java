package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用于AES加密传输
 */
@SuppressWarnings("PMD")
public final class AESUtils {
    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    private AESUtils() {

    }

    public static String encrypt(String data, String password) throws Exception {
        if (data == null || data.length() == 0) {
            return data;
        }
        byte[] encryptBytes = encrypt(data.getBytes(), password);
        return com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.Base64.encodeBytes(encryptBytes);
    }

    public static byte[] encrypt(byte[] data, String password) throws Exception {
        if (data == null || data.length == 0) {
            return data;
        }
        Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, initKey(password));
        return cipher.doFinal(data);
    }

    public static String decrypt(String data, String password) throws Exception {
        if (data == null || data.length() == 0) {
            return data;
        }
        byte[] decryptBytes = decrypt(com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.Base64.decode(data), password);
        return new String(decryptBytes);
    }

    public static byte[] decrypt(byte[] data, String password) throws Exception {
        if (data == null || data.length == 0) {
            return data;
        }
        Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, initKey(password));
        return cipher.doFinal(data);
    }

    private static Key initKey(String password) {
        if (password == null || password.isEmpty()) {
            return initKey();
        }
        return toKey(password.getBytes());
    }

    private static Key initKey() {
        char[] keyChars = new char[16];
        char[] firstKey = firstKey();
        char[] secondKey = secondKey();
        char[] thirdKey = thirdKey();
        char[] fourthKey = fourthKey();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (i == 0) {
                    keyChars[i * 4 + j] = fourthKey[j];
                } else if (i % 2 == 0) {
                    keyChars[i * 4 + j] = secondKey[j];
                } else if (i == 1) {
                    keyChars[i * 4 + j] = thirdKey[j];
                } else if (i == 3) {
                    keyChars[i * 4 + j] = firstKey[j];
                }
            }
        }
        return toKey(new String(keyChars).getBytes());
    }

    private static char[] firstKey() {
        char[] key = new char[4];
        for (int i = 0; i < key.length; i++) {
            key[i] = (char) ('A' + i);
        }
        return key;
    }

    // 冒泡排序
    private static char[] secondKey() {
        char[] key = new char[]{'x', 'x', 'x', 'x'};
        for (int i = 0; i < key.length - 1; i++) {
            for (int j = 0; j < key.length - i - 1; j++) {
                if (key[j] > key[j + 1]) {
                    char temp = key[j];
                    key[j] = key[j + 1];
                    key[j + 1] = temp;
                }
            }
        }
        return key;
    }

    private static char[] thirdKey() {
        char[] key = new char[4];
        for (int i = 0; i < key.length; i++) {
            if (i % 2 == 0) {
                key[i] = 'B';
            } else {
                key[i] = 'F';
            }
        }
        return key;
    }

    private static char[] fourthKey() {
        int i = 'f';
        char[] key = new char[4];
        int k = 0;
        while (i < 'n') {
            if (i % 2 == 1) {
                key[k] = (char) i;
                k++;
            }
            i++;
        }
        return key;
    }

    private static Key toKey(byte[] key) {
        return new SecretKeySpec(key, KEY_ALGORITHM);
    }

}
