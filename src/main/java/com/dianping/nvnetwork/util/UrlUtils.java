package com.dianping.nvnetwork.util;

import android.text.TextUtils;

public class UrlUtils {
    private static final String HTTPS_PREFIX = "https://";
    private static final String HTTP_PREFIX = "http://";

    /**
     * 判断 url是否https
     *
     * @param url url
     * @return boolean true: https    false: http
     */
    public static boolean isHttps(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(HTTPS_PREFIX);
    }

    /**
     * 判断url是https或http
     *
     * @param url url
     * @return boolean true: https或http    false:其他或url为空
     */
    public static boolean isHttpOrHttps(String url) {
        return !TextUtils.isEmpty(url) &&
                (url.startsWith(HTTPS_PREFIX) || url.startsWith(HTTP_PREFIX));
    }
    /**
     * 忽略大小写判断两个字符串的前缀
     *
     * @param stringToBeChecked
     * @param prefix
     * @return True if the first prefix.length() chars of stringToBeChecked and prefix are equal, ignoring case
     * False if one of them is empty, or the length of stringToBeChecked is less than that of prefix
     * or the first prefix.length() chars of stringToBeChecked and prefix are NOT equal, ignoring case
     */
    public static boolean startsWithIgnoreCase(String stringToBeChecked, String prefix) {
        return !TextUtils.isEmpty(stringToBeChecked) &&
                !TextUtils.isEmpty(prefix) &&
                (stringToBeChecked.length() > prefix.length() ?
                        stringToBeChecked.substring(0, prefix.length()) : stringToBeChecked).equalsIgnoreCase(prefix);

    }
}
