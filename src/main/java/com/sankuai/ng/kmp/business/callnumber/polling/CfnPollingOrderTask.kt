/*
 * Polls for recent orders on an IO-dispatcher coroutine. Each round checks the environment and the
 * call-order setting, asks LoadTradeNoListTask to load trade numbers with an argument of 10, then
 * waits the given interval. start first cancels any earlier scope, so one instance runs at most
 * one loop.
 */
package com.sankuai.ng.kmp.business.callnumber.polling

import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 轮询拉单
 */
class CfnPollingOrderTask : PollingTask2 {
    private var job: CoroutineScope? = null
    private val puller: LoadTradeNoListTask = LoadTradeNoListTask()

    override fun start(intervalInMillisecond: Long) {
        cancel()
        job = CoroutineScope(CoroutineDispatchers.ioDispatcher)
        job?.launch {
            while (isActive) {
                val isLogin = CallNumberInitHelper.env.isCallEnabled()
                //如果开启线上取餐，则拉取订单
                val isOpenCall = CallNumberSettingsService.settings?.callOrderSwitch ?: false
                // Both flags are reread every round, so changing the setting takes effect within
                // one interval without a restart.
                if (isOpenCall && isLogin) {
                    try {
                        Logger.d(TAG, "开始轮询 10 分钟内订单")
                        puller.loadTradeNoList(10)
                    } catch (e: Exception) {
                        Logger.e(TAG, "e: $e")
                    }
                } else {
                    Logger.i(TAG, "isLogin:$isLogin  isOpenCall:$isOpenCall")
                }
                //按指定间隔调用一次
                delay(intervalInMillisecond)
            }
            // Reached only when isActive is false at the loop check; a cancellation during delay
            // throws instead and skips this log.
            Logger.d(TAG, "轮询结束")
        }
    }

    override fun cancel() {
        job?.cancel()
        Logger.d(TAG, "取消轮询")
        job = null
    }

    companion object {
        private const val TAG = "CfnPullingOrderTask"
    }
}
