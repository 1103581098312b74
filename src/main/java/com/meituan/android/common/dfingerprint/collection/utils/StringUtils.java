package com.meituan.android.common.dfingerprint.collection.utils;

import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * String helpers of the fingerprint collection and stores.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; "" for a null input or when MD5 is unavailable.
     */
    public static String md5(String value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whether the whole value matches the regular expression; false for a null value.
     */
    public static boolean isMatch(String value, String regex) {
        return value != null && Pattern.matches(regex, value);
    }

    public static String returnEmptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Strips '=' and '&', the separators of the fingerprint's key=value pairs, e.g. "a=b&c" gives
     * "abc"; null stays null.
     */
    public static String change(String value) {
        return value == null ? null : value.replace("=", "").replace("&", "");
    }
}
