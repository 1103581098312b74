/*
 * Serializable mutable record of one coupon payment outcome; every field has a default, so keys
 * missing from the input decode to that default.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.cancelcoupon

import kotlinx.serialization.Serializable

@Serializable
class PayResult {
    var status: Int = 0
    var tradeNo: String? = null
    var couponCode: String? = null
    var dealValue: Long? = 0
    var payDetailType: Int = 0
    var payNo: String? = null

    override fun toString(): String {
        return "PayResult(status=$status, tradeNo=$tradeNo, couponCode=$couponCode, dealValue=$dealValue, payDetailType=$payDetailType, payNo=$payNo)"
    }
}
