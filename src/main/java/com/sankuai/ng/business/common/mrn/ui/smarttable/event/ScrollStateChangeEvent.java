/*
 * Holds one snapshot of the table's scroll state and sends it to React Native as
 * scrollStateChange. The snapshot has four flags, one per direction, plus one flag per axis, each
 * under its field name.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.Event;

/**
 * Description : 表格滚动状态变化事件
 * <p>
 */
public class ScrollStateChangeEvent extends Event<ScrollStateChangeEvent> {
    public final static String EVENT_NAME = "scrollStateChange";
    private final boolean canScrollToUp;
    private final boolean canScrollToDown;
    private final boolean canScrollToLeft;
    private final boolean canScrollToRight;
    /**
     * The sender computes this as the OR of the two flags on its axis; it is not read from the
     * view separately.
     */
    private final boolean verticalScrollable;
    private final boolean horizontalScrollable;

    public ScrollStateChangeEvent(int viewId, boolean canScrollToUp, boolean canScrollToDown, boolean canScrollToLeft, boolean canScrollToRight, boolean verticalScrollable, boolean horizontalScrollable) {
        super(viewId);
        this.canScrollToUp = canScrollToUp;
        this.canScrollToDown = canScrollToDown;
        this.canScrollToLeft = canScrollToLeft;
        this.canScrollToRight = canScrollToRight;
        this.verticalScrollable = verticalScrollable;
        this.horizontalScrollable = horizontalScrollable;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), buildEventData());
    }

    protected WritableMap buildEventData() {
        WritableMap event = Arguments.createMap();
        event.putBoolean("canScrollToUp", canScrollToUp);
        event.putBoolean("canScrollToDown", canScrollToDown);
        event.putBoolean("canScrollToLeft", canScrollToLeft);
        event.putBoolean("canScrollToRight", canScrollToRight);
        event.putBoolean("verticalScrollable", verticalScrollable);
        event.putBoolean("horizontalScrollable", horizontalScrollable);
        return event;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }
}
