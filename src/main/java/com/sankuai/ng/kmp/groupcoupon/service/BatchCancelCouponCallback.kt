/*
 * Routes each PayBatchCancelCallback outcome to the matching optional lambda in a
 * BatchCancelCouponParam, and a success hands the response to batchCancelSuccessBlock.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.BatchCancelCouponParam
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.ng.kmp.groupcoupon.callback.PayBatchCancelCallback

class BatchCancelCouponCallback constructor(
    private val param: BatchCancelCouponParam
) : PayBatchCancelCallback {
    override fun onBatchCancelResult(resp: CouponPayBatchCancelResp) {
        param.batchCancelSuccessBlock?.invoke(resp)
    }

    /**
     * Errors split three ways: onError goes to cloudNetErrorBlock, onRequestError to degradeBlock
     * and onBaseError to netErrorBlock, and an unset block drops the event silently.
     */
    override fun onError(code: Int, msg: String) {
        param.cloudNetErrorBlock?.invoke(code, msg)
    }

    override fun onRequestError(code: Int, msg: String) {
        param.degradeBlock?.invoke(code, msg)
    }

    override fun onBaseError(code: Int, msg: String) {
        param.netErrorBlock?.invoke(code, msg)
    }
}
