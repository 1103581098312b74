/*
 * Keeps the request, callback, exception and start time of a failed coupon payment, and passes
 * them to the owner's payment-error handler when invoked.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2

internal class PayErrorAction(
    private val owner: BaseGroupCouponBizController,
    private val req: CouponPayReqV2,
    private val callback: PayRequestCallback?,
    private val e: Exception,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // The exception goes through owner.toApiException first; a null callback is forwarded as
        // it is.
        owner.dealWithPayFromApiError(req, callback, owner.toApiException(e), startTime)
    }
}
