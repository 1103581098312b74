package com.sankuai.ng.commonutils;

/**
 * 手机号格式化工具类
 * 用于将11位手机号按 3-4-4 格式化显示，支持脱敏处理。
 */
public final class PhoneUtils {

    private static final int PHONE_LENGTH = 11;

    private PhoneUtils() {}

    /**
     * 格式化手机号，按 3-4-4 分段显示
     *
     * @param phone 手机号
     * @param masked 是否脱敏中间 4 位（用 **** 替换）
     * @return 格式化后的手机号字符串，为空时返回 "-"，非 11 位时返回原值
     */
    public static String maskPhone(String phone, boolean masked) {
        if (StringUtils.isEmpty(phone)) {
            return "-";
        }
        // Only the length is checked, not whether the characters are digits. Masked, "12345678901"
        // gives "123 **** 8901".
        if (phone.length() != PHONE_LENGTH) {
            return phone;
        }
        String part1 = phone.substring(0, 3);
        String part2 = masked ? "****" : phone.substring(3, 7);
        String part3 = phone.substring(7);
        return part1 + " " + part2 + " " + part3;
    }
}
