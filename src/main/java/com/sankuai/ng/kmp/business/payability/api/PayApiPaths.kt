/*
 * Collects relative request paths for payment results, refund results and coupon operations as
 * compile-time constants.
 */
package com.sankuai.ng.kmp.business.payability.api

object PayApiPaths {
    const val payResultPath = "/api/v1/order/pay/result"
    const val refundResultPath = "/api/v1/order/pay/refund/result"
    /**
     * The single-coupon and multi-coupon cancel paths use different API versions, v3 and v2.
     */
    const val cancelCouponPath = "/api/v3/order/pay/coupon/cancel"
    const val cancelCouponsPath = "/api/v2/order/pay/coupons/cancel"
    const val couponPath = "/api/v3/order/pay/coupon"
}
