/*
 * Bundles a successful revoke-query response with its request, retry callback and start time, and
 * passes them to the owner's revoke-success handler when invoked.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

internal class QueryRevokeSuccessAction(
    private val owner: BaseGroupCouponBizController,
    private val req: PayQueryReq,
    private val resp: PayQueryResp,
    private val callback: PayQueryRetryRequestCallback?,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // Suspends until that handler returns; the action holds no state beyond its constructor
        // arguments.
        owner.dealWithQueryRevokeFromApiSuccess(req, resp, callback, startTime)
    }
}
