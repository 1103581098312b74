/*
 * Captures callback, response and start time of a successful batch-cancel retry; invoke hands them
 * to dealWithRetryBatchCancelSuccess, and no request object is kept or passed.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

internal class RetryBatchCancelSuccess3(
    private val controller: BaseGroupCouponBizController,
    private val callback: GroupCouponSelectionCallback,
    private val response: CouponPayBatchCancelResp,
    private val startTime: Long,
) {
    fun invoke() {
        controller.dealWithRetryBatchCancelSuccess(callback, response, startTime)
    }
}
