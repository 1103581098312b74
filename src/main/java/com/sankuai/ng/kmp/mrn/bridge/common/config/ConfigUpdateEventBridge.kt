/*
 * Forwards configuration-change events from RxBus to the JS layer. subscribeConfigUpdates observes
 * ConfigUpdateEvent and hands each event to onConfigUpdate. onConfigUpdate logs the event and
 * sends it through RxEventBridgeManager, using its toString() as the data.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams
import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.config.events.ConfigUpdateEvent
import com.sankuai.ng.rxbus.RxBus

object ConfigUpdateEventBridge {

    val TAG = "ConfigUpdateEventAdapter"

    /**
     * 初始化配置变更事件订阅
     */
    fun subscribeConfigUpdates() {
        // Each call adds another subscriber, so every event is forwarded once per call made.
        RxBus.getInstance().observe<ConfigUpdateEvent>(ConfigUpdateEvent::class.java).subscribe { event ->
            onConfigUpdate(event)
        }
    }

    @JvmStatic
    fun onConfigUpdate(event: ConfigUpdateEvent) {
        LogHelper.info(TAG, "kmp桥侧收到配置更新事件android" + event)

        // 向JS层派发事件
        RxEventBridgeManager.send(
            RxEventParams("ConfigUpdateEvent", "ConfigApiRegister", "MRN", "message", data = event.toString()), "",
        )
    }
}
