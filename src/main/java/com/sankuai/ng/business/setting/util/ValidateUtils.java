package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.regex.Pattern;

/**
 * 输入格式校验：IP 地址、邮箱
 */
public final class ValidateUtils {

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private ValidateUtils() {
    }

    /**
     * 是否为点分十进制的 IPv4 地址，如 192.168.1.10；空串为 false
     */
    public static boolean isIp(String ip) {
        return !StringUtils.isEmpty(ip) && IPV4.matcher(ip.trim()).matches();
    }

    /**
     * 是否为邮箱格式，如 name@example.com；空串为 false
     */
    public static boolean isEmail(String email) {
        return !StringUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }
}
