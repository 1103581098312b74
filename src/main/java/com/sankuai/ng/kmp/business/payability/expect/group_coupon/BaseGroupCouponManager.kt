/*
 * Declares the result and error hooks a group coupon manager can override for four flows: coupon
 * pay, single cancel, batch cancel and pay query. Each hook pairs a response or a KMPApiException
 * with the caller's callback. Every hook here has an empty body, so when a subclass leaves one
 * alone, that outcome is dropped and no callback is invoked from this class. Pay and query
 * callbacks may be null, while cancel and batch-cancel callbacks may not. The companion holds the
 * log tag shared by subclasses.
 */
package com.sankuai.ng.kmp.business.payability.expect.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback
import com.sankuai.ng.kmp.business.payability.expect.BasePayAbilityManager
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

abstract class BaseGroupCouponManager constructor() : BasePayAbilityManager() {
    /**
     * The only hook that also receives the original request alongside the response.
     */
    open fun onPayResult(
        req: CouponPayReqV2,
        resp: CouponPayRespV2,
        callback: PayCallback?,
        requestTime: Long
    ) {
    }

    open fun handlePayError(
        callback: PayCallback?,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
    }

    open fun onCancelResult(resp: CouponPayCancelResp, callback: CancelCallback, requestTime: Long) {
    }

    open fun handleCancelError(
        callback: CancelCallback,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
    }

    open fun onBatchCancelResult(
        resp: CouponPayBatchCancelResp,
        callback: BatchCancelQueryCallback,
        requestTime: Long
    ) {
    }

    open fun handleBatchCancelError(
        callback: BatchCancelQueryCallback,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
    }

    open fun onPayQueryResult(
        resp: PayQueryResp,
        callback: PayQueryCallback?,
        requestTime: Long
    ) {
    }

    /**
     * Unlike the pay, cancel and batch-cancel error hooks, the two query error hooks take no
     * request time.
     */
    open fun handleQueryError(callback: PayQueryCallback?, kmpApiException: KMPApiException) {
    }

    /**
     * Counterpart of onPayQueryResult for retry-style callbacks, with handleError as its error
     * pair.
     */
    open fun onPayQueryResultWithCallback(
        resp: PayQueryResp,
        callback: PayQueryRetryCallback?,
        requestTime: Long
    ) {
    }

    open fun handleError(callback: PayQueryRetryCallback?, kmpApiException: KMPApiException) {
    }

    /**
     * 日志TAG
     */
    companion object {
        const val logTag: String = "KMP_PAY_KTBaseGroupCouponManager_"
    }
}
