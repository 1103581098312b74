/*
 * Turns the raw outcomes of coupon consume, pay query, revoke query, cancel and batch cancel into
 * calls on group-coupon state callbacks and into posted events. The pay and query hooks first call
 * the base implementation; the cancel hooks do not. Each hook then narrows the generic callback to
 * a group-coupon interface, and does nothing further when the cast fails or the callback is null.
 * Errors are sorted in a fixed order, starting with the coupon degrade check, then
 * network-disabled and timeout checks in an order that differs per path. Each category maps to its
 * own callback method. The class keeps no mutable state of its own, and progress is tracked only
 * through the callbacks.
 */
package com.sankuai.ng.kmp.business.payability.expect.group_coupon

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.commonutils.CollectionUtils
import com.sankuai.ng.commonutils.ToastUtils
import com.sankuai.ng.groupcoupon.common.bean.event.BatchCancelFinishedEvent
import com.sankuai.ng.groupcoupon.common.bean.event.GroupCouponDialogCloseEvent
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryCompletionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryRetryCallback
import com.sankuai.ng.kmp.business.payability.utils.CouponPlatformUtils
import com.sankuai.ng.kmp.business.payability.utils.NetDisableUtils
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

class GroupCouponPayManager : BaseGroupCouponManager() {
    /**
     * Some log calls below use a separate literal tag instead of this field, so filtering logs by
     * this tag alone misses the timeout, conflict and degrade messages.
     */
    private val logTag = "KMP_PAY_KTGroupCouponManager_"

    /**
     * The order of the checks matters: a response that carries the timeout code is treated only as
     * a timeout, even if it also lists conflictPays or a discount conflict.
     */
    override fun onPayResult(req: CouponPayReqV2, resp: CouponPayRespV2, callback: PayCallback?, time: Long) {
        super.onPayResult(req, resp, callback, time)
        val groupCallback = callback as? GroupCouponPayStateCallback ?: return
        if (resp.exceptionCode == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code) {
            LogHelper.error("KMP_PAY_KTBaseGroupCouponManager_", "group coupon consumeCoupon timeout")
            groupCallback.onPayError(
                KMPApiException(
                    ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code,
                    "访问云端网络超时"
                )
            )
            // onPayError has already fired with the timeout code, so the timeout handler only has
            // to hand over the trade numbers to re-query and update the flags.
            handleConsumeTimeout(resp, groupCallback)
            return
        }
        if (!CollectionUtils.isEmpty(resp.conflictPays)) {
            LogHelper.error("KMP_PAY_KTBaseGroupCouponManager_", "group coupon consumeCoupon has conflictPays")
            // A payment conflict first reports the response as failed, whereas a discount conflict
            // below reports it as pending. Both then raise the same kind of error with code -1.
            groupCallback.onPayFailed(resp)
            groupCallback.onPayError(
                KMPApiException(
                    -1,
                    "核销团购券和其他支付冲突。"
                )
            )
            return
        }
        if (resp.hasDiscountConflict) {
            groupCallback.onPayPending(resp)
            LogHelper.error("KMP_PAY_KTBaseGroupCouponManager_", "group coupon consumeCoupon hasDiscountConflict")
            groupCallback.onPayError(
                KMPApiException(
                    -1,
                    "核销团购券和其他优惠冲突。"
                )
            )
            return
        }
        LogHelper.info(logTag, "group coupon pay is real complete success:$resp")
        // Success is reported only after none of the three conditions above matched.
        groupCallback.onPaySucceeded(resp)
    }

    override fun handlePayError(callback: PayCallback?, kmpApiException: KMPApiException, time: Long) {
        super.handlePayError(callback, kmpApiException, time)
        val groupCallback = callback as? GroupCouponPayStateCallback ?: return
        LogHelper.error("KMP_PAY_KTBaseGroupCouponManager_", "group coupon consumeCoupon error sendConsumeFailedEvent$kmpApiException")
        groupCallback.onPayError(kmpApiException)
        // onPayError comes before classification and onError after it, so onError fires for every
        // pay error, including degrade and network cases that were already handled.
        handleConsumeError(kmpApiException, groupCallback)
        groupCallback.onError(kmpApiException)
    }

    private fun handleConsumeError(
        exception: KMPApiException,
        stateCallback: GroupCouponPayStateCallback?
    ) {
        stateCallback ?: return
        // Degrade codes take priority: an exception that is both a degrade code and a
        // network-disabled exception resets the state and never shows the weak-network message.
        if (handleCouponDegrade(exception.errorCode, exception.errorMsg, stateCallback)) {
            LogHelper.error(logTag, "group coupon handleConsumeError：couponDegrade")
            stateCallback.onReset()
            return
        }
        if (NetDisableUtils.isNetDisableException(exception)) {
            LogHelper.error(logTag, "group coupon handleConsumeError: KMPNetDisableException")
            stateCallback.onFailure(0, "网络信号弱，请稍后重试")
            return
        }
        // The callback decides from the underlying cause whether the failure can be recovered
        // from; such failures close the flow instead of showing an error.
        if (stateCallback.isRecoverable(exception.originalCause)) {
            LogHelper.error(logTag, "group coupon handleConsumeError: CouponPayNumChangedException")
            stateCallback.onClose()
            return
        }
        if (exception.errorCode == ExceptionCode.TRY_PAY_PARALLEL_ERROR.code) {
            LogHelper.error(logTag, "group coupon handleConsumeError: consume lock error")
            stateCallback.onPayStateError(exception)
            return
        }
        LogHelper.error(logTag, "group coupon handleConsumeError: onConsumeFailed$exception")
        // This is the fallback for all other errors: the server's code and message are passed
        // through unchanged.
        stateCallback.onFailure(exception.errorCode, exception.errorMsg)
    }

    private fun handleConsumeTimeout(resp: CouponPayRespV2, stateCallback: GroupCouponPayStateCallback?) {
        LogHelper.error(logTag, "group coupon handleConsumeTimeout")
        // A null callback counts as not paying, so no trade numbers are collected; onFlagsChanged
        // is then skipped by the safe call.
        val isPaying = stateCallback?.isPaying() ?: false
        if (isPaying && !CollectionUtils.isEmpty(resp.timeOutPays)) {
            val queryTradeNos = ArrayList<String>()
            // Entries with a null tradeNo are skipped. For example, timeOutPays holding tradeNos
            // "A" and null yields the list ["A"].
            resp.timeOutPays?.forEach {
                it.tradeNo?.let { element ->
                    queryTradeNos.add(element)
                }
            }
            LogHelper.error(logTag, "group coupon handleConsumeTimeout queryTradeNos: $queryTradeNos")
            stateCallback?.onItemsLoaded(queryTradeNos)
        }
        // Runs whether or not trade numbers were loaded, so the first flag is always reset to
        // false after a timeout.
        stateCallback?.onFlagsChanged(false, isPaying)
    }

    override fun onPayQueryResult(resp: PayQueryResp, callback: PayQueryCallback?, time: Long) {
        super.onPayQueryResult(resp, callback, time)
        val queryCallback = callback as? GroupCouponQueryStateCallback ?: return
        val kmpApiException = KMPApiException(
            ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code,
            "Ls返回查询券流水为空"
        )
        LogHelper.info(
            logTag,
            "group coupon query pay success sendConsumeFailedEvent for reload order$kmpApiException"
        )
        // onQueryError fires with this synthetic timeout-coded exception on every query result,
        // before the response is examined.
        queryCallback.onQueryError(kmpApiException)
        handleQueryPayResp(resp, queryCallback)
    }

    private fun handleQueryPayResp(resp: PayQueryResp, stateCallback: GroupCouponQueryStateCallback?) {
        stateCallback ?: return
        LogHelper.info(logTag, "group coupon handleQueryPayResp,orderVersion is ${resp.orderVersion}")
        // The order version is delivered before the emptiness check, so the caller receives it
        // even when payList is null or empty.
        stateCallback.onPage(resp.orderVersion)
        val payList = resp.payList
        if (payList.isNullOrEmpty()) {
            stateCallback.onPageMessage(0, "消费失败，请检查网络后重试")
            LogHelper.error(logTag, "group coupon handleQueryPayResp: payQueryResp.getPayList()=${resp.payList}")
            return
        }
        LogHelper.info(logTag, "group coupon handleQueryPayResp: $resp")
        // With a non-empty payList, onQueryResult runs first and then onQueryResponse, both with
        // the same response.
        stateCallback.onQueryResult(resp)
        stateCallback.onQueryResponse(resp)
    }

    override fun handleQueryError(callback: PayQueryCallback?, kmpApiException: KMPApiException) {
        super.handleQueryError(callback, kmpApiException)
        val queryCallback = callback as? GroupCouponQueryStateCallback ?: return
        LogHelper.info(logTag, "group coupon query pay error sendConsumeFailedEvent$kmpApiException")
        queryCallback.onQueryError(kmpApiException)
        handleQueryPayError(queryCallback, kmpApiException)
    }

    private fun handleQueryPayError(stateCallback: GroupCouponQueryStateCallback, exception: KMPApiException) {
        // A degrade code stops here silently, because handleCouponDegrade has already passed the
        // message to the callback.
        if (handleCouponDegrade(exception.errorCode, exception.errorMsg, stateCallback)) {
            return
        }
        if (NetDisableUtils.isNetDisableException(exception)) {
            // The two flag arguments separate a network failure (true, true) from a query timeout
            // (false, true).
            stateCallback.onFlagsUpdated(true, true)
            LogHelper.error(logTag, "group coupon query onError: NetDisableException")
            return
        }
        if (exception.errorCode == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code) {
            stateCallback.onFlagsUpdated(false, true)
            LogHelper.error(logTag, "group coupon query onError: ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR")
            return
        }
        LogHelper.error(logTag, "group coupon handleQueryPayError: $exception")
        // Any other error gets both a page message carrying the server code and text and a generic
        // onError.
        stateCallback.onPageMessage(exception.errorCode, exception.errorMsg)
        stateCallback.onError(exception)
    }

    override fun onPayQueryResultWithCallback(
        resp: PayQueryResp,
        callback: PayQueryRetryCallback?,
        time: Long
    ) {
        super.onPayQueryResultWithCallback(resp, callback, time)
        val queryCallback = callback as? GroupCouponQueryCompletionCallback ?: return
        LogHelper.info(logTag, "group coupon dealWithQueryRevokeSuccess,orderVersion is ${resp.orderVersion}")
        // The order version and the finished event go out before the payList check, so listeners
        // are released even when the revoke result is empty.
        queryCallback.onRetryCount(resp.orderVersion)
        LogHelper.info(logTag, "group coupon dealWithQueryRevokeSuccess sendBatchCancelFinishedEvent")
        sendMessage(BatchCancelFinishedEvent(queryCallback.retryTotal))

        val payList = resp.payList
        if (payList.isNullOrEmpty()) {
            queryCallback.onCodeReceived("查询撤销结果异常")
            LogHelper.error(logTag, "group coupon query revoke error,payList is null: resp=$resp")
            return
        }
        handleQueryRefundResp(resp, queryCallback)
    }

    /**
     * Expects a non-empty payList, which the caller guarantees; an empty list would make the
     * payList[0] lookups below throw.
     */
    private fun handleQueryRefundResp(
        resp: PayQueryResp,
        stateCallback: GroupCouponQueryCompletionCallback
    ) {
        val size = resp.payList.size
        // More than one entry is treated as a multi-coupon result. If the callback is not yet
        // finished, it gets the success message and the retry response; if it is finished, it gets
        // only onPayQueryResult.
        if (size > 1) {
            if (!stateCallback.isFinished) {
                LogHelper.info(logTag, "group coupon query refund handleQueryRefundResp non donYin is success")
                stateCallback.onCodeReceived("查询撤销结果成功")
                stateCallback.onRetryQueryResponse(resp)
                return
            }
            stateCallback.onPayQueryResult(resp)
            return
        }
        // At this point the list holds exactly one entry, and its status selects the outcome.
        val status = resp.payList[0].status
        if (status == OrderPayStatusEnum.CANCEL.status) {
            val couponCode: String = resp.payList[0].couponCode
            stateCallback.onStatus(couponCode)
            LogHelper.info(logTag, "group coupon query refund single handleQueryRefundResp is success")
            stateCallback.onRetryQueryResponse(resp)
            return
        }
        // A coupon still in refunding reports no result yet and asks for a manual re-check; any
        // status other than cancel or refunding falls through as a failed revoke.
        if (status == OrderPayStatusEnum.REFUNDING.status) {
            LogHelper.error(logTag, "group coupon query refund single handleQueryRefundResp is error,no result")
            stateCallback.onStatusDetail(false, -1, "未查询到撤销结果，请手动查询撤销结果")
            return
        }
        LogHelper.error(logTag, "group coupon query refund single handleQueryRefundResp is error,result failed")
        stateCallback.onStatusDetail(false, -1, "撤销失败")
    }

    override fun handleError(callback: PayQueryRetryCallback?, kmpApiException: KMPApiException) {
        super.handleError(callback, kmpApiException)
        val queryCallback = callback as? GroupCouponQueryCompletionCallback ?: return
        LogHelper.info(logTag, "group coupon dealWithQueryRevokeError sendBatchCancelFinishedEvent")
        // The finished event is sent for every revoke-query error before classification, so
        // waiting listeners are released in all cases.
        sendMessage(BatchCancelFinishedEvent(queryCallback.retryTotal))
        handleQueryRefundError(kmpApiException, queryCallback)
    }

    private fun handleQueryRefundError(exception: KMPApiException, stateCallback: GroupCouponQueryCompletionCallback) {
        if (handleCouponDegrade(exception.errorCode, exception.errorMsg, stateCallback)) {
            LogHelper.error(logTag, "group coupon query refund verifyCoupon: handleCouponDegrade")
            return
        }
        // Both timeout codes are tested before the network check here, the reverse of the
        // pay-query path. The enabled flag is false for a timeout and true for a network-disabled
        // exception.
        if (exception.errorCode == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code ||
            exception.errorCode == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.code) {
            LogHelper.error(
                logTag,
                "group coupon query refund handleConsumeError: ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR"
            )
            stateCallback.onEnabled(false)
            return
        }
        if (NetDisableUtils.isNetDisableException(exception)) {
            LogHelper.error(logTag, "group coupon query refund onError: NetDisableException")
            stateCallback.onEnabled(true)
            return
        }
        // Unclassified errors show the raw server message and then raise onError.
        stateCallback.onCodeReceived(exception.errorMsg)
        stateCallback.onError(exception)
    }

    override fun handleBatchCancelError(
        callback: BatchCancelQueryCallback,
        kmpApiException: KMPApiException,
        time: Long
    ) {
        val batchCallback = callback as? GroupCouponSelectionCallback ?: return
        LogHelper.info(logTag, "group coupon dealWithBatchCancelPayError sendBatchCancelFinishedEvent")
        // The platform code comes from the callback's requestId. The finished event is sent for
        // every batch-cancel error, not only for the version error below.
        sendMessage(BatchCancelFinishedEvent(CouponPlatformUtils.getPlatformCode(batchCallback.requestId)))
        // Only the order-version error closes the dialog, shows a toast asking the user to retry,
        // and dismisses the selection; other codes produce only the event above.
        if (kmpApiException.errorCode == ExceptionCode.ORDER_VERSION_ILLEGAL.code) {
            LogHelper.error(logTag, "group coupon batchCancelCoupon: ExceptionCode.ORDER_VERSION_ILLEGAL")
            sendMessage(
                GroupCouponDialogCloseEvent(
                    5,
                    CouponPlatformUtils.getPlatformCode(batchCallback.requestId)
                )
            )
            ToastUtils.show("订单发生变化，请重新操作")
            batchCallback.onDismiss()
        }
    }

    override fun handleCancelError(
        callback: CancelCallback,
        kmpApiException: KMPApiException,
        time: Long
    ) {
        val cancelCallback = callback as? GroupCouponCancelStateCallback ?: return
        LogHelper.info(logTag, "group coupon dealWithCancelPayError sendBatchCancelFinishedEvent")
        // A single-cancel error only releases listeners, with the platform code taken from
        // getLabel(); no state callback method is invoked.
        sendMessage(BatchCancelFinishedEvent(CouponPlatformUtils.getPlatformCode(cancelCallback.getLabel())))
    }

    override fun onCancelResult(resp: CouponPayCancelResp, callback: CancelCallback, time: Long) {
        val cancelCallback = callback as? GroupCouponCancelStateCallback ?: return
        // The finished event is sent only when isSelected is false; otherwise a successful cancel
        // posts nothing.
        if (!cancelCallback.isSelected) {
            LogHelper.info(logTag, "group coupon cancel pay success is not retreatGoods will sendMessage")
            sendMessage(BatchCancelFinishedEvent(CouponPlatformUtils.getPlatformCode(cancelCallback.getLabel())))
        }
    }

    override fun onBatchCancelResult(
        resp: CouponPayBatchCancelResp,
        callback: BatchCancelQueryCallback,
        time: Long
    ) {
        val batchCallback = callback as? GroupCouponSelectionCallback ?: return
        // Same rule for batch cancel, with isEnabled as the gate in place of isSelected.
        if (!batchCallback.isEnabled) {
            LogHelper.info(logTag, "group coupon  batch cancel pay success is not retreatGoods will sendMessage")
            sendMessage(BatchCancelFinishedEvent(CouponPlatformUtils.getPlatformCode(batchCallback.requestId)))
        }
    }

    /**
     * Shared first step of the pay, query and revoke error paths; the three state callback types
     * are all accepted as GroupCouponCallback.
     */
    private fun handleCouponDegrade(code: Int, message: String?, callback: GroupCouponCallback?): Boolean {
        if (callback == null) {
            return false
        }
        // Returns true only for degrade codes, after forwarding the message with null turned into
        // an empty string. Callers then skip their other checks.
        if (CouponPlatformUtils.isDegradeCode(code)) {
            LogHelper.error("KMP_PAY_KTBaseGroupCouponManager_", "group coupon handleCouponDegrade: $code")
            callback.onMessage(message.orEmpty())
            return true
        }
        return false
    }
}
