package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

/**
 * Description : Java 侧往 JS 侧传递参数工具类
 *
 */
public class EventMapUtils {
    private EventMapUtils() {
    }

    /**
     * javaRect 是 int类型（像素值），需要转成 jsRect 即 dp 值返回给通知给 RN
     *
     * @param javaRect int类型（像素值）
     * @return 返回奖 int 类型的 rect 转 rect 节点数据
     */
    public static WritableMap toRectMap(Rect javaRect) {
        // A null rect maps to null instead of an empty map.
        if (null == javaRect) {
            return null;
        }
        WritableMap rectMap = Arguments.createMap();
        rectMap.putInt("left", (int) PixelUtil.toDIPFromPixel(javaRect.left));
        rectMap.putInt("top", (int) PixelUtil.toDIPFromPixel(javaRect.top));
        rectMap.putInt("right", (int) PixelUtil.toDIPFromPixel(javaRect.right));
        rectMap.putInt("bottom", (int) PixelUtil.toDIPFromPixel(javaRect.bottom));
        // Width and height are converted from their own pixel values and then truncated. They can
        // therefore differ by one from right minus left.
        rectMap.putInt("width", (int) PixelUtil.toDIPFromPixel(javaRect.width()));
        rectMap.putInt("height", (int) PixelUtil.toDIPFromPixel(javaRect.height()));
        // The center is truncated to a whole number before being stored as a double.
        rectMap.putDouble("centerX", (int) PixelUtil.toDIPFromPixel(javaRect.exactCenterX()));
        rectMap.putDouble("centerY", (int) PixelUtil.toDIPFromPixel(javaRect.exactCenterY()));
        return rectMap;
    }

    /**
     * javaPoint 是 float类型（像素值），需要转成 jsPoint 即 dp 值返回给通知给 RN
     *
     * @param javaPoint float类型（像素值）
     * @return 返回奖 float类型的 point 转 point 节点数据
     */
    public static WritableMap toPointMap(PointF javaPoint) {
        if (null == javaPoint) {
            return null;
        }
        WritableMap pointMap = Arguments.createMap();
        // Coordinates are truncated, so JS receives whole numbers, for example 12.0 rather than
        // 12.7.
        pointMap.putDouble("x", (int) PixelUtil.toDIPFromPixel(javaPoint.x));
        pointMap.putDouble("y", (int) PixelUtil.toDIPFromPixel(javaPoint.y));
        return pointMap;
    }
}
