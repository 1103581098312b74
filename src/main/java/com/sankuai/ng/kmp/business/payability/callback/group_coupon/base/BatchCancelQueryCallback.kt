/*
 * Joins GroupCouponCallback with the batch-cancel request contract. It then adds progress updates,
 * pay-query success and failure with elapsed time, a batch-cancel result and a request id.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.base

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface BatchCancelQueryCallback : GroupCouponCallback, BatchCancelRequestCallback {
    fun onProgress(totalCount: Int)

    fun onProgressMessage(totalCount: Int, message: String)

    /**
     * Unlike the inherited onRequestSuccess, whose request is a nullable CouponPayBatchCancelReq,
     * this receives a non-null PayQueryReq.
     */
    fun onQuerySucceeded(request: PayQueryReq, response: PayQueryResp, elapsedTime: Long)

    fun onQueryFailed(request: PayQueryReq, error: KMPApiException, elapsedTime: Long)

    fun onBatchCancelled(response: CouponPayBatchCancelResp)

    val requestId: String
}
