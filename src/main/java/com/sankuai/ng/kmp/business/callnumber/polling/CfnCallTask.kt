/*
 * Fetches the status of one order by trade number on a coroutine in the given scope, stores it
 * through CfnOrderProvider and reports a code and message to the optional callback. The callback
 * gets 200 on success, the exception's own code for KMPApiException, and -1 otherwise, including
 * for an empty or null trade number, which is rejected before any coroutine starts.
 */
package com.sankuai.ng.kmp.business.callnumber.polling

import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberApi
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusCallback
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import kotlinx.coroutines.launch

/**
 * 取餐任务
 */
class CfnCallTask(
    private val service: CallNumberApi = CallNumberService(),
    private val mainScope: MainScope = MainScope()
) {

    /**
     * 取餐
     * @param tradeNo 交易号
     * @param callback 回调
     */
    fun fetchOrder(tradeNo: String?, callback: CallStatusCallback? = null) {
        if (tradeNo.isNullOrEmpty()) {
            callback?.notifyResult(-1, "TradeNo 为空")
        } else {
            mainScope.launch {
                try {
                    val cfnOrder = service.fetchCfnOrderStatus(tradeNo)
                    // addOrder is called before the success callback, and the lambda passed to it
                    // only logs its argument.
                    CfnOrderProvider.addOrder(cfnOrder) {
                        Logger.d(TAG, "取餐后后订单更新$it")
                    }
                    callback?.notifyResult(200, "OK")
                } catch (e: Exception) {
                    if (e is KMPApiException) {
                        callback?.notifyResult(e.errorCode, e.errorMsg)
                    } else {
                        callback?.notifyResult(-1, e.message ?: "取餐失败")
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CfnCallTask"
    }

}
