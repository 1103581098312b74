/*
 * Version gate for attribute amounts in discounts: discountNotContainAttr returns true for any
 * version up to and including 5001200.
 */
package com.sankuai.rms.promotion.apportion.util;

public class VersionUtils {
    // 不高于该版本的订单，优惠中不包含属性金额
     private final static int DISCOUNT_ATTR_LEAST_VERSION = 5001200;

    public static boolean discountNotContainAttr(int version) {
        return version <= DISCOUNT_ATTR_LEAST_VERSION;
    }
}
