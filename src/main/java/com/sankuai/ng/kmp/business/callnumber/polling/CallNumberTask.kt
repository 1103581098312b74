/*
 * Handles call and scan requests from the bridge and reacts when a broadcast ends. callByTradeNo
 * fetches order detail and stores it in CfnOrderProvider, queues a voice broadcast when settings
 * say needCall, and reports the outcome through its callback. queryScanCode resolves a scan code
 * to a trade number. When CallPlayerManager reports that playback has ended, onContentEnd may send
 * fetchOrder through CfnCallTask, and the result goes to the native tunnel. Results use 200 for
 * success, -1 for local failures, or the server's error code.
 */
package com.sankuai.ng.kmp.business.callnumber.polling

import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayerManager
import com.sankuai.ng.kmp.business.callnumber.callplayer.ContentListener
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberApi
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusCallback
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusDetailCallback
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.data.to.createVoiceData
import com.sankuai.ng.kmp.business.callnumber.data.to.needCall
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import kotlinx.coroutines.launch

/**
 * 调用叫号
 */
object CallNumberTask : ContentListener {
    private const val TAG = "CfnCallTask"
    private val commandSender = CfnCallTask()

    private val apiService: CallNumberApi  = CallNumberService()

    /**
     * Each launch below runs in this object's own scope, so it outlives the caller and reports
     * only through the callbacks.
     */
    private val scope = MainScope() // 单例协程作用域
    /**
     * Runs on first access to the object, so content-end events arrive only after something has
     * used CallNumberTask.
     */
    init {
        // 注册内容监听器
        CallPlayerManager.addContentListener(this)
    }
    fun callByTradeNo(tradeNo: String?, networkCallback: CallStatusCallback? = null) {
        // A null or empty trade number fails at once with code -1, and no request is sent.
        if (tradeNo.isNullOrEmpty()) {
            networkCallback?.notifyResult(-1, "TradeNo 为空")
            return
        }

        scope.launch {
            try {
                // 直接使用 api 实例：
                val order = apiService.fetchCfnOrderDetail(tradeNo)

                // The order is stored before any voice is queued; the lambda only logs the updated
                // order.
                CfnOrderProvider.addOrder(order) {
                    Logger.d("CfnCallTask", "叫号后订单更新$it")
                }

                // 添加 防空判断
                val mode = CallNumberSettingsService.settings
                // The voice step is skipped while settings are null, but the callback still
                // reports 200 because the request succeeded.
                if (mode !== null) {
                    val needCall = mode.needCall()
                    if (needCall) {
                        val voiceData = CallNumberSettingsService.settings?.let { createVoiceData(it, order) }
                        CallPlayerManager.submitVoice(voiceData)
                    }
                }
                networkCallback?.notifyResult(200, "OK")
            } catch (e: KMPApiException) {
                // API failures pass the server code and message through; any other exception maps
                // to -1.
                networkCallback?.notifyResult(e.errorCode, e.errorMsg)
            } catch (e: Exception) {
                // 非接口请求异常，统一返回
                networkCallback?.notifyResult(-1, e.message ?: "叫号失败")
            }
        }
    }
    fun queryScanCode(scanCode: String, scanQueryCallback: CallStatusDetailCallback) {
        scope.launch {
            try {
            val order = apiService.fetchCfnOrder(scanCode)

            Logger.d(TAG, "查询到扫码结果$order")
            // The !! relies on this isNullOrEmpty check; a null order or a blank tradeNo gives 404
            // with the placeholder "---".
            if (order != null && !order.tradeNo.isNullOrEmpty()) {
                scanQueryCallback.notifyResultWithMessage(200, order.tradeNo!!, "查询成功")
            }  else {
                scanQueryCallback.notifyResultWithMessage(404, "---", "没有找到划菜码")
            }
            } catch (e: KMPApiException) {
                scanQueryCallback.notifyResultWithMessage(e.errorCode, "---", e.errorMsg)
            } catch (e: Exception) {
                // 非接口请求异常，统一返回
                scanQueryCallback.notifyResultWithMessage(-1, "---", e.message ?: "查询失败")
            }
        }
    }

    // 监听播报结束
    override fun onContentEnd(tradeNo: String?) {
        // 空的容错
        if (tradeNo.isNullOrEmpty()) {
            return
        }
        val mode = CallNumberSettingsService.settings

        // 如果播报结束判断是否那无需等待取餐

        if (mode != null && mode.needMeal == false) {
            commandSender.fetchOrder(tradeNo, CancelResultCallback())
        }
    }
    /**
     * Code 200 maps to the success text and any other code to the failure text, and both go
     * through onScanFailed; nothing is sent if initTunnel never set tunnelParam.
     */
    class CancelResultCallback : CallStatusCallback {
        override fun notifyResult(code: Int, msg: String) {
            Logger.i(TAG, "取餐消息结果接受：$code$msg")
            if (code == 200) {
                CallNumberInitHelper.tunnelParam?.onScanFailed("取餐成功")
            } else {
                CallNumberInitHelper.tunnelParam?.onScanFailed("取餐失败")
            }
        }
    }
}
