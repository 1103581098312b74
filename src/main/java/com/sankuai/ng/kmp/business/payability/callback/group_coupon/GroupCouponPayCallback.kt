/*
 * Extends PayCallback with per-coupon hooks that carry a CouponPayRespV2 plus the total elapsed
 * time or a success count. It also adds hooks for completion, abort, retry and ticks. Three
 * methods, canContinue, isRetryable and the inherited isPaying, return a Boolean the implementer
 * decides.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2

interface GroupCouponPayCallback : PayCallback {
    fun onCouponRetry(coupon: CouponPayRespV2, totalElapsed: Long)

    fun onCouponPaid(coupon: CouponPayRespV2, successCount: Int)

    fun onCouponPending(coupon: CouponPayRespV2, totalElapsed: Long)

    fun onCouponResult(couponCode: String, rightsCode: String, isToast: Boolean)

    fun onDone()

    fun canContinue(): Boolean

    fun onAbort()

    fun onRetry()

    fun onTick(totalElapsed: Long)

    fun onTickError(totalElapsed: Long, error: KMPApiException)

    fun isRetryable(error: KMPApiException): Boolean
}
