/*
 * Extends the cell click event for a button inside an operation column: it adds the index of the
 * tapped button to the payload and is sent as clickOperation.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.WritableMap;

/**
 * Description : operation 点击事件
 * <p>
 */
public class OperationClickEvent extends CellClickEvent {
    public final static String EVENT_NAME2 = "clickOperation";
    // 点击的操作按钮序号
    private final int operationIndex;

    public OperationClickEvent(int viewId, int operationIndex, int position, String columnFieldName, Rect cellRect, PointF clickPoint) {
        super(viewId, position, columnFieldName, cellRect, clickPoint);
        this.operationIndex = operationIndex;
    }

    @Override
    protected WritableMap buildEventData() {
        WritableMap event = super.buildEventData();
        event.putInt("operationIndex", operationIndex);
        return event;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        // The inherited dispatch calls getEventName, so this override alone routes the event under
        // the new name.
        return EVENT_NAME2;
    }
}
