/*
 * Extends PayQueryRetryCallback with status, retry-count, code and detail notifications and an
 * enable toggle. Implementers also expose two values, isFinished and retryTotal.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface GroupCouponQueryCompletionCallback : PayQueryRetryCallback {
    fun onStatus(status: String)

    fun onRetryCount(count: Int)

    fun onCodeReceived(orderCode: String)

    fun onStatusDetail(resultCode: Boolean, statusCode: Int, statusDesc: String)

    val isFinished: Boolean

    /**
     * A second PayQueryResp hook, alongside the inherited onRetryQueryResponse and onResult.
     */
    fun onPayQueryResult(response: PayQueryResp)

    val retryTotal: Int

    fun onEnabled(enabled: Boolean)
}
