/*
 * Renders tooltip content made of an array of text lines, stacked vertically in one font style.
 * measureWidth and measureHeight give the block's size. TooltipFormat.draw pads that size into a
 * bubble and then calls drawContent with the bubble rectangle and the same measurements.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.data.style.FontStyle;

public abstract class MultiLineTextFormat<C> extends TooltipFormat<C, String[]> {

    // 行间距
    private int lineSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.yn3);

    private FontStyle style;

    public MultiLineTextFormat(FontStyle style) {
        super(style);
        this.style = style;
    }

    @Override
    public int measureHeight(String[] texts) {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Each line takes the font's top-to-bottom extent plus spacing, and the trailing spacing
        // is dropped: three lines of height 20 with spacing 4 give (20 + 4) * 3 - 4 = 68.
        return ((int) (fm.bottom - fm.top) + lineSpacing) * texts.length - lineSpacing;
    }

    @Override
    public int measureWidth(String[] texts) {
        applyStyle(getPaint());

        int width = 0;
        for (int j = 0; j < texts.length; ++j) {
            int currentWidth = (int) getPaint().measureText(texts[j]);
            if (currentWidth > width) {
                width = currentWidth;
            }
        }
        return width;
    }

    @Override
    public void drawContent(Canvas canvas, Rect target, String[] texts, int width, int height, Paint paint) {
        // Requires at least one line, because the height is divided by the line count.
        int lineHeight = height / texts.length;
        for (int j = 0; j < texts.length; ++j) {
            String text = texts[j];

            // Here x holds the baseline of line j and y the block's left edge, which is why
            // drawText receives (y, x); using the widest line's width centres the whole block on
            // the bubble.
            int x = target.top + getPadding() + lineHeight + lineHeight * j - lineSpacing - (margin / 2);
            int y = target.centerX() - width / 2;
            // The style is reapplied because the bubble drawing has just changed the shared
            // paint's color and alpha.
            applyStyle(getPaint());
            canvas.drawText(text, y, x, getPaint());
        }
    }

    private void applyStyle(Paint paint) {
        style.fillPaint(paint);
    }
}
