/*
 * Captures a failed payment query and forwards it to the owner's query-error handler when invoked.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq

internal class QueryPayErrorAction(
    private val owner: BaseGroupCouponBizController,
    private val req: PayQueryReq,
    private val e: Exception,
    private val callback: PayQueryRequestCallback?,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // The handler takes the converted exception before the callback, so the argument order
        // here differs from the order of the fields.
        owner.dealWithQueryPayFromApiError(req, owner.toApiException(e), callback, startTime)
    }
}
