/*
 * Wraps a pay query so a coroutine can run it later; both calls share one withContext block on
 * CoroutineDispatchers.mainDispatcher, and invoke suspends until queryPayReal returns.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import kotlinx.coroutines.withContext

/**
 * Switches to the shared dispatcher, then notifies the callback and runs the pay query.
 */
internal class QueryPayLauncher(
    private val callback: PayQueryRequestCallback,
    private val controller: BaseGroupCouponBizController,
    private val req: PayQueryReq,
) {
    suspend operator fun invoke() {
        withContext(CoroutineDispatchers.mainDispatcher) {
            // onStart runs first, so it precedes anything queryPayReal does with the callback.
            callback.onStart()
            controller.queryPayReal(req, callback)
        }
    }
}
