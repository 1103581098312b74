/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.sankuai.ng.business.mobile.member.base.utils;

import com.sankuai.ng.common.log.LogHelper;

import java.security.MessageDigest;

public final class PasswordUtil2 {
    private static final String TAG = "PasswordUtil";

    private PasswordUtil2() {
    }

    public static String encrypt(String text) {
        // Null and empty input are returned unchanged rather than hashed. Other text is encoded
        // with the platform default charset.
        if (text == null || "".equals(text)) {
            return text;
        }
        return md5Hex(text.getBytes());
    }

    private static String md5Hex(byte[] data) {
        final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            String KEY_ALGORITHM = "MD5";
            MessageDigest messageDigest =
                    MessageDigest.getInstance(KEY_ALGORITHM);
            messageDigest.update(data);
            byte[] digest = messageDigest.digest();

            final int nLen = digest.length;
            char[] out = new char[nLen << 1];
            //将获得的byte数组转化成16进制的数
            int j = 0;
            for (int i = 0; i < nLen; ++i) {
                byte byte0 = digest[i];
                // Masking before the shift keeps the index in 0–15 despite sign extension. Byte
                // 0xA7 is int -89, masked to 0xA0 and shifted to 10, giving 'a'; the low nibble 7
                // then gives '7'.
                out[j++] = DIGITS_LOWER[(0xf0 & byte0) >>> 4];
                out[j++] = DIGITS_LOWER[0x0f & byte0];
            }

            return new String(out);
        } catch (Exception e) {
            LogHelper.error(TAG, "[digest]", e);
            return null;
        }
    }
}
