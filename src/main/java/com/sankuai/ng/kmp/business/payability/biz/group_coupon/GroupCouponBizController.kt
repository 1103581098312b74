/*
 * Routes the results of coupon pay, cancel, batch cancel, pay query, revoke query and batch cancel
 * retry requests on to a GroupCouponPayManager and to shared cancel helpers. Each override first
 * lets the base class do its own handling. Most then stop unless the callback is non-null and of
 * the narrower type that step needs. The manager is reached through the inherited marker field
 * with a safe cast, so if marker held another type, the manager steps would be skipped while the
 * common cancel helpers still ran. Success and error paths mirror each other for every request
 * kind.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.business.payability.expect.PermissionCheck
import com.sankuai.ng.kmp.business.payability.expect.group_coupon.GroupCouponPayManager
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

/**
 * 团购券支付业务控制器实现类
 */
class GroupCouponBizController : BaseGroupCouponBizController() {

    /**
     * Fills the inherited fields when the controller is built, before any result arrives: callback
     * gets a PermissionCheck and marker the manager that every override casts to.
     */
    init {
        callback = PermissionCheck()
        marker = GroupCouponPayManager()
    }

    companion object {
        /**
         * Tag prefix for this controller's log lines, such as the one written after a successful
         * pay.
         */
        const val LOG_TAG = "KMP_PAY_GroupCouponBizController_"
    }

    override fun dealWithPayFromApiError(
        req: CouponPayReqV2,
        callback: PayRequestCallback?,
        kmpApiException: KMPApiException,
        time: Long
    ) {
        super.dealWithPayFromApiError(req, callback, kmpApiException, time)
        // The manager hears of a failed pay only when the callback is a PayCallback; a null
        // callback also fails this check and stops here.
        if (callback !is PayCallback) return
        
        (marker as? GroupCouponPayManager)?.handlePayError(callback, kmpApiException, time)
    }

    override fun dealWithPayFromApiSuccess(
        req: CouponPayReqV2,
        resp: CouponPayRespV2,
        callback: PayRequestCallback?,
        time: Long
    ) {
        super.dealWithPayFromApiSuccess(req, resp, callback, time)
        if (callback !is PayCallback) return

        // The manager is told of the result only when the callback is both a PayCallback and a
        // GroupCouponPayStateCallback. The callback sees the loaded coupons first, and only then
        // does the manager get the request and response.
        val stateCallback = callback as? GroupCouponPayStateCallback ?: return
        stateCallback.onCouponLoaded(resp)
        Logger.i(LOG_TAG, "dealWithPaySuccess updateOrder resp = [$resp]")
        (marker as? GroupCouponPayManager)?.onPayResult(req, resp, callback, time)
    }

    override fun dealWithCancelPayFromApiError(
        req: CouponPayCancelReq,
        callback: CancelRequestCallback?,
        kmpApiException: KMPApiException,
        time: Long
    ) {
        super.dealWithCancelPayFromApiError(req, callback, kmpApiException, time)
        callback ?: return
        if (callback !is CancelCallback) return
        
        (marker as? GroupCouponPayManager)?.handleCancelError(callback, kmpApiException, time)
        // The common cancel-error handling runs after the manager, and only for a non-null
        // CancelCallback; the success handler below keeps the same order.
        dealWithCommonCancelPayError(kmpApiException, callback)
    }

    override fun dealWithCancelPayFromApiSuccess(
        req: CouponPayCancelReq,
        resp: CouponPayCancelResp,
        callback: CancelRequestCallback?,
        time: Long
    ) {
        super.dealWithCancelPayFromApiSuccess(req, resp, callback, time)
        callback ?: return
        if (callback !is CancelCallback) return

        (marker as? GroupCouponPayManager)?.onCancelResult(resp, callback, time)
        dealWithCommonCancelPaySuccess(resp, callback)
    }

    override fun dealWithBatchCancelPayFromApiError(
        req: CouponPayBatchCancelReq,
        callback: BatchCancelRequestCallback?,
        kmpApiException: KMPApiException,
        time: Long
    ) {
        // Follows the same order as a single cancel: base handling, a check against
        // BatchCancelQueryCallback, the manager, then the shared batch error helper.
        super.dealWithBatchCancelPayFromApiError(req, callback, kmpApiException, time)
        callback ?: return
        if (callback !is BatchCancelQueryCallback) return
        
        (marker as? GroupCouponPayManager)?.handleBatchCancelError(callback, kmpApiException, time)
        dealWithCommonBatchCancelPayError(kmpApiException, callback)
    }

    override fun dealWithBatchCancelPayFromApiSuccess(
        req: CouponPayBatchCancelReq,
        resp: CouponPayBatchCancelResp,
        callback: BatchCancelRequestCallback?,
        time: Long
    ) {
        super.dealWithBatchCancelPayFromApiSuccess(req, resp, callback, time)
        callback ?: return
        if (callback !is BatchCancelQueryCallback) return
        
        (marker as? GroupCouponPayManager)?.onBatchCancelResult(resp, callback, time)
        dealWithCommonBatchCancelPaySuccess(resp, callback)
    }

    /**
     * Query results go only to the manager; unlike the cancel paths, no common helper runs after
     * it.
     */
    override fun dealWithQueryPayFromApiSuccess(
        req: PayQueryReq,
        resp: PayQueryResp,
        callback: PayQueryRequestCallback?,
        time: Long
    ) {
        super.dealWithQueryPayFromApiSuccess(req, resp, callback, time)
        callback ?: return
        if (callback !is PayQueryCallback) return
        (marker as? GroupCouponPayManager)?.onPayQueryResult(resp, callback, time)
    }

    override fun dealWithQueryPayFromApiError(
        req: PayQueryReq,
        kmpApiException: KMPApiException,
        callback: PayQueryRequestCallback?,
        time: Long
    ) {
        super.dealWithQueryPayFromApiError(req, kmpApiException, callback, time)
        callback ?: return
        if (callback !is PayQueryCallback) return
        (marker as? GroupCouponPayManager)?.handleQueryError(callback, kmpApiException)
    }

    /**
     * The revoke query variant needs a PayQueryRetryCallback rather than a PayQueryCallback, and
     * it sends errors to the manager's generic handleError without the time argument.
     */
    override fun dealWithQueryRevokeFromApiError(
        req: PayQueryReq,
        kmpApiException: KMPApiException,
        callback: PayQueryRetryRequestCallback?,
        time: Long
    ) {
        super.dealWithQueryRevokeFromApiError(req, kmpApiException, callback, time)
        callback ?: return
        if (callback !is PayQueryRetryCallback) return
        (marker as? GroupCouponPayManager)?.handleError(callback, kmpApiException)
    }

    override fun dealWithQueryRevokeFromApiSuccess(
        req: PayQueryReq,
        resp: PayQueryResp,
        callback: PayQueryRetryRequestCallback?,
        time: Long
    ) {
        super.dealWithQueryRevokeFromApiSuccess(req, resp, callback, time)
        callback ?: return
        if (callback !is PayQueryRetryCallback) return
        (marker as? GroupCouponPayManager)?.onPayQueryResultWithCallback(resp, callback, time)
    }

    override fun dealWithRetryBatchCancelError(
        callback: BatchCancelQueryCallback?,
        e: Exception,
        time: Long
    ) {
        // A batch cancel retry can fail with any Exception, so toApiException turns it into the
        // KMPApiException form that both the manager and the common helper take. No type check is
        // made because the parameter is already declared as a BatchCancelQueryCallback.
        super.dealWithRetryBatchCancelError(callback, e, time)
        callback ?: return
        (marker as? GroupCouponPayManager)?.handleBatchCancelError(callback, toApiException(e), time)
        dealWithCommonBatchCancelPayError(toApiException(e), callback)
    }

    override fun dealWithRetryBatchCancelSuccess(
        callback: GroupCouponSelectionCallback?,
        response: CouponPayBatchCancelResp,
        time: Long
    ) {
        super.dealWithRetryBatchCancelSuccess(callback, response, time)
        // Here the callback arrives as a GroupCouponSelectionCallback and is cast rather than
        // checked. A non-null callback that is not also a BatchCancelQueryCallback throws
        // ClassCastException at the manager call, before the common helper runs.
        callback ?: return
        (marker as? GroupCouponPayManager)?.onBatchCancelResult(response, callback as BatchCancelQueryCallback, time)
        dealWithCommonBatchCancelPaySuccess(response, callback as BatchCancelQueryCallback)
    }

}
