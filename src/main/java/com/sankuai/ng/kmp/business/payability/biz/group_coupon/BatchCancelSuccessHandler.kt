/*
 * Holds a successful batch-cancel call's request, response, callback and start time; invoke
 * replays them unchanged into the controller's success handling.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

internal class BatchCancelSuccessHandler(
    private val controller: BaseGroupCouponBizController,
    private val req: CouponPayBatchCancelReq,
    private val resp: CouponPayBatchCancelResp,
    private val callback: BatchCancelRequestCallback,
    private val startTime: Long,
) {
    fun invoke() {
        // The controller takes resp before callback, unlike the constructor's order.
        controller.dealWithBatchCancelPayFromApiSuccess(req, resp, callback, startTime)
    }
}
