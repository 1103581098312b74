package com.meituan.android.mrn.component.mrnwebview.events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * Carries eventData to JS under the name "topLoadingError" for the view given by viewId.
 */
class TopLoadingErrorEvent(viewId: Int, private val eventData: WritableMap) : Event<TopLoadingErrorEvent>(viewId) {

    companion object {
        const val eventName = "topLoadingError"
    }

    /**
     * The name passed is the one b() returns, so it always matches eventName.
     */
    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(c(), b(), eventData)
    }

    override fun b(): String {
        return eventName
    }

    override fun e(): Boolean {
        return false
    }

    override fun f(): Short {
        return 0
    }
}
