package com.sankuai.ng.commonutils;

/**
 * 价格（分）显示为元，去掉末尾多余的0，如1250显示为"12.5"、1200显示为"12"；formatPrice 带 ¥，如"¥12.5"
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    public static String formatPrice(long cents) {
        return MoneyUtils.formatYuanWithSymbol(cents);
    }

    public static String format(long cents) {
        return MoneyUtils.formatYuan(cents);
    }
}
