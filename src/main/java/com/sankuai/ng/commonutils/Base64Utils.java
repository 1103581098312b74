package com.sankuai.ng.commonutils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64编解码，flags取值同 android.util.Base64：NO_PADDING=1、NO_WRAP=2、URL_SAFE=8；
 * 默认（0）每76个字符换行并以换行结尾
 */
public final class Base64Utils {

    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int URL_SAFE = 8;

    private Base64Utils() {
    }

    public static String encodeToString(byte[] input) {
        return encodeToString(input, NO_WRAP);
    }

    public static String encodeToString(byte[] input, int flags) {
        if (input == null) {
            return null;
        }
        Base64.Encoder encoder = (flags & URL_SAFE) != 0 ? Base64.getUrlEncoder() : Base64.getEncoder();
        if ((flags & NO_PADDING) != 0) {
            encoder = encoder.withoutPadding();
        }
        String encoded = encoder.encodeToString(input);
        if ((flags & NO_WRAP) != 0 || encoded.isEmpty()) {
            return encoded;
        }
        StringBuilder sb = new StringBuilder(encoded.length() + encoded.length() / 76 + 1);
        for (int i = 0; i < encoded.length(); i += 76) {
            sb.append(encoded, i, Math.min(encoded.length(), i + 76)).append('\n');
        }
        return sb.toString();
    }

    /**
     * 不换行的标准Base64
     */
    public static String encode(byte[] input) {
        return encodeToString(input, NO_WRAP);
    }

    /**
     * 解码标准或URL安全的Base64，忽略换行和空白；格式错误时抛IllegalArgumentException
     */
    public static byte[] decode(String input) {
        if (input == null) {
            return null;
        }
        String s = input.replaceAll("\\s", "");
        if (s.indexOf('-') >= 0 || s.indexOf('_') >= 0) {
            return Base64.getUrlDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
        }
        return Base64.getDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
    }
}
