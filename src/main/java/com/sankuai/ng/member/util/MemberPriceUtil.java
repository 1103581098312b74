package com.sankuai.ng.member.util;

import com.sankuai.ng.commonutils.MoneyUtils;

import java.math.BigDecimal;

/**
 * 会员模块金额展示。
 */
public final class MemberPriceUtil {

    private MemberPriceUtil() {
    }

    /**
     * 分转元的展示文本，不带货币符号。stripZeros 为 true 时去掉末尾的 0（1250 → "12.5"，1200 → "12"），
     * 否则固定两位小数（1200 → "12.00"）。null 按 0 处理。
     */
    public static String convertCentToYuan(Long cent, boolean stripZeros) {
        long value = cent == null ? 0L : cent;
        return stripZeros ? MoneyUtils.formatYuan(value) : MoneyUtils.formatYuanFixedDecimals(value);
    }

    /**
     * 折扣券折扣的展示文本，不带“折”字。折扣按十倍存放（7折为70，8.5折为85），展示时除以 10 并去掉末尾
     * 的 0：70 → "7"，85 → "8.5"。null 按 0 处理。
     */
    public static String getDiscount(Long discount) {
        long value = discount == null ? 0L : discount;
        return BigDecimal.valueOf(value).movePointLeft(1).stripTrailingZeros().toPlainString();
    }
}
