/*
 * Concrete group coupon manager that overrides every hook of the base class. Each override
 * forwards its arguments unchanged to the base implementation. Because each base hook has an empty
 * body, any result or error delivered here reaches no callback and changes no state. The class is
 * final, so callers wanting different handling must change these bodies rather than subclass.
 */
package com.sankuai.ng.kmp.business.payability.expect.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

class GroupCouponManager : BaseGroupCouponManager() {
    /**
     * Forwards to the empty base hook, so neither the request, the response nor the callback is
     * read here.
     */
    override fun onPayResult(
        req: CouponPayReqV2,
        resp: CouponPayRespV2,
        callback: PayCallback?,
        requestTime: Long
    ) {
        super.onPayResult(req, resp, callback, requestTime)
    }

    /**
     * The exception and request time are handed to the base and go no further.
     */
    override fun handlePayError(
        callback: PayCallback?,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
        super.handlePayError(callback, kmpApiException, requestTime)
    }

    override fun handleCancelError(
        callback: CancelCallback,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
        super.handleCancelError(callback, kmpApiException, requestTime)
    }

    /**
     * The non-null cancel callback is passed to the base but never invoked.
     */
    override fun onCancelResult(resp: CouponPayCancelResp, callback: CancelCallback, requestTime: Long) {
        super.onCancelResult(resp, callback, requestTime)
    }

    /**
     * Batch-cancel results, including the order version the response carries, are not read on this
     * path.
     */
    override fun onBatchCancelResult(
        resp: CouponPayBatchCancelResp,
        callback: BatchCancelQueryCallback,
        requestTime: Long
    ) {
        super.onBatchCancelResult(resp, callback, requestTime)
    }

    override fun handleBatchCancelError(
        callback: BatchCancelQueryCallback,
        kmpApiException: KMPApiException,
        requestTime: Long
    ) {
        super.handleBatchCancelError(callback, kmpApiException, requestTime)
    }

    /**
     * Query result hook for plain callbacks; the retry variant below forwards the same way.
     */
    override fun onPayQueryResult(
        resp: PayQueryResp,
        callback: PayQueryCallback?,
        requestTime: Long
    ) {
        super.onPayQueryResult(resp, callback, requestTime)
    }

    override fun handleQueryError(callback: PayQueryCallback?, kmpApiException: KMPApiException) {
        super.handleQueryError(callback, kmpApiException)
    }

    override fun onPayQueryResultWithCallback(
        resp: PayQueryResp,
        callback: PayQueryRetryCallback?,
        requestTime: Long
    ) {
        super.onPayQueryResultWithCallback(resp, callback, requestTime)
    }

    /**
     * Error pair of onPayQueryResultWithCallback; it forwards without the request time, which the
     * base signature lacks.
     */
    override fun handleError(callback: PayQueryRetryCallback?, kmpApiException: KMPApiException) {
        super.handleError(callback, kmpApiException)
    }
}
