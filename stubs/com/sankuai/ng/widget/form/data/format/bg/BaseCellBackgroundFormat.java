// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Fills a cell (or title, or row) rect with the color getBackgroundColor gives; 0 draws nothing. */
public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackgroundColor(T t);

    public int getTextColor(T t) {
        return 0;
    }

    public void drawBackground(Canvas canvas, Rect rect, T t, Paint paint) {
        int color = getBackgroundColor(t);
        if (color != 0) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, paint);
        }
    }
}
