package com.meituan.epassport.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks of typed input.
 */
public class RegularUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /** True for a dotted IPv4 address such as 192.168.1.10. */
    public static boolean isIP(String ip) {
        return !TextUtils.isEmpty(ip) && IPV4.matcher(ip.trim()).matches();
    }
}
