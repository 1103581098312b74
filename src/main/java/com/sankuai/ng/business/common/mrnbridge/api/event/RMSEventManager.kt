/*
 * Facade over RxEventBridgeManager. subscribe wraps a handler in an EventCallback and registers
 * it, unsubscribe removes handlers by action and subId, and publish sends a message event from the
 * Native source. The subId that subscribe reports is the key that unsubscribe needs to remove just
 * that handler.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

object RMSEventManager {

    const val ACTION_REGISTER = "register"
    const val ACTION_UNREGISTER = "unregister"
    const val ACTION_MESSAGE = "message"


    fun subscribe(options: SubscribeOptions) {
        val params = RxEventParams(
            name = options.action,
            action = ACTION_REGISTER
        )
        val callback = object : EventCallback(params) {
            override fun execEvent(event: RxEventParams) {
                options.handle?.invoke(event)
            }
        }
        RxEventBridgeManager.registerRxEvent(callback)
        // registerRxEvent has already written the final subId into registerParams, so the id
        // passed here is the stored map key. An empty action throws before success is called.
        options.success?.invoke(callback.registerParams.subId)
    }

    fun unsubscribe(options: UnsubscribeOptions) {
        val params = RxEventParams(
            name = options.action,
            action = ACTION_UNREGISTER,
            subId = options.subId ?: ""
        )
        RxEventBridgeManager.unregisterRxEvent(params)
    }

    fun publish(options: PublishOptions) {
        val params = RxEventParams(
            name = options.action,
            from = "Native",
            action = ACTION_MESSAGE,
            data = options.data ?: ""
        )
        RxEventBridgeManager.send(params)
    }
}
