/*
 * Fills its bounds with the background color, then draws a one-pixel hairline across the top edge
 * in the divider color.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

/**
 * 前景色（文字颜色、分割线颜色）、背景色设置drawable
 */
public final class DividerDrawable extends ColorDrawable {
    private final Paint paint;
    private int color;

    public DividerDrawable(int backgroundColor, int dividerColor) {
        super(backgroundColor);
        this.color = -16777216;
        this.paint = new Paint();
        this.color = dividerColor;
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn first so that the divider line lands on top of it.
        super.draw(canvas);
        this.paint.setColor(this.color);
        if (this.getBounds() != null)
            canvas.drawLine(0.0F, 0.0F, (float) this.getBounds().width(), 0.0F, this.paint);
    }

}
