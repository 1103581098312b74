/*
 * A React Native scroll event that carries a prepared data map to a view's JS onScroll handler and
 * is recycled through a shared pool of up to seven instances. obtain reuses a pooled instance or
 * creates one, and onDispose clears its data and returns it to the pool.
 */
package com.sankuai.ng.business.common.mrn.ui.springscrollview;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ScrollEvent extends Event<ScrollEvent> {
    public static final String EVENT_NAME = "onScroll";

    private static final int POOL_SIZE = 7;
    private static final ObjectPools.SynchronizedPool<ScrollEvent> POOL = new ObjectPools.SynchronizedPool<>(POOL_SIZE);

    private WritableMap eventData;

    public static ScrollEvent obtain(int viewTag, WritableMap eventData) {
        ScrollEvent event = POOL.acquire();
        if (event == null) {
            event = new ScrollEvent();
        }
        event.init(viewTag, eventData);
        return event;
    }

    @Override
    public void onDispose() {
        eventData = null;
        // When the pool already holds seven events, release returns false and this instance is
        // left for garbage collection.
        POOL.release(this);
    }

    protected void init(int viewTag, WritableMap eventData) {
        super.init(viewTag);
        this.eventData = eventData;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), EVENT_NAME, eventData);
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
