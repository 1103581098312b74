package com.sankuai.sjst.rms.saleplan.core.manage.support.util;

import java.math.BigDecimal;

/**
 * 数量比较：按数值大小比较，避免浮点误差；null 视为 0
 */
public class NumberCompareUtil {

    public static int compare(Number a, Number b) {
        return toBigDecimal(a).compareTo(toBigDecimal(b));
    }

    private static BigDecimal toBigDecimal(Number number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        if (number instanceof Double || number instanceof Float) {
            return BigDecimal.valueOf(number.doubleValue());
        }
        return BigDecimal.valueOf(number.longValue());
    }
}
