package com.sankuai.xm.base.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;

public class StringUtils3 {

    private static final DecimalFormat sizeFormat = new DecimalFormat("0.##");

    /**
     * The input is in bytes. Units step by 1024, with at most two decimals. For example, 1536
     * gives "1.5KB" and 1048576 gives "1MB".
     */
    public static String formatSize(double size) {

        if (size >= 1024 * 1024 * 1024) {
            return sizeFormat.format(size
                    / (1024 * 1024 * 1024))
                    + "GB";
        }

        if (size >= 1024 * 1024) {
            return sizeFormat.format(size / (1024 * 1024)) + "MB";
        }

        if (size >= 1024) {
            return sizeFormat.format(size / (1024)) + "KB";
        }

        return sizeFormat.format(size) + "B";
    }

    /**
     * Returns if the string is a http url.
     * @param url the url to check
     * @return false for no match
     */
    public static boolean isHttpUrl(String url) {
        // Both checks must pass, so a URL with another scheme fails even when it is a valid web
        // URL.
        return startsWithHttpScheme(url) && matchesWebUrl(url);
    }

    /**
     * Returns if the string is a HTTP url.
     * @param url the url to check
     * @return false for no match
     */
    public static boolean startsWithHttpScheme(String url) {
        return url != null &&
                (url.startsWith("http://") ||
                        url.startsWith("https://") ||
                        url.startsWith("Http://") ||
                        url.startsWith("Https://"));
    }

    /**
     * Returns if the string is a Web url.
     * @param url the url to check
     * @return false for no match
     */
    public static boolean matchesWebUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Returns if the string contain digits only.
     * @param string the string to check
     * @return false for not contain digits only
     */
    public static boolean isDigits(String string) {
        // The argument must not be null. An empty string returns true. Character.isDigit also
        // accepts non-ASCII digits.
        for(int i = 0 ; i < string.length() ; i++ ) {
            if(!Character.isDigit(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null, blank or non-numeric input such as "12a" gives defaultValue, since Long.valueOf throws
     * NumberFormatException for all of them.
     */
    public static long parseLong(String longStr, long defaultValue) {
        try {
            return Long.valueOf(longStr);
        } catch (Exception e) {
        }

        return defaultValue;
    }

    /**
     * Removes only '\n'. For example, "a\n\n" gives "a", "a\r\n" gives "a\r", and "\n\n" gives "".
     */
    public static String trimTrailingNewlines(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }

        int end = string.length();
        char[] value = string.toCharArray();
        while (end > 0 && value[end - 1] == '\n') {
            end--;
        }

        // The original string is returned unchanged when nothing was trimmed.
        if (end < string.length()) {
            return string.substring(0, end);
        }

        return string;
    }
}
