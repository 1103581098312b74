/*
 * Captures a failed revoke query, whose request shares the PayQueryReq type with payment queries
 * but uses a retry callback, and forwards it to the owner's revoke-error handler.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq

internal class QueryRevokeErrorAction(
    private val owner: BaseGroupCouponBizController,
    private val req: PayQueryReq,
    private val e: Exception,
    private val callback: PayQueryRetryRequestCallback?,
    private val startTime: Long,
) {
    suspend operator fun invoke() {
        // The owner converts the exception before the handler sees it.
        owner.dealWithQueryRevokeFromApiError(req, owner.toApiException(e), callback, startTime)
    }
}
