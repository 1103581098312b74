package com.meituan.passport.encryption;

import android.text.TextUtils;
import android.util.Base64;

import com.meituan.passport.PassportConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a phone number before it is sent, when the host has turned encryption on
 * (PassportConfig.encrypt(true, key)): AES of the number under a 128-bit key taken from the MD5 of
 * the configured key, Base64 without line breaks. The same key goes to the server with the call
 * (see SmsVerifyLoginFunc). With encryption off, no key, or an empty number, the number is sent as
 * given.
 */
public final class Encryptor {

    private Encryptor() {
    }

    public static String encrypt(String plain) {
        String key = PassportConfig.getEncryptKey();
        if (!PassportConfig.isEncryptEnabled() || TextUtils.isEmpty(key) || TextUtils.isEmpty(plain)) {
            return plain;
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // The number is never sent half-encrypted: a cipher failure sends it as given.
            return plain;
        }
    }
}
