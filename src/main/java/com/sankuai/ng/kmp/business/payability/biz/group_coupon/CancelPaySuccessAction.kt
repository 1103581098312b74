/*
 * Holds a successful cancel response together with its request, callback and start time, and
 * passes them to the owner's cancel-success handler when invoked.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

internal class CancelPaySuccessAction(
    private val owner: BaseGroupCouponBizController,
    private val req: CouponPayCancelReq,
    private val resp: CouponPayCancelResp,
    private val callback: CancelRequestCallback?,
    private val startTime: Long,
) {
    /**
     * Because invoke is an operator, an instance is run as action(); it suspends, so it must be
     * called from a coroutine.
     */
    suspend operator fun invoke() {
        owner.dealWithCancelPayFromApiSuccess(req, resp, callback, startTime)
    }
}
