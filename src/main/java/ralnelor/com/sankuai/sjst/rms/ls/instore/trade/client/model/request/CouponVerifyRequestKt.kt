/*
 * Wraps each CouponVerifyRequest property in a pair of top-level get and set functions that take
 * the request as their first argument. Every getter returns the property as read, and every setter
 * passes the value straight to the request's matching setter, with nothing added in between.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponVerifyRequest

fun getOrderId(request: CouponVerifyRequest): String? = request.orderId

fun setOrderId(
    request: CouponVerifyRequest,
    value: String?,
) {
    request.setOrderId(value)
}

fun getOrderVersion(request: CouponVerifyRequest): Int = request.orderVersion

fun setOrderVersion(
    request: CouponVerifyRequest,
    value: Int,
) {
    request.setOrderVersion(value)
}

fun getAuthCode(request: CouponVerifyRequest): String? = request.authCode

fun setAuthCode(
    request: CouponVerifyRequest,
    value: String?,
) {
    request.setAuthCode(value)
}

fun getCouponPlatform(request: CouponVerifyRequest): String? = request.couponPlatform

fun setCouponPlatform(
    request: CouponVerifyRequest,
    value: String?,
) {
    request.setCouponPlatform(value)
}

/**
 * The two Boolean properties use is-prefixed getter names that mirror the request's own member
 * names, hence the doubled "isIs".
 */
fun isIsBeforePay(request: CouponVerifyRequest): Boolean = request.isIsBeforePay

fun setIsBeforePay(
    request: CouponVerifyRequest,
    value: Boolean,
) {
    request.setIsBeforePay(value)
}

fun isIsMTCouponSimpleModeEnable(request: CouponVerifyRequest): Boolean = request.isIsMTCouponSimpleModeEnable

fun setIsMTCouponSimpleModeEnable(
    request: CouponVerifyRequest,
    value: Boolean,
) {
    request.setIsMTCouponSimpleModeEnable(value)
}

/**
 * Here the map values are non-nullable, unlike the Map<String, String?> used for extraMap in the
 * coupon pay serializer.
 */
fun getExtraMap(request: CouponVerifyRequest): Map<String, String>? = request.extraMap

fun setExtraMap(
    request: CouponVerifyRequest,
    value: Map<String, String>?,
) {
    request.setExtraMap(value)
}
