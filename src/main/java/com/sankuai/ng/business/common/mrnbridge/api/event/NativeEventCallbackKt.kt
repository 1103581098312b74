/*
 * Deprecated helpers. register adds the callback to RxEventBridgeManager's registry, and
 * unregister sends one removal request for each target name.
 */
@file:JvmName("NativeEventCallbackKt")

package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

@Deprecated("使用RMSEventManager，API对齐MRN侧")
fun NativeEventCallback.register() {
    RxEventBridgeManager.registerRxEvent(this)
}

@Deprecated("使用RMSEventManager，API对齐MRN侧")
fun NativeEventCallback.unregister(toList: List<String>) {
    // Each request carries an empty subId, so the registry clears every callback under this name,
    // not only this one. An empty toList removes nothing.
    toList.forEach {
        RxEventBridgeManager.unregisterRxEvent(
            RxEventParams(
                name = registerParams.name,
                from = registerParams.from,
                to = it,
                action = RxEventBridgeManager.ACTION_UNREGISTER,
                subId = ""
            ),
            it
        )
    }
}
