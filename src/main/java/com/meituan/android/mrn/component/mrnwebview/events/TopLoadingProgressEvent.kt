/*
 * Sends a WritableMap to JS as the topLoadingProgress event for one view tag; the map is forwarded
 * exactly as the caller built it.
 */
package com.meituan.android.mrn.component.mrnwebview.events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class TopLoadingProgressEvent(viewId: Int, private val eventData: WritableMap) : Event<TopLoadingProgressEvent>(viewId) {

    companion object {
        const val eventName = "topLoadingProgress"
    }

    /**
     * The name passed is the one getEventName() returns, so it always matches eventName.
     */
    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, eventData)
    }

    override fun getEventName(): String {
        return eventName
    }

    /**
     * Even progress updates are not merged, so every intermediate value reaches JS in order and
     * the key of 0 plays no part.
     */
    override fun canCoalesce(): Boolean {
        return false
    }

    override fun getCoalescingKey(): Short {
        return 0
    }
}
