/*
 * Runs a batch coupon cancel on the main dispatcher, handing the request, selection callback and
 * continuation unchanged to the controller's batchCancelInner.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun BaseGroupCouponBizController.batchCancelOnMainDispatcher(
    cancelReq: CouponPayBatchCancelReq,
    callback: GroupCouponSelectionCallback,
    continuation: Continuation<CouponPayBatchCancelResp>
) {
    // The caller stays suspended until batchCancelInner returns; the cancel response itself
    // reaches the caller through the continuation, not through this block's value.
    withContext(CoroutineDispatchers.mainDispatcher) {
        batchCancelInner(cancelReq, callback, continuation)
    }
}
