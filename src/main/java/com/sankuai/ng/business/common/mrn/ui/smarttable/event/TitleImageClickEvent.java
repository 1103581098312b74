/*
 * Sent as clickTitleImg when a title click lands on the title's image. It keeps the title event's
 * field name, column rectangle and click point, and adds the image rectangle.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * Description : 列标题图片点击事件
 * <p>
 */
public class TitleImageClickEvent extends TitleClickEvent {
    public final static String EVENT_NAME4 = "clickTitleImg";
    // 图片rect
    private final Rect imageRect;

    public TitleImageClickEvent(int viewId, String columnFieldName, Rect imageRect, int imageLeft, int imageWidth, int imageTop, int imageHeight, PointF clickPoint) {
        // TitleClickListener passes the title's bounds as these four values, so the parent's
        // columnRect covers the whole title while imageRect holds the image alone.
        super(viewId, columnFieldName, imageLeft, imageWidth, imageTop, imageHeight, clickPoint);
        this.imageRect = imageRect;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), buildEventData());
    }

    @Override
    protected WritableMap buildEventData() {
        WritableMap event = super.buildEventData();
        event.putMap("imageRect", EventMapUtils.toRectMap(imageRect));
        return event;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME4;
    }
}
