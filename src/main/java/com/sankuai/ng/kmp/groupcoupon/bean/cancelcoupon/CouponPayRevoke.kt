/*
 * Holds one coupon payment revocation record that kotlinx.serialization builds from encoded data;
 * every field is read-only.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.cancelcoupon

import kotlinx.serialization.Serializable

@Serializable
class CouponPayRevoke {
    /**
     * Every property has a default, so a key missing from the input keeps that default, while an
     * explicit null still decodes to null.
     */
    val couponCode: String? = ""
    val status: Boolean? = false
    val reason: String? = ""
    val dealValue: Long? = 0
    val payDetailType: Int? = 0
    val payStatus: Int? = -1
    val revokeTime: Long? = 0
    val revokeSource: String? = ""
    val revokeSourceDesc: String? = ""
    val encryptedCode: String? = ""
    val payNo: String? = ""
    val tradeNo: String? = ""

    /**
     * Lists all twelve properties in declaration order.
     */
    override fun toString(): String =
        "CouponPayRevoke(couponCode=$couponCode, status=$status, reason=$reason, dealValue=$dealValue, " +
            "payDetailType=$payDetailType, payStatus=$payStatus, revokeTime=$revokeTime, " +
            "revokeSource=$revokeSource, revokeSourceDesc=$revokeSourceDesc, encryptedCode=$encryptedCode, " +
            "payNo=$payNo, tradeNo=$tradeNo)"
}
