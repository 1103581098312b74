/*
 * Sends a column title click to React Native as clickTitle, with the column field name and the
 * title rectangle and click point, both converted to dp. The image and button title events extend
 * it and add one rectangle each.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.Event;

/**
 * Description : 列标题点击事件
 * <p>
 */
public class TitleClickEvent extends Event<TitleClickEvent> {
    public final static String EVENT_NAME = "clickTitle";
    // 点击列字段名
    private final String columnFieldName;
    // 列位置（列标题 rect）
    private final Rect columnRect;
    // 点击的位置（相对于视图）
    private final PointF clickPoint;

    public TitleClickEvent(int viewId, String columnFieldName, int columnLeft, int columnWidth, int columnTop, int columnHeight, PointF clickPoint) {
        super(viewId);
        this.columnFieldName = columnFieldName;
        // Built from an offset and a size: left 100, width 80, top 0 and height 40 give Rect(100,
        // 0, 180, 40).
        this.columnRect = new Rect(columnLeft, columnTop, columnLeft + columnWidth, columnTop + columnHeight);
        this.clickPoint = clickPoint;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), buildEventData());
    }

    protected WritableMap buildEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("columnFieldName", columnFieldName);
        event.putMap("columnRect", EventMapUtils.toRectMap(columnRect));
        event.putMap("clickPoint", EventMapUtils.toPointMap(clickPoint));
        return event;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
