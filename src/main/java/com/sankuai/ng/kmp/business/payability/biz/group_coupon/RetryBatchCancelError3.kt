/*
 * Captures callback, exception and start time of a failed batch-cancel retry; invoke forwards
 * them, without converting the exception, to dealWithRetryBatchCancelError.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback

internal class RetryBatchCancelError3(
    private val controller: BaseGroupCouponBizController,
    private val callback: GroupCouponSelectionCallback,
    private val exception: Exception,
    private val startTime: Long,
) {
    fun invoke() {
        controller.dealWithRetryBatchCancelError(callback, exception, startTime)
    }
}
