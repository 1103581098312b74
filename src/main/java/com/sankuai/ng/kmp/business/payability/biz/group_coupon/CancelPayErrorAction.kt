/*
 * Captures the arguments of a failed coupon-payment cancel call so it can later be run as a
 * suspending call, which forwards them to the owner's cancel-error handler.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq

internal class CancelPayErrorAction(
    private val owner: BaseGroupCouponBizController,
    private val req: CouponPayCancelReq,
    private val callback: CancelRequestCallback?,
    private val e: Exception,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // The owner converts the raw exception before handing it on, so the handler receives the
        // converted form rather than e itself.
        owner.dealWithCancelPayFromApiError(req, callback, owner.toApiException(e), startTime)
    }
}
