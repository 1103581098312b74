/*
 * Routes the outcome of each group-coupon request to the callback that issued it. The requests are
 * consume, pay query, revoke query, single cancel and batch cancel. Each kind has an error method
 * and a result method, and each forwards the request, the exception or response, and the time
 * value unchanged to onRequestError or onRequestSuccess. The object holds no state, so calls can
 * arrive in any order and on any thread the caller uses. The methods only pick the callback type
 * for the request kind.
 */
package com.sankuai.ng.kmp.business.payability.expect.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

object GroupCouponDispatcher {
    /**
     * The request is nullable here, so a consume failure can be reported even when no request
     * object exists; the query error methods below accept null the same way.
     */
    fun dispatchConsumeError(
        req: CouponPayReqV2?,
        kmpApiException: KMPApiException,
        time: Long,
        callback: PayRequestCallback
    ) {
        callback.onRequestError(req, kmpApiException, time)
    }

    fun dispatchConsumeResult(
        req: CouponPayReqV2,
        resp: CouponPayRespV2,
        time: Long,
        callback: PayRequestCallback
    ) {
        callback.onRequestSuccess(req, resp, time)
    }

    fun dispatchQueryError(
        req: PayQueryReq?,
        kmpApiException: KMPApiException,
        time: Long,
        callback: PayQueryRequestCallback
    ) {
        callback.onRequestError(req, kmpApiException, time)
    }

    fun dispatchQueryResult(
        req: PayQueryReq,
        resp: PayQueryResp,
        time: Long,
        callback: PayQueryRequestCallback
    ) {
        callback.onRequestSuccess(req, resp, time)
    }

    /**
     * Shares PayQueryReq and PayQueryResp with the plain query pair but delivers to
     * PayQueryRetryRequestCallback, which keeps revoke-status polling separate from ordinary pay
     * queries.
     */
    fun dispatchQueryRevokeError(
        req: PayQueryReq?,
        kmpApiException: KMPApiException,
        time: Long,
        callback: PayQueryRetryRequestCallback
    ) {
        callback.onRequestError(req, kmpApiException, time)
    }
    fun dispatchQueryRevokeResult(
        req: PayQueryReq,
        resp: PayQueryResp,
        time: Long,
        callback: PayQueryRetryRequestCallback
    ) {
        callback.onRequestSuccess(req, resp, time)
    }

    /**
     * Unlike the consume and query error methods, both cancel error methods require a non-null
     * request.
     */
    fun dispatchCancelError(
        req: CouponPayCancelReq,
        kmpApiException: KMPApiException,
        time: Long,
        callback: CancelRequestCallback
    ) {
        callback.onRequestError(req, kmpApiException, time)
    }

    fun dispatchCancelResult(
        req: CouponPayCancelReq,
        resp: CouponPayCancelResp,
        time: Long,
        callback: CancelRequestCallback
    ) {
        callback.onRequestSuccess(req, resp, time)
    }


    fun dispatchBatchCancelError(
        req: CouponPayBatchCancelReq,
        kmpApiException: KMPApiException,
        time: Long,
        callback: BatchCancelRequestCallback
    ) {
        callback.onRequestError(req, kmpApiException, time)
    }

    fun dispatchBatchCancelResult(
        req: CouponPayBatchCancelReq,
        resp: CouponPayBatchCancelResp,
        time: Long,
        callback: BatchCancelRequestCallback
    ) {
        callback.onRequestSuccess(req, resp, time)
    }
}
