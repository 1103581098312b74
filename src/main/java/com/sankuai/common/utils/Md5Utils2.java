/*
 * Computes MD5 with the platform MessageDigest, either as the raw digest bytes or as a lowercase
 * hex string of two characters per byte. Both return null if any exception occurs.
 */
package com.sankuai.common.utils;

import java.security.MessageDigest;

public final class Md5Utils2 {

    public static final String md5Hex(byte[] data) {
        final char[] digits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
                'e', 'f'
        };
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            final byte[] buf = messageDigest.digest();
            final int l = buf.length;
            char[] out = new char[l << 1];
            int i = 0;
            for (int j = 0; i < l; i++) {
                // Each byte yields two hex digits, high nibble first. Masking before the shift
                // keeps sign extension out of the index. Example: byte 0xA7 gives 'a', then '7'.
                out[j++] = digits[(0xF0 & buf[i]) >>> 4];
                out[j++] = digits[0x0F & buf[i]];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }

    public static final byte[] md5(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance("MD5");
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (Exception e) {
            return null;
        }
    }
}
