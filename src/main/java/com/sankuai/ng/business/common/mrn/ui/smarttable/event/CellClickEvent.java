/*
 * Carries one table cell click to the React Native side as clickCell. The payload holds the row
 * index, the column field name, and the cell rectangle and click point converted to dp by
 * EventMapUtils. Subclasses add keys by extending buildEventData and rename the event by
 * overriding getEventName.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.Event;

/**
 * Description : cell 点击事件
 * <p>
 */
public class CellClickEvent extends Event<CellClickEvent> {
    public final static String EVENT_NAME = "clickCell";
    // cell行数
    private final int position;
    // 列字段名
    private final String columnFieldName;
    // cell 的区域
    private final Rect cellRect;
    // 点击的坐标值
    private final PointF clickPoint;

    public CellClickEvent(int viewId, int position, String columnFieldName, Rect cellRect, PointF clickPoint) {
        super(viewId);
        this.position = position;
        this.cellRect = cellRect;
        this.clickPoint = clickPoint;
        this.columnFieldName = columnFieldName;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), buildEventData());
    }

    /**
     * Protected so subclasses can start from this map and add their own keys; a null rect or point
     * makes EventMapUtils return null for that entry.
     */
    protected WritableMap buildEventData() {
        WritableMap event = Arguments.createMap();
        event.putInt("position", position);
        event.putString("columnFieldName", columnFieldName);
        event.putMap("cellRect", EventMapUtils.toRectMap(cellRect));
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
