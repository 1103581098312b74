/*
 * Holds a successful payment-query response with its request, callback and start time, and passes
 * all four to the owner's query-success handler when invoked as a suspending call.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

internal class QueryPaySuccessAction(
    private val owner: BaseGroupCouponBizController,
    private val req: PayQueryReq,
    private val resp: PayQueryResp,
    private val callback: PayQueryRequestCallback?,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // A null callback is forwarded as it is.
        owner.dealWithQueryPayFromApiSuccess(req, resp, callback, startTime)
    }
}
