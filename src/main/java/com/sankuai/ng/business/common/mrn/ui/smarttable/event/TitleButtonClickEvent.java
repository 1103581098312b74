/*
 * Sent as clickTitleBtn when a title click lands on the title's button. It keeps the title event's
 * field name, column rectangle and click point, and adds the button rectangle.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * Description : 列标题按钮点击事件
 * <p>
 */
public class TitleButtonClickEvent extends TitleClickEvent {
    public final static String EVENT_NAME3 = "clickTitleBtn";
    private final Rect buttonRect;

    public TitleButtonClickEvent(int viewId, String columnFieldName, Rect buttonRect, int buttonLeft, int buttonWidth, int buttonTop, int buttonHeight, PointF clickPoint) {
        // The four values go to the parent as the column rectangle. TitleClickListener passes the
        // title's bounds here, while buttonRect holds the button alone.
        super(viewId, columnFieldName, buttonLeft, buttonWidth, buttonTop, buttonHeight, clickPoint);
        this.buttonRect = buttonRect;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), buildEventData());
    }

    @Override
    protected WritableMap buildEventData() {
        WritableMap event = super.buildEventData();
        event.putMap("buttonRect", EventMapUtils.toRectMap(buttonRect));
        return event;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME3;
    }
}
