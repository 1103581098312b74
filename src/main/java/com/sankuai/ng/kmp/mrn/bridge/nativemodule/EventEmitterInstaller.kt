/*
 * Makes DeviceEventEmitterImpl the emitter RxEventBridgeManager uses; repeat calls assign the same
 * object.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager

object EventEmitterInstaller {
    fun install() {
        RxEventBridgeManager.eventEmitter = DeviceEventEmitterImpl
    }
}
