/*
 * Delivers a WritableMap to JS as the topMessage event for one view tag, passing the caller's data
 * through unchanged.
 */
package com.meituan.android.mrn.component.mrnwebview.events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class TopMessageEvent(viewId: Int, private val eventData: WritableMap) : Event<TopMessageEvent>(viewId) {


    companion object {
        const val eventName = "topMessage"
    }

    /**
     * Passes eventName directly, which is the same value getEventName() returns.
     */
    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, eventData)
    }

    override fun getEventName(): String {
        return eventName
    }

    /**
     * Messages are never merged, so none is dropped when several queue up for one view, and the
     * key of 0 is not used.
     */
    override fun canCoalesce(): Boolean {
        return false
    }

    override fun getCoalescingKey(): Short {
        return 0
    }
}
