/*
 * Gives payment controllers shared support: a coroutine scope that subclasses start work in, a
 * network availability check, time lookup, a payability query, and conversion of any exception
 * into KMPApiException. Callers set a result handler and a tag as mutable public fields. release
 * first tells the handler that the flow was cancelled and then cancels the scope. The scope is
 * created once per instance and is never recreated.
 */
package com.sankuai.ng.kmp.business.payability.biz

import com.sankuai.ng.kmp.business.payability.PayabilityResultHandler
import com.sankuai.ng.kmp.business.payability.PayabilityTag
import com.sankuai.ng.kmp.business.payability.exception.KmpNetDisableException
import com.sankuai.ng.kmp.business.payability.expect.CoroutineNetworkChecker
import com.sankuai.ng.kmp.business.payability.model.CouponCheckModel
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 支付业务基类
 */
open class BasePayAbilityBizController {

    var callback: PayabilityResultHandler? = null

    var marker: PayabilityTag? = null

    /**
     * Both launchInScope and cancelScope act on this one scope, so coroutines started through
     * launchInScope are the ones cancelScope cancels.
     */
    private val scope = MainScope()

    private val couponQuery = CouponCheckModel()

    companion object {
        const val TAG = "KMP_PAY_BasePayAbilityBizController_"
    }

    protected fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    fun cancelScope() {
        scope.cancel()
    }

    internal suspend fun isAvailable(): Boolean {
        return CoroutineNetworkChecker.isNetworkAvailable()
    }

    fun currentTimeMillis(): Long {
        val currentTime = TimeManager.currentTime
        Logger.i(TAG, "currentTime millis is：${currentTime}")
        return currentTime
    }

    /**
     * A KMPApiException is returned unchanged. Any other exception is logged and wrapped with code
     * -9999, its message (or a fallback text if the message is null), and its cause rather than
     * the exception itself.
     */
    fun toApiException(e: Exception): KMPApiException {
        if (e is KMPApiException) {
            return e
        }

        Logger.e(TAG, "getKmpApiException is unknown：${e}")
        return KMPApiException(-9999, e.message ?: "未知错误", e.cause)
    }


    /**
     * Uses code -1 with a KmpNetDisableException cause, which sets it apart from the -9999 wrapper
     * made by toApiException.
     */
    fun networkErrorException(): KMPApiException {
        return KMPApiException(
            -1,
            "网络连接异常，请检查网络",
            KmpNetDisableException()
        )
    }

    /**
     * onCancel runs before the scope is cancelled. If callback is null, only that notification is
     * skipped.
     */
    fun release() {
        callback?.onCancel()
        cancelScope()
    }

    /**
     * Delegates to this instance's CouponCheckModel.
     */
    suspend fun queryPayability(type: Int): Boolean {
        return couponQuery.isPayable(type)
    }
}
