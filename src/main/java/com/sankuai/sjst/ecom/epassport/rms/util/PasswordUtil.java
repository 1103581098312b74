package com.sankuai.sjst.ecom.epassport.rms.util;

import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 离线账户密码: salted PBKDF2 hashes (salt = merchant number + random salt), hex encoded, and the
 * random salts they use. Hashes are made and checked locally, so only this class must agree with
 * itself.
 */
public final class PasswordUtil {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";

    private static final int ITERATIONS = 10000;

    private static final int KEY_BITS = 256;

    private static final char[] SALT_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordUtil() {
    }

    public static String generatePassword(String rawPassword, String merchantNo, String salt) throws EPassException {
        if (rawPassword == null || merchantNo == null || salt == null) {
            throw EPassportRmsCodeEnum.PASSWORD_GENERATE_ERROR.toException();
        }
        try {
            PBEKeySpec spec = new PBEKeySpec(rawPassword.toCharArray(), (merchantNo + salt).getBytes(StandardCharsets.UTF_8),
                    ITERATIONS, KEY_BITS);
            byte[] hash = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
            spec.clearPassword();
            return toHex(hash);
        } catch (GeneralSecurityException e) {
            throw EPassException.build(e);
        }
    }

    public static String generateRandomSalt(int length) throws EPassException {
        if (length <= 0) {
            throw EPassportRmsCodeEnum.PASSWORD_SALT_ERROR.toException();
        }
        char[] salt = new char[length];
        for (int i = 0; i < length; i++) {
            salt[i] = SALT_CHARS[RANDOM.nextInt(SALT_CHARS.length)];
        }
        return new String(salt);
    }

    /**
     * Recomputes the hash and compares it in constant time.
     */
    public static boolean checkPassword(String rawPassword, String merchantNo, String salt, String passHash) throws EPassException {
        if (passHash == null) {
            return false;
        }
        String hash = generatePassword(rawPassword, merchantNo, salt);
        return MessageDigest.isEqual(hash.getBytes(StandardCharsets.UTF_8), passHash.getBytes(StandardCharsets.UTF_8));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
