package com.meituan.ssologin.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the password for the login request with the secret the login service handed out
 * (getEncryptionKey): AES/ECB/PKCS5Padding, the secret's UTF-8 bytes as key (a 16, 24 or 32 byte
 * key as given, any other length cut or zero-padded to 16), the result Base64 without wrapping.
 */
public class AesUtil {

    private AesUtil() {
    }

    public static String encrypt(String plain, String secret) throws Exception {
        byte[] key = secret.getBytes(StandardCharsets.UTF_8);
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            key = Arrays.copyOf(key, 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
