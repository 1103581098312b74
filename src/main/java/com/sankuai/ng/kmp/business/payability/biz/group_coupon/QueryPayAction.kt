/*
 * Starts a payment query: invoking it first signals the start, then hands the actual query to the
 * owner.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq

internal class QueryPayAction(
    private val owner: BaseGroupCouponBizController,
    private val req: PayQueryReq,
    private val callback: PayQueryRequestCallback?,
) {
    suspend operator fun invoke() {
        // onStart fires before queryPayReal runs; with a null callback nothing is signalled, but
        // the query still proceeds.
        callback?.onStart()
        owner.queryPayReal(req, callback)
    }
}
