/*
 * Joins GroupCouponCallback with the pay request contract. It adds a Boolean in-progress query,
 * success, pending and failure hooks on a non-null CouponPayRespV2, an error hook and a pay id
 * string.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.base

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2

interface PayCallback : GroupCouponCallback, PayRequestCallback {
    fun isPaying(): Boolean

    fun onPaySucceeded(response: CouponPayRespV2)

    fun onPayPending(response: CouponPayRespV2)

    fun onPayFailed(response: CouponPayRespV2)

    fun onPayError(error: KMPApiException)

    val payId: String
}
