// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.style;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/** Width, color and dash of grid lines. */
public class LineStyle {
    private float width = 1f;
    private int color = Color.LTGRAY;
    private boolean dashed;

    public LineStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public LineStyle setDashed(boolean dashed) {
        this.dashed = dashed;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setPathEffect(dashed ? new DashPathEffect(new float[]{width * 4, width * 2}, 0) : null);
    }
}
