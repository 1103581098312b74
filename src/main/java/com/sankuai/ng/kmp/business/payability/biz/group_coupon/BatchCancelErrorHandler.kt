/*
 * Holds a failed batch-cancel call's request, callback, exception and start time, replaying them
 * into the controller's error handling when invoked.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq

internal class BatchCancelErrorHandler(
    private val controller: BaseGroupCouponBizController,
    private val req: CouponPayBatchCancelReq,
    private val callback: BatchCancelRequestCallback,
    private val exception: Exception,
    private val startTime: Long,
) {
    fun invoke() {
        // The exception is converted through toApiException before forwarding.
        controller.dealWithBatchCancelPayFromApiError(req, callback, controller.toApiException(exception), startTime)
    }
}
