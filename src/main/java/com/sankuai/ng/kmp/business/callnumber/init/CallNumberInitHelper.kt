/*
 * Wires the number-calling module to its host and starts it. initTunnel stores the native tunnel
 * and registers event handlers and bridge API methods. start installs the given CallEnv as the
 * voice player and clears control and order state. It then starts trade-number loading and a
 * polling timer, and fetches control status and settings on the IO dispatcher. stopTimer cancels
 * only the polling timer and leaves the other state in place.
 */
package com.sankuai.ng.kmp.business.callnumber.init

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.kmp.business.callnumber.bridge.CallNoListener
import com.sankuai.ng.kmp.business.callnumber.bridge.getApiMethods
import com.sankuai.ng.kmp.business.callnumber.bridge.ScanController
import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayerManager
import com.sankuai.ng.kmp.business.callnumber.callplayer.PlayerCallback
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberController
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.event.KtCfnEventManager
import com.sankuai.ng.kmp.business.callnumber.polling.CfnPollingOrderTask
import com.sankuai.ng.kmp.business.callnumber.polling.LoadTradeNoListTask
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CallNumberInitHelper {
    var tag = "KtCfnInitHelper"
    /**
     * Stays null until initTunnel sets it; callers in this module use safe calls, so nothing
     * reaches the tunnel before then.
     */
    var tunnelParam: ScanController? =
        null
    var statusOne = 1
    var statusTwo = 2
    var statusThree = 3
    var statusFour = 4
    var statusFive = 5
    var nativeBridge: CallNoListener? = null

    /**
     * Placeholder until start replaces it: NoopCallEnv ignores voice data and player callbacks,
     * reports calling as enabled and returns statusFour.
     */
    var env: CallEnv = NoopCallEnv()

    class NoopCallEnv : CallEnv {
        override fun playVoice(voiceData: VoiceData) {
        }

        override fun isCallEnabled(): Boolean = true

        override fun getCallStatus(): Int {
            return statusFour
        }

        override fun setPlayerCallback(callback: PlayerCallback) {

        }
    }
    /**
     * The scope and both tasks are created once with the object, so repeated start calls reuse the
     * same scheduler and polling timer.
     */
    private val scope = MainScope()
    private val scheduler = LoadTradeNoListTask()
    private val pollingTimer = CfnPollingOrderTask()
    private val dispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher


    fun initTunnel( kmpCallNativeTunnelParam: ScanController) {
        tunnelParam = kmpCallNativeTunnelParam

// 注册事件处理器
        KtCfnEventManager.registerHandlers()
// 注册 MRN API 方法
        getApiMethods().forEach { method ->
            ApiManager.registerApiMethod(method)
        }
    }

    fun start(env: CallEnv) {
        this.env = env
        //重置叫号管控
        CallNumberController.resetCallNumber()
        //叫号播报器
        env.setPlayerCallback(CallPlayerManager)
        // The same env gets CallPlayerManager as its callback and also becomes CallPlayerManager's
        // callPlayer, which links the two in both directions.
        CallPlayerManager.callPlayer = env
        // 清空单据
        CfnOrderProvider.clearOrders()
        // 0.24 * 1000 gives 240.0, and toInt turns it into 240.
        scheduler.loadTradeNoList(
            (0.24 * 1000).toInt()
        )

        // 60s 进行定时轮询
        pollingTimer.start(60 * 1000L)

        // This is launched without waiting, so start returns before fetchCallNumber and
        // fetchSettings run; code that reads settings right after start can run before they
        // finish.
        scope.launch {
            loadInitialData()
        }
    }

    fun stopTimer() {
        pollingTimer.cancel()
    }


    private suspend fun loadInitialData() = withContext(dispatcher) {

        // 获取管控状态
        val controlResult = CallNumberController.fetchCallNumber()
        Logger.i(tag, "拉取到管控状态为:" + controlResult)


        CallNumberSettingsService.fetchSettings()
        val settings = CallNumberSettingsService.settings
        Logger.i(tag, "拉取到叫号设置开关内容是:" + settings?.callOrderSwitch)
    }
}
