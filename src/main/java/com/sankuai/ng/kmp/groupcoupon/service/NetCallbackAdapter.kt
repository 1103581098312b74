/*
 * Chains a batch cancel after an earlier ApiCallback-based call: errors go straight to the
 * PayBatchCancelCallback, and only completion starts batchCancelCoupon.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.common.net.ApiCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayBatchCancelCallback

/**
 * 网络回调适配器：出错时转发错误，完成后发起批量撤销
 */
class NetCallbackAdapter(private val callback: PayBatchCancelCallback, private val service: GroupCouponService, private val couponCodes: List<String>, private val couponIds: List<String>, private val reason: String, private val type: Int) : ApiCallback {
    override fun onError(code: Int, msg: String) {
        callback.onError(code, msg)
    }

    override fun onFinish() {
        // The stored codes, ids, reason and type pass through unchanged, and the same callback
        // receives the batch-cancel result.
        service.batchCancelCoupon(couponCodes, couponIds, reason, type, callback)
    }
}
