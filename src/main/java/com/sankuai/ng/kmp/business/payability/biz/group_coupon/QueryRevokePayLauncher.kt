package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import kotlinx.coroutines.withContext

/**
 * Switches to the shared dispatcher, then notifies the callback (if any) and runs the revoke-pay query.
 */
internal class QueryRevokePayLauncher(
    private val callback: PayQueryRetryRequestCallback?,
    private val controller: BaseGroupCouponBizController,
    private val req: PayQueryReq,
) {
    suspend operator fun invoke() {
        withContext(CoroutineDispatchers.mainDispatcher) {
            // Unlike the pay query, this sends onFinish rather than onStart before querying. A
            // null callback skips it and is passed on as null.
            callback?.onFinish()
            controller.queryRevokePayReal(req, callback)
        }
    }
}
