/*
 * Exposes top-level predicates that classify a numeric coupon error code by comparing it with the
 * code of specific CouponExceptionCode entries. The JvmName lets Java callers reach them as static
 * methods of CouponErrorChecks.
 */
@file:JvmName("CouponErrorChecks")

package com.sankuai.ng.kmp.groupcoupon.exception

private const val DEFAULT_MESSAGE = "此券核销失败，请用开店宝核销"

/**
 * 判断错误码是否为降级错误码。
 *
 * @param errorCode 团券错误码
 * @return 是否为降级错误码
 */
fun isDegradeCode(errorCode: Int): Boolean {
    // A match with any of the four degrade entries gives true; every other code, including zero or
    // a negative one, gives false.
    return CouponExceptionCode.COUPON_MEITUAN_DEGRADE.code == errorCode
        || CouponExceptionCode.COUPON_DEGRADE_LS.code == errorCode
        || CouponExceptionCode.COUPON_MEITUAN_DEGRADE2.code == errorCode
        || CouponExceptionCode.COUPON_KOUBEI_DEGRADE3.code == errorCode
}

/**
 * 判断错误码是否为订单超时错误码。
 *
 * @param errorCode 团券错误码
 * @return 是否为订单超时错误码
 */
fun isOrderTimeoutCode(errorCode: Int): Boolean {
    return CouponExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.code == errorCode
        || CouponExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code == errorCode
}

/**
 * 判断错误码是否为"特定平台促销券未找到"错误码。
 *
 * @param errorCode 团券错误码
 * @return 是否为特定平台促销券未找到错误码
 */
fun isPlatformNotFoundCode(errorCode: Int): Boolean {
    return CouponExceptionCode.SPECIFIC_PLATFORM_PROMOTION_COUPON_NOTFOUND.code == errorCode
}
