package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.biz.BasePayAbilityBizController
import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback
import com.sankuai.ng.kmp.business.payability.callback.LifecycleCallback
import com.sankuai.ng.kmp.business.payability.callback.ToggleCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponBatchCancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayQueryRetryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryCompletionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.business.payability.constants.PayConstants
import com.sankuai.ng.kmp.business.payability.expect.PayConverterUtils
import com.sankuai.ng.kmp.business.payability.expect.group_coupon.GroupCouponDispatcher
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService
import com.sankuai.ng.kmp.business.payability.model.CouponPayModel
import com.sankuai.ng.kmp.business.payability.utils.CouponPlatformUtils
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 团购券支付业务基类：核销、撤销、批量撤销、核销/撤销结果查询。
 *
 * 核销与撤销先经 [callback]（权限处理）放行，再在协程中请求；网络不可用时直接走错误处理。
 * 结果统一回到主线程，经 dealWith* 分发给请求回调；子类覆写 dealWith* 追加团购券专属处理。
 */
open class BaseGroupCouponBizController : BasePayAbilityBizController(), GroupCouponService {

    companion object {
        const val LOG_TAG = "KMP_PAY_BaseGroupCouponBizController_"
    }

    internal val payModel = CouponPayModel()

    // ==================== 支付通道 ====================

    override fun clearAll() {
        release()
    }

    override fun queryWithCallback(type: Int, callback: BooleanCallback) {
        launchInScope {
            try {
                NotifyChangedAction(callback, queryPayability(type))()
            } catch (e: Exception) {
                Logger.e(LOG_TAG, "queryWithCallback error: $e")
                NotifyUnchangedAction(callback)()
            }
        }
    }

    override fun queryWithResult(type: Int, callBack: (Boolean) -> Unit) {
        queryWithCallback(type, PayChannelStatusCallback(callBack))
    }

    // ==================== 核销 ====================

    override fun payCouponV2(req: CouponPayReqV2, callback: GroupCouponPayCallback?, sandardOperateType: Int) {
        payCouponV2(req, callback as PayRequestCallback?, sandardOperateType)
    }

    override fun payCouponV2(req: CouponPayReqV2, callback: GroupCouponPayStateCallback?, sandardOperateType: Int) {
        payCouponV2(req, callback as PayRequestCallback?, sandardOperateType)
    }

    override fun payCouponV2(req: CouponPayReqV2, callback: PayRequestCallback?, sandardOperateType: Int) {
        withPermission(callback, PayConstants.GroupCouponType.GROUP_COUPON_PAY_MSG) {
            launchInScope { payWithContext(callback, req, sandardOperateType) }
        }
    }

    internal suspend fun realPay(req: CouponPayReqV2, callback: PayRequestCallback?, forceOperate: Int) {
        val startTime = currentTimeMillis()
        if (!isAvailable()) {
            Logger.e(LOG_TAG, "group coupon pay is not network")
            dealWithPayFromApiError(req, callback, networkErrorException(), startTime)
            return
        }
        try {
            val resp = payModel.payCouponV2(req, forceOperate)
            withContext(CoroutineDispatchers.mainDispatcher) {
                PaySuccessAction(this@BaseGroupCouponBizController, req, resp, callback, startTime)()
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "group coupon pay from api is error: $e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                PayErrorAction(this@BaseGroupCouponBizController, req, callback, e, startTime)()
            }
        }
    }

    open fun dealWithPayFromApiSuccess(req: CouponPayReqV2, resp: CouponPayRespV2, callback: PayRequestCallback?, time: Long) {
        Logger.i(LOG_TAG, "group coupon pay from api success: $resp")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchConsumeResult(req, resp, elapsed(time), callback)
    }

    open fun dealWithPayFromApiError(req: CouponPayReqV2, callback: PayRequestCallback?, kmpApiException: KMPApiException, time: Long) {
        Logger.e(LOG_TAG, "group coupon pay from api error: $kmpApiException")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchConsumeError(req, kmpApiException, elapsed(time), callback)
    }

    // ==================== 撤销 ====================

    override fun cancelCoupon(req: CouponPayCancelReq, callback: GroupCouponCancelCallback?) {
        cancelCoupon(req, callback as CancelRequestCallback?)
    }

    override fun cancelCoupon(req: CouponPayCancelReq, callback: GroupCouponCancelStateCallback?) {
        cancelCoupon(req, callback as CancelRequestCallback?)
    }

    override fun cancelCoupon(req: CouponPayCancelReq, callback: CancelRequestCallback?) {
        withPermission(callback, PayConstants.GroupCouponType.GROUP_COUPON_REVOKE_MSG) {
            launchInScope { cancelPayWithContext(callback, req) }
        }
    }

    internal suspend fun cancelPayReal(req: CouponPayCancelReq, callback: CancelRequestCallback?) {
        val startTime = currentTimeMillis()
        if (!isAvailable()) {
            Logger.e(LOG_TAG, "group coupon cancel pay is not network")
            dealWithCancelPayFromApiError(req, callback, networkErrorException(), startTime)
            return
        }
        try {
            val resp = payModel.cancelCoupon(req)
            withContext(CoroutineDispatchers.mainDispatcher) {
                CancelPaySuccessAction(this@BaseGroupCouponBizController, req, resp, callback, startTime)()
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "group coupon cancel pay from api is error: $e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                CancelPayErrorAction(this@BaseGroupCouponBizController, req, callback, e, startTime)()
            }
        }
    }

    open fun dealWithCancelPayFromApiSuccess(req: CouponPayCancelReq, resp: CouponPayCancelResp, callback: CancelRequestCallback?, time: Long) {
        Logger.i(LOG_TAG, "group coupon cancel pay from api success: $resp")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchCancelResult(req, resp, elapsed(time), callback)
    }

    open fun dealWithCancelPayFromApiError(req: CouponPayCancelReq, callback: CancelRequestCallback?, kmpApiException: KMPApiException, time: Long) {
        Logger.e(LOG_TAG, "group coupon cancel pay from api error: $kmpApiException")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchCancelError(req, kmpApiException, elapsed(time), callback)
    }

    /**
     * 撤销成功：券撤销状态为成功时回调成功，否则按撤销失败回调。
     */
    fun dealWithCommonCancelPaySuccess(resp: CouponPayCancelResp, callback: CancelCallback) {
        if (resp.couponPayRevoke?.isStatus == true) {
            callback.onCancelSucceeded(resp)
        } else {
            callback.onCancelFailed(resp, KMPApiException(-1, "团购券撤销失败", null))
        }
        callback.onCancelAcknowledged(resp)
    }

    fun dealWithCommonCancelPayError(kmpApiException: KMPApiException, callback: CancelCallback) {
        notifyApiError(kmpApiException, callback)
    }

    // ==================== 批量撤销 ====================

    override fun cancelBatchCoupon(req: CouponPayBatchCancelReq, callback: GroupCouponBatchCancelCallback?) {
        cancelBatchCoupon(req, callback as BatchCancelRequestCallback?)
    }

    override fun cancelBatchCoupon(req: CouponPayBatchCancelReq, callback: BatchCancelRequestCallback?) {
        withPermission(callback, PayConstants.GroupCouponType.GROUP_COUPON_REVOKE_MSG) {
            launchInScope { batchCancelPayWithContext(callback, req) }
        }
    }

    /**
     * 选券页批量撤销：成功后回写订单版本，结果经 dealWithRetryBatchCancel* 处理。
     */
    override fun cancelBatchCoupon(req: CouponPayBatchCancelReq, callback: GroupCouponSelectionCallback?) {
        callback ?: return
        withPermission(callback, PayConstants.GroupCouponType.GROUP_COUPON_REVOKE_MSG) {
            launchInScope {
                callback.onStart()
                val startTime = currentTimeMillis()
                try {
                    val resp = awaitBatchCancel(req, callback)
                    RetryBatchCancelSuccess1(this@BaseGroupCouponBizController, callback, resp, startTime).invoke()
                } catch (e: Exception) {
                    runRetryBatchCancelError(callback, e, startTime)
                }
            }
        }
    }

    internal suspend fun batchCancelPayReal(req: CouponPayBatchCancelReq, callback: BatchCancelRequestCallback?) {
        val startTime = currentTimeMillis()
        if (!isAvailable()) {
            Logger.e(LOG_TAG, "group coupon batch cancel pay is not network")
            dealWithBatchCancelPayFromApiError(req, callback, networkErrorException(), startTime)
            return
        }
        try {
            val resp = payModel.cancelBatchCoupon(req)
            withContext(CoroutineDispatchers.mainDispatcher) {
                if (callback == null) {
                    dealWithBatchCancelPayFromApiSuccess(req, resp, null, startTime)
                } else {
                    BatchCancelSuccessHandler(this@BaseGroupCouponBizController, req, resp, callback, startTime).invoke()
                }
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "group coupon batch cancel pay from api is error: $e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                if (callback == null) {
                    dealWithBatchCancelPayFromApiError(req, null, toApiException(e), startTime)
                } else {
                    BatchCancelErrorHandler(this@BaseGroupCouponBizController, req, callback, e, startTime).invoke()
                }
            }
        }
    }

    /**
     * 在主线程发起批量撤销，结果或异常交给 continuation。
     */
    internal suspend fun batchCancelInner(
        cancelReq: CouponPayBatchCancelReq,
        callback: GroupCouponSelectionCallback,
        continuation: Continuation<CouponPayBatchCancelResp>
    ) {
        try {
            continuation.resume(innerCancelBatchPayFromApi(cancelReq, callback))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    private suspend fun awaitBatchCancel(
        req: CouponPayBatchCancelReq,
        callback: GroupCouponSelectionCallback
    ): CouponPayBatchCancelResp = suspendCoroutine { continuation ->
        launchInScope { batchCancelOnMainDispatcher(req, callback, continuation) }
    }

    open fun dealWithBatchCancelPayFromApiSuccess(req: CouponPayBatchCancelReq, resp: CouponPayBatchCancelResp, callback: BatchCancelRequestCallback?, time: Long) {
        Logger.i(LOG_TAG, "group coupon batch cancel pay from api success: $resp")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchBatchCancelResult(req, resp, elapsed(time), callback)
    }

    open fun dealWithBatchCancelPayFromApiError(req: CouponPayBatchCancelReq, callback: BatchCancelRequestCallback?, kmpApiException: KMPApiException, time: Long) {
        Logger.e(LOG_TAG, "group coupon batch cancel pay from api error: $kmpApiException")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchBatchCancelError(req, kmpApiException, elapsed(time), callback)
    }

    /**
     * 批量撤销成功：先报告撤销成功的张数，再交出整个响应。
     */
    fun dealWithCommonBatchCancelPaySuccess(resp: CouponPayBatchCancelResp, callback: BatchCancelQueryCallback) {
        val revokes = resp.couponPayRevokes.orEmpty()
        val cancelled = revokes.count { it?.payStatus == OrderPayStatusEnum.CANCEL.status }
        callback.onProgressMessage(revokes.size, "撤销成功${cancelled}张")
        callback.onProgress(cancelled)
        callback.onBatchCancelled(resp)
    }

    fun dealWithCommonBatchCancelPayError(kmpApiException: KMPApiException, callback: BatchCancelQueryCallback) {
        notifyApiError(kmpApiException, callback)
    }

    // ==================== 选券撤销（先撤销，再查撤销结果） ====================

    /**
     * firstList/secondList：要撤销的券码与支付单号；thirdList/fourthList：撤销后要查询结果的券码与支付单号。
     * 撤销成功且有待查单号时，以查询结果为准合并响应；撤销失败时若有待查单号，按查询结果生成响应。
     */
    override fun queryGroupCoupons(
        firstList: List<String?>?,
        secondList: List<String?>?,
        thirdList: List<String?>?,
        fourthList: List<String?>?,
        callback: GroupCouponSelectionCallback?
    ) {
        callback ?: return
        val cancelReq = PayConverterUtils.toCouponPayBatchCancelReq(firstList?.filterNotNull(), secondList?.filterNotNull(), callback)
        val queryPayNos = fourthList?.filterNotNull()
        val queryReq = PayConverterUtils.toPayQueryReq(thirdList?.filterNotNull(), queryPayNos, callback)
        withPermission(callback, PayConstants.GroupCouponType.GROUP_COUPON_REVOKE_MSG) {
            launchInScope {
                callback.onStart()
                val startTime = currentTimeMillis()
                val cancelResp = try {
                    awaitBatchCancel(cancelReq, callback)
                } catch (e: Exception) {
                    if (queryPayNos.isNullOrEmpty()) {
                        RetryBatchCancelError1(this@BaseGroupCouponBizController, callback, e, startTime).invoke()
                        return@launchInScope
                    }
                    // 撤销请求失败时，部分券可能已撤销：以撤销结果查询为准
                    try {
                        val generated = PayConverterUtils.generateBatchCancelResp(payModel.queryPayLegacy(queryReq)) ?: throw e
                        RetryBatchCancelSuccess3(this@BaseGroupCouponBizController, callback, generated, startTime).invoke()
                    } catch (queryError: Exception) {
                        RetryBatchCancelError3(this@BaseGroupCouponBizController, callback, queryError, startTime).invoke()
                    }
                    return@launchInScope
                }
                if (queryPayNos.isNullOrEmpty()) {
                    RetryBatchCancelSuccess1(this@BaseGroupCouponBizController, callback, cancelResp, startTime).invoke()
                    return@launchInScope
                }
                try {
                    val merged = PayConverterUtils.mergeBatchCancelResp(payModel.queryPayLegacy(queryReq), cancelResp) ?: cancelResp
                    RetryBatchCancelSuccess2(this@BaseGroupCouponBizController, callback, merged, startTime).invoke()
                } catch (e: Exception) {
                    RetryBatchCancelError2(this@BaseGroupCouponBizController, callback, e, startTime).invoke()
                }
            }
        }
    }

    open fun dealWithRetryBatchCancelSuccess(callback: GroupCouponSelectionCallback?, response: CouponPayBatchCancelResp, time: Long) {
        Logger.i(LOG_TAG, "group coupon retry batch cancel success cost ${elapsed(time)}: $response")
        callback?.onFinish()
    }

    open fun dealWithRetryBatchCancelError(callback: BatchCancelQueryCallback?, e: Exception, time: Long) {
        Logger.e(LOG_TAG, "group coupon retry batch cancel error cost ${elapsed(time)}: $e")
        callback?.onFinish()
    }

    // ==================== 核销/撤销结果查询 ====================

    override fun queryPay(req: PayQueryReq, callback: GroupCouponPayQueryCallback?) {
        queryPay(req, callback as PayQueryRequestCallback?)
    }

    override fun queryPay(req: PayQueryReq, callback: GroupCouponQueryStateCallback?) {
        queryPay(req, callback as PayQueryRequestCallback?)
    }

    override fun queryPay(req: PayQueryReq, callback: PayQueryRequestCallback?) {
        launchInScope {
            if (callback == null) {
                QueryPayAction(this@BaseGroupCouponBizController, req, null)()
            } else {
                QueryPayLauncher(callback, this@BaseGroupCouponBizController, req)()
            }
        }
    }

    override fun queryPay(req: PayQueryReq, callback: GroupCouponPayQueryRetryCallback?) {
        queryPay(req, callback as PayQueryRetryRequestCallback?)
    }

    override fun queryPay(req: PayQueryReq, callback: GroupCouponQueryCompletionCallback?) {
        queryPay(req, callback as PayQueryRetryRequestCallback?)
    }

    override fun queryPay(req: PayQueryReq, callback: PayQueryRetryRequestCallback?) {
        launchInScope { QueryRevokePayLauncher(callback, this@BaseGroupCouponBizController, req)() }
    }

    internal suspend fun queryPayReal(req: PayQueryReq, callback: PayQueryRequestCallback?) {
        val startTime = currentTimeMillis()
        if (!isAvailable()) {
            Logger.e(LOG_TAG, "group coupon query pay is not network")
            dealWithQueryPayFromApiError(req, networkErrorException(), callback, startTime)
            return
        }
        try {
            val resp = payModel.queryPay(req)
            withContext(CoroutineDispatchers.mainDispatcher) {
                QueryPaySuccessAction(this@BaseGroupCouponBizController, req, resp, callback, startTime)()
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "group coupon query pay from api is error: $e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                QueryPayErrorAction(this@BaseGroupCouponBizController, req, e, callback, startTime)()
            }
        }
    }

    /**
     * 撤销结果查询走退款结果接口。
     */
    internal suspend fun queryRevokePayReal(req: PayQueryReq, callback: PayQueryRetryRequestCallback?) {
        val startTime = currentTimeMillis()
        if (!isAvailable()) {
            Logger.e(LOG_TAG, "group coupon query revoke is not network")
            dealWithQueryRevokeFromApiError(req, networkErrorException(), callback, startTime)
            return
        }
        try {
            val resp = payModel.queryPayLegacy(req)
            withContext(CoroutineDispatchers.mainDispatcher) {
                QueryRevokeSuccessAction(this@BaseGroupCouponBizController, req, resp, callback, startTime)()
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "group coupon query revoke from api is error: $e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                QueryRevokeErrorAction(this@BaseGroupCouponBizController, req, e, callback, startTime)()
            }
        }
    }

    open fun dealWithQueryPayFromApiSuccess(req: PayQueryReq, resp: PayQueryResp, callback: PayQueryRequestCallback?, time: Long) {
        Logger.i(LOG_TAG, "group coupon query pay from api success: $resp")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchQueryResult(req, resp, elapsed(time), callback)
    }

    open fun dealWithQueryPayFromApiError(req: PayQueryReq, kmpApiException: KMPApiException, callback: PayQueryRequestCallback?, time: Long) {
        Logger.e(LOG_TAG, "group coupon query pay from api error: $kmpApiException")
        callback ?: return
        callback.onFinish()
        GroupCouponDispatcher.dispatchQueryError(req, kmpApiException, elapsed(time), callback)
    }

    open fun dealWithQueryRevokeFromApiSuccess(req: PayQueryReq, resp: PayQueryResp, callback: PayQueryRetryRequestCallback?, time: Long) {
        Logger.i(LOG_TAG, "group coupon query revoke from api success: $resp")
        callback ?: return
        GroupCouponDispatcher.dispatchQueryRevokeResult(req, resp, elapsed(time), callback)
    }

    open fun dealWithQueryRevokeFromApiError(req: PayQueryReq, kmpApiException: KMPApiException, callback: PayQueryRetryRequestCallback?, time: Long) {
        Logger.e(LOG_TAG, "group coupon query revoke from api error: $kmpApiException")
        callback ?: return
        GroupCouponDispatcher.dispatchQueryRevokeError(req, kmpApiException, elapsed(time), callback)
    }

    // ==================== 内部工具 ====================

    /**
     * 经权限处理放行后执行 [block]；未设置权限处理时不执行。
     */
    private fun withPermission(lifecycleCallback: LifecycleCallback?, message: String, block: () -> Unit) {
        callback?.onResult(lifecycleCallback, message, ToggleCallback { hasPermission ->
            if (hasPermission) {
                block()
            } else {
                Logger.e(LOG_TAG, "$message not permission")
            }
        })
    }

    /**
     * 降级错误码只提示文案，其余错误交给回调。
     */
    private fun notifyApiError(kmpApiException: KMPApiException, callback: GroupCouponCallback) {
        if (CouponPlatformUtils.isDegradeCode(kmpApiException.errorCode)) {
            callback.onMessage(kmpApiException.errorMsg.orEmpty())
        } else {
            callback.onApiError(kmpApiException)
        }
    }

    private fun elapsed(startTime: Long): Long = currentTimeMillis() - startTime
}
