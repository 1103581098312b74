/*
 * Callback for painting content onto a canvas inside a given rectangle.
 */
package com.sankuai.ng.business.order.common.data.vo.common.operator;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface CanvasDrawer {

    void draw(Canvas canvas, Rect rect);
}
