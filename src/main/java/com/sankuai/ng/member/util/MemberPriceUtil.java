package com.sankuai.ng.member.util;

import com.sankuai.ng.commonutils.MoneyUtils;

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
}
