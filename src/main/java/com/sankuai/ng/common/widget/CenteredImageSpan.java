/*
 * Draws the ImageSpan's drawable vertically centred on the line's ascent-to-descent band; the
 * constructors just pass through to ImageSpan.
 */
package com.sankuai.ng.common.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 解决图片和文字垂直居中对齐的问题
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    public CenteredImageSpan(Bitmap bmp) {
        super(bmp);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // ascent is negative above baseline y; for example y=100, ascent=-40 and descent=10 put
        // the midpoint at 85, and a bounds bottom of 30 gives transY 85-15=70.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 计算y方向的位移
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save/restore keeps the translation from shifting later drawing on this canvas.
        canvas.save();
        canvas.translate(x, transY); //绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();
    }
}
