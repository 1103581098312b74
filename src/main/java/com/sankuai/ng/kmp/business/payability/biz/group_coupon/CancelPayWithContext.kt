/*
 * Single-coupon counterpart of the batch cancel wrapper: the caller stays suspended until
 * cancelPayReal finishes, and any exception it throws propagates out of withContext to the caller.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import kotlinx.coroutines.withContext

/**
 * 在 [CoroutineDispatchers.getMainDispatcher] 上先通知回调开始，再执行 [BaseGroupCouponBizController.cancelPayReal]。
 */
internal suspend fun BaseGroupCouponBizController.cancelPayWithContext(
    payRequestCallback: CancelRequestCallback?,
    req: CouponPayCancelReq,
) {
    withContext(CoroutineDispatchers.mainDispatcher) {
        // With a null callback no start notice is sent, but the cancel still runs.
        payRequestCallback?.onStart()
        cancelPayReal(req, payRequestCallback)
    }
}
