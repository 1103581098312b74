/*
 * Draws text at a baseline worked out once from the paint's font metrics, so the text is
 * vertically centred on a given y.
 */
package com.meituan.android.yoda.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextPainter {
    private Paint paint;
    private float baseline;

    public TextPainter(Paint paint, float centerY) {
        this(paint, centerY, false);
    }

    public TextPainter(Paint paint, float centerY, boolean justLetter) {
        this.paint = paint;

        Paint.FontMetrics fm = paint.getFontMetrics();
        baseline = centerY;
        if (justLetter) {
            baseline += -fm.ascent / 2;
        } else {
            // Centres the ascent-to-descent box: with ascent -30 and descent 10 the baseline is
            // centerY + 10, so the glyph box spans centerY - 20 to centerY + 20; justLetter
            // centres the ascent alone, giving centerY + 15.
            baseline += ((-fm.ascent + fm.descent) / 2) - fm.descent;
        }
    }

    public void drawText(String text, float baseX, Canvas canvas) {
        canvas.drawText(text, baseX, baseline, paint);
    }

}
