/*
 * Forwards a WritableMap to JS as the topLoadingStart event for the view tag given to the
 * constructor, passing the data through without changes.
 */
package com.meituan.android.mrn.component.mrnwebview.events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class TopLoadingStartEvent(viewId: Int, private val eventData: WritableMap) : Event<TopLoadingStartEvent>(viewId) {

    companion object {
        const val eventName = "topLoadingStart"
    }

    /**
     * The name passed is the one getEventName() returns, so it always matches eventName.
     */
    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(
            viewTag,
            eventName,
            eventData
        )
    }

    override fun getEventName(): String {
        return eventName
    }

    /**
     * Coalescing is off, so each start event is delivered separately even when several are queued
     * for one view, and the key of 0 is ignored.
     */
    override fun canCoalesce(): Boolean {
        return false
    }

    override fun getCoalescingKey(): Short {
        return 0
    }
}
