/*
 * Pairs each coupon exception code with its prompt text. Entries hold only data and have no lookup
 * method, so a received code is matched against the code property.
 */
package com.sankuai.ng.kmp.groupcoupon.exception

/**
 * 团购券异常码及对应提示文案。
 */
enum class CouponExceptionCode(val code: Int, val msg: String) {
    /**
     * The first four entries use different codes but share one identical message text.
     */
    COUPON_MEITUAN_DEGRADE(16557, "\u6b64\u5238\u6838\u9500\u5931\u8d25\uff0c\u8bf7\u7528\u5f00\u5e97\u5b9d\u6838\u9500"),
    COUPON_MEITUAN_DEGRADE2(16556, "\u6b64\u5238\u6838\u9500\u5931\u8d25\uff0c\u8bf7\u7528\u5f00\u5e97\u5b9d\u6838\u9500"),
    COUPON_KOUBEI_DEGRADE3(101300, "\u6b64\u5238\u6838\u9500\u5931\u8d25\uff0c\u8bf7\u7528\u5f00\u5e97\u5b9d\u6838\u9500"),
    COUPON_DEGRADE_LS(1904, "\u6b64\u5238\u6838\u9500\u5931\u8d25\uff0c\u8bf7\u7528\u5f00\u5e97\u5b9d\u6838\u9500"),
    /**
     * Codes 1117 and 1903 equal PAY_CLOUD_TIMEOUT_CODE and COUPON_TIMEOUT_CODE in
     * CouponCodeConstants, and these two entries share one message text.
     */
    ORDER_PAY_CLOUD_TIMEOUT(1117, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"),
    ORDER_COUPON_TIMEOUT_ERROR(1903, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"),
    SPECIFIC_PLATFORM_PROMOTION_COUPON_NOTFOUND(3001, "\u672a\u83b7\u53d6\u805a\u5408\u56e2\u8d2d\u5238\u4fe1\u606f\uff0c\u8bf7\u91cd\u8bd5");
}
