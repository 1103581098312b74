/*
 * Listener that forwards each received event to the bundle named in the event's own to field,
 * unless the event came from the same source this listener registered with.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

/**
 * mrn监听Native事件后回调
 */
class MRNEventCallback(registerParams: RxEventParams) : EventCallback(registerParams) {
    override fun execEvent(event: RxEventParams) {
        if (event.from != getFrom()) {
            RxEventBridgeManager.send(event, event.to)
        }
    }
}
