/*
 * Suspends the caller until the controller's real batch-cancel routine returns; any exception from
 * it or from onStart is rethrown out of withContext to the caller.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import kotlinx.coroutines.withContext

/**
 * 在 [CoroutineDispatchers.getMainDispatcher] 上先通知回调开始，再执行 [BaseGroupCouponBizController.batchCancelPayReal]。
 */
internal suspend fun BaseGroupCouponBizController.batchCancelPayWithContext(
    payRequestCallback: BatchCancelRequestCallback?,
    req: CouponPayBatchCancelReq,
) {
    withContext(CoroutineDispatchers.mainDispatcher) {
        // A null callback skips only the start notice; the batch cancel still runs.
        payRequestCallback?.onStart()
        batchCancelPayReal(req, payRequestCallback)
    }
}
