/*
 * Joins GroupCouponCallback with the single-cancel request contract. It adds progress, message,
 * success, failure and acknowledgement hooks, each carrying either a count or a
 * CouponPayCancelResp.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.base

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

interface CancelCallback : GroupCouponCallback, CancelRequestCallback {
    fun onCancelProgress(totalCount: Int)

    fun onCancelMessage(totalCount: Int, message: String)

    fun onCancelSucceeded(response: CouponPayCancelResp)

    /**
     * Both arguments are non-null: a CouponPayCancelResp and a KMPApiException.
     */
    fun onCancelFailed(
        request: CouponPayCancelResp,
        error: KMPApiException
    )

    fun onCancelAcknowledged(response: CouponPayCancelResp)
}
