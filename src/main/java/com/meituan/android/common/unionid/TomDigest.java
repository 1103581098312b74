package com.meituan.android.common.unionid;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for the union id: the MD5 of a string's UTF-8 bytes as 32 lowercase hex digits.
 */
public class TomDigest {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private TomDigest() {
    }

    public static String getStringMd5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[digest[i] & 0xf];
        }
        return new String(out);
    }
}
