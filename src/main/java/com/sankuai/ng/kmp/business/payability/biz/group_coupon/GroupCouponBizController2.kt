/*
 * Turns the results of group coupon pay, cancel and batch cancel calls into calls on the caller's
 * callbacks. Each override first lets the base controller handle the result. It then continues
 * only when the callback is of the expected group coupon type; other callbacks get only the base
 * handling. A pay success is sorted into timeout, conflict, success or empty-record cases. A pay
 * error is sorted by network state, by whether the callback reports it is paying, and by the error
 * code, and each case ends in a message, a result call or an abort.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayCallback
import com.sankuai.ng.kmp.business.payability.exception.isTimeoutError
import com.sankuai.ng.kmp.business.payability.exception.KMPCouponExceptionCode
import com.sankuai.ng.kmp.business.payability.expect.CoroutineNetworkChecker
import com.sankuai.ng.kmp.business.payability.expect.PermissionCheckNoop
import com.sankuai.ng.kmp.business.payability.expect.bean.hasDiscountConflict
import com.sankuai.ng.kmp.business.payability.expect.bean.isForceUse
import com.sankuai.ng.kmp.business.payability.expect.group_coupon.GroupCouponManager
import com.sankuai.ng.kmp.business.payability.logMessage
import com.sankuai.ng.kmp.business.payability.utils.CouponPlatformUtils
import com.sankuai.ng.kmp.business.payability.utils.NetDisableUtils
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import kotlinx.coroutines.withContext

class GroupCouponBizController2 : BaseGroupCouponBizController() {

    /**
     * Fills the base controller's callback and marker fields at construction, so later casts of
     * marker to GroupCouponManager find the instance set here unless something replaces it.
     */
    init {
        callback = PermissionCheckNoop()
        marker = GroupCouponManager()
    }

    companion object {
        /**
         * Prefix used for every log line written by this controller.
         */
        const val TAG = "KMP_PAY_GroupCouponBizMobileController_"
    }


    /**
     * The base handling runs first. A null request stops there, and the manager step is skipped if
     * marker is no longer a GroupCouponManager.
     */
    override fun dealWithRetryBatchCancelError(
        wapperRequest: BatchCancelQueryCallback?,
        e: Exception,
        startTime: Long
    ) {
        super.dealWithRetryBatchCancelError(wapperRequest, e, startTime)
        val request = wapperRequest ?: return
        val marker = marker as? GroupCouponManager
        // The generic Exception is converted with toApiException before it reaches the manager.
        marker?.handleBatchCancelError(request, toApiException(e), startTime)
    }

    /**
     * The base success handling always runs. The shared single-cancel success path runs only for a
     * non-null callback that is a CancelCallback.
     */
    override fun dealWithCancelPayFromApiSuccess(
        req: CouponPayCancelReq,
        resp: CouponPayCancelResp,
        callback: CancelRequestCallback?,
        startTime: Long
    ) {
        super.dealWithCancelPayFromApiSuccess(req, resp, callback, startTime)
        if (callback == null) return
        val cancelCallback = callback as? CancelCallback ?: return
        dealWithCommonCancelPaySuccess(resp, cancelCallback)
    }

    /**
     * Same order as the single cancel. The callback must be a BatchCancelQueryCallback, or only
     * the base handling happens.
     */
    override fun dealWithBatchCancelPayFromApiSuccess(
        req: CouponPayBatchCancelReq,
        resp: CouponPayBatchCancelResp,
        callback: BatchCancelRequestCallback?,
        startTime: Long
    ) {
        super.dealWithBatchCancelPayFromApiSuccess(req, resp, callback, startTime)
        if (callback == null) return
        val cancelCallback = callback as? BatchCancelQueryCallback ?: return
        dealWithCommonBatchCancelPaySuccess(resp, callback = cancelCallback)
    }

    /**
     * Mirrors the cancel success path. The API exception goes on unchanged to the shared
     * single-cancel error handler.
     */
    override fun dealWithCancelPayFromApiError(
        req: CouponPayCancelReq,
        callback: CancelRequestCallback?,
        kmpApiException: KMPApiException,
        startTime: Long
    ) {
        super.dealWithCancelPayFromApiError(req, callback, kmpApiException, startTime)
        if (callback == null) return
        val cancelCallback = callback as? CancelCallback ?: return
        dealWithCommonCancelPayError(kmpApiException, cancelCallback)
    }


    /**
     * Batch variant of the cancel error path, limited to BatchCancelQueryCallback.
     */
    override fun dealWithBatchCancelPayFromApiError(
        req: CouponPayBatchCancelReq,
        callback: BatchCancelRequestCallback?,
        kmpApiException: KMPApiException,
        startTime: Long
    ) {
        super.dealWithBatchCancelPayFromApiError(req, callback, kmpApiException, startTime)
        if (callback == null) return
        val cancelCallback = callback as? BatchCancelQueryCallback ?: return
        dealWithCommonBatchCancelPayError(kmpApiException, cancelCallback)
    }

    /**
     * Error dispatch happens only when the callback passes both casts, to PayCallback and then to
     * GroupCouponPayCallback.
     */
    override fun dealWithPayFromApiError(
        req: CouponPayReqV2,
        callback: PayRequestCallback?,
        kmpApiException: KMPApiException,
        startTime: Long
    ) {
        super.dealWithPayFromApiError(req, callback, kmpApiException, startTime)
        if (callback == null) return
        val payCallback = callback as? PayCallback ?: return
        val groupCouponCallback = payCallback as? GroupCouponPayCallback ?: return

        dispatchConsumeError(startTime, groupCouponCallback, kmpApiException)
    }

    /**
     * The cases are tried in order: a timeout exception code in the response, then a conflict,
     * then a non-empty coupon record list, and finally an empty or null list, which is reported as
     * a pay error.
     */
    override fun dealWithPayFromApiSuccess(
        req: CouponPayReqV2,
        resp: CouponPayRespV2,
        callback: PayRequestCallback?,
        startTime: Long
    ) {
        super.dealWithPayFromApiSuccess(req, resp, callback, startTime)
        if (callback == null) return
        val payCallback = callback as? PayCallback ?: return
        val groupCouponCallback = payCallback as? GroupCouponPayCallback ?: return
        if (resp.exceptionCode == KMPCouponExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code) {
            //超时， 核销异常
            Logger.e(TAG, "group coupon consumeCoupon cloud time out")
            // On timeout, a callback that reports it is paying only gets a message to check the
            // checkout page; otherwise the flow is aborted.
            if (groupCouponCallback.isPaying()) {
                logMessage("请在结账页确认核销结果")
            } else {
                groupCouponCallback.onAbort()
            }
        } else if (req.isForceUse != 1 && (resp.hasDiscountConflict() && (
                    !resp.discountRecombination?.unavailableDiscountList.isNullOrEmpty()
                            || !resp.discountRecombination?.partUnavailableDiscountList.isNullOrEmpty())
                    || !resp.conflictPays.isNullOrEmpty())
        ) {
            Logger.e(TAG, "group coupon consumeCoupon hastConflict")
            //核销异常
            groupCouponCallback.onDone()
            val errorMsg: String
            // Pay conflicts take precedence: if conflictPays is non-empty, this branch runs even
            // when a discount conflict is also present.
            if (!resp.conflictPays.isNullOrEmpty()) {
                //核销失败，核销和支付方式冲突
                Logger.e(TAG, "group coupon consumeCoupon has conflictPays")
                groupCouponCallback.onPayFailed(resp)
                groupCouponCallback.onCouponPending(resp, startTime)
                errorMsg = "核销团购券和其他支付冲突。"
            } else {
                Logger.e(TAG, "group coupon consumeCoupon hasDiscountConflict")
                //核销失败，优惠券和优惠冲突
                groupCouponCallback.onPayPending(resp)
                groupCouponCallback.onCouponRetry(resp, startTime)
                errorMsg = "核销团购券和其他优惠冲突。"
            }
            // Both conflict kinds finish with a synthetic error code -1 carrying the chosen
            // message.
            groupCouponCallback.onPayError(KMPApiException(-1, errorMsg, null))
        } else if (!resp.couponInfoList.isNullOrEmpty()) {
            dispatchConsumeSuccess(startTime, groupCouponCallback, resp)
        } else {
            Logger.e(TAG, "couponPayResp.couponInfoList == null is true")
            groupCouponCallback.onPayError(KMPApiException(-1, "核销流水为空", null))
        }
    }

    private fun dispatchConsumeSuccess(
        startTime: Long,
        callback: GroupCouponPayCallback,
        couponPayResp: CouponPayRespV2
    ) {
        // Per-coupon counting happens only when the callback allows continuing. Otherwise the
        // whole response is treated as a full success without checking payStatus.
        if (callback.canContinue()) {
            var successNum = 0
            couponPayResp.couponInfoList?.forEach {
                // payStatus 1 counts as a successful redemption
                if (it.payStatus == 1) {
                    successNum++
                }
            }
            // Example: with three records of which two have payStatus 1, successNum is 2, which is
            // not 3, so onCouponPaid receives 2. From the pay success path the list is never
            // empty, so a count of zero always means a partial result.
            if (couponPayResp.couponInfoList != null && successNum == couponPayResp.couponInfoList.size) {
                Logger.i(TAG, "group coupon consumeCoupon douYin success$couponPayResp")
                showConsumeSuccess(callback, startTime, couponPayResp)
            } else {
                Logger.e(TAG, "group coupon showDouYinConsumeResultDialog result:$couponPayResp,successNum:$successNum")
                //部分成功
                callback.onCouponPaid(couponPayResp, successNum)
            }
        } else {
            Logger.i(TAG, "group coupon consumeCoupon success$couponPayResp")
            showConsumeSuccess(callback, startTime, couponPayResp)
        }
    }

    /**
     * Callbacks fire in a fixed order: onRetry, then onTick with the start time, then
     * onPaySucceeded with the response.
     */
    private fun showConsumeSuccess(
        callback: GroupCouponPayCallback,
        startTime: Long,
        couponPayResp: CouponPayRespV2
    ) {
        Logger.i(TAG, "group coupon consumeCoupon complete success [$couponPayResp]")
        logMessage("团购券核销成功")
        callback.onRetry()
        callback.onTick(startTime)
        callback.onPaySucceeded(couponPayResp)
    }

    /**
     * onTickError is always reported first. After that exactly one branch runs, and the network
     * check comes before the paying check.
     */
    private fun dispatchConsumeError(
        startTime: Long,
        callback: GroupCouponPayCallback,
        e: KMPApiException
    ) {
        //核销失败
        callback.onTickError(startTime, e)
        if (NetDisableUtils.isNetDisableException(e)) {
            Logger.e(TAG, "group coupon pay error is no network")
            // A no-network error shows a fixed dialog and skips all code-specific handling, even
            // while paying.
            callback.onCouponResult(
                "验券异常",
                "当前网络不可用，请检查你的网络设置",
                false
            )
        } else if (callback.isPaying()) {
            Logger.e(TAG, "group coupon before pay error is:$e ")
            // While paying, the raw error reaches onPayError before the message-only handling in
            // handleBeforePayError.
            callback.onPayError(e)
            handleBeforePayError(e, callback)
        } else {
            handlePayError(e, callback)
        }
    }


    /**
     * Used when the callback is not paying. An order-version error (illegal or expired) asks for a
     * refresh. A handled error or a retryable error is only logged. Every other error leads to
     * onCouponResult, after an abort if it is a timeout.
     */
    private fun handlePayError(
        kmpApiException: KMPApiException,
        callback: GroupCouponPayCallback
    ) {
        //核销失败,还没走到支付
        if (kmpApiException.errorCode == KMPCouponExceptionCode.ORDER_VERSION_ILLEGAL.code || kmpApiException.errorCode == KMPCouponExceptionCode.ORDER_VERSION_EXPIRE.code) {
            //订单版本号不合法、过期，提示重新核销
            Logger.e(TAG, "group coupon  pay error is order change$kmpApiException")
            callback.onCouponResult("核销异常", "当前订单发生变更需刷新订单重新核销", true)
        } else {
            // On JVM, only a handled error with the unauthorized-access code is silenced. On other
            // platforms, any error with isHandle == true is silenced.
            if (!PlatformUtils.isJvm() && kmpApiException.isHandle == true || PlatformUtils.isJvm() && kmpApiException.errorCode == KMPCouponExceptionCode.UNAUTHORIZED_ACCESS.code && kmpApiException.isHandle == true) {
                //已上报异常
                Logger.e(TAG, "group coupon  pay error is handle$kmpApiException")
            } else if (callback.isRetryable(kmpApiException)) {
                //可重试的异常
                Logger.e(TAG, "group coupon  pay error is other system$kmpApiException")
            } else {
                // A timeout aborts the flow but does not return, so the degrade or error result
                // below is still delivered.
                if (isTimeoutError(kmpApiException)) {
                    //LS 超时
                    Logger.e(TAG, "group coupon  pay error is LS timeout$kmpApiException")
                    callback.onAbort()
                }
                // A degrade code is shown as a toast with an empty title. Any other code is shown
                // as a "coupon unavailable" dialog, with false passed as the third argument.
                if (CouponPlatformUtils.isDegradeCode(kmpApiException.errorCode)) {
                    //核销降级流程处理
                    Logger.e(TAG, "group coupon  pay error is" + "CouponDegrade " + kmpApiException)
                    callback.onCouponResult("", kmpApiException.errorMsg, isToast = true)
                } else {
                    //核销失败
                    Logger.e(TAG, "group coupon pay error,show error dialog : $kmpApiException")
                    callback.onCouponResult("团购券不可用", kmpApiException.errorMsg, false)
                }
            }
        }
    }

    /**
     * Used while paying. Unlike handlePayError, a handled error is silenced here on non-JVM
     * platforms only, with no special error-code case for JVM. The remaining errors only produce
     * log messages and never call onAbort or onCouponResult.
     */
    private fun handleBeforePayError(
        kmpApiException: KMPApiException,
        callback: GroupCouponPayCallback
    ) {
        //核销失败
        if (kmpApiException.errorCode == KMPCouponExceptionCode.ORDER_VERSION_ILLEGAL.code || kmpApiException.errorCode == KMPCouponExceptionCode.ORDER_VERSION_EXPIRE.code) {
            //订单版本号不合法、过期，提示重新核销
            Logger.e(TAG, "group coupon before pay error is order change$kmpApiException")
            callback.onCouponResult("核销异常", "当前订单发生变更需刷新订单重新核销", true)
        } else {
            if (!PlatformUtils.isJvm() && kmpApiException.isHandle == true) {
                //已上报异常
                Logger.e(TAG, "group coupon before pay error is handle$kmpApiException")
            } else if (callback.isRetryable(kmpApiException)) {
                //可重试的异常
                Logger.e(TAG, "group coupon before is other system error$kmpApiException")
            } else {
                // The messages are produced in a launched coroutine on the main dispatcher. This
                // method therefore returns before they appear, and the network check may suspend.
                launchInScope {
                    withContext(CoroutineDispatchers.mainDispatcher) {
                        if (isTimeoutError(kmpApiException)) {
                            //LS 超时
                            Logger.e(TAG, "group coupon before is LS timeout$kmpApiException")
                            // For a timeout, the message depends on connectivity at the moment of
                            // the check. An unavailable network asks the user to check the network
                            // or POS connection; otherwise the user is told to confirm the result
                            // on the checkout page.
                            if (!CoroutineNetworkChecker.isNetworkAvailable()) {
                                Logger.e(TAG, "group coupon before is not network$kmpApiException")
                                logMessage("请确认网络连接/POS连接是否正常")
                            } else {
                                //核销流程中操作
                                logMessage("请在结账页确认核销结果")
                            }
                        } else {
                            // A non-timeout error's own errorMsg is appended to the failure
                            // message shown to the user.
                            Logger.e(TAG, "group coupon before is pay error$kmpApiException")
                            //核销下单失败
                            logMessage("核销失败：${kmpApiException.errorMsg}")
                        }
                    }
                }
            }
        }
    }


}
