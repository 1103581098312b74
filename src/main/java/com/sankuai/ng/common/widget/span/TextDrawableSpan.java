/*
 * Draws a span whose drawable background is sized to fit its text, with the text centred on that
 * drawable. getSize measures the text with the span's own paint, sets the drawable's bounds from
 * that width and the font height, and returns the advance width including all paddings. draw then
 * places the drawable and the text using those bounds, so it depends on getSize having run for the
 * same text first.
 */
package com.sankuai.ng.common.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * 处理TextView中Spanned文字与图片显示的Span，文字绘制在图片上并居中
 */
public class TextDrawableSpan extends DynamicDrawableSpan {

    private Drawable drawable;

    private Paint paint;

    private int rightPadding;

    private int endPadding;

    private int leftPadding;

    private int iconSpacing;

    private int offsetY;

    private int textPadding;

    public TextDrawableSpan(Drawable drawable) {
        super();
        this.drawable = drawable;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setIconSpacing(int iconSpacing) {
        this.iconSpacing = iconSpacing;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Measured with the span's own paint, not the host paint argument, so setTextSize decides
        // the span's width.
        int textWidth = (int) this.paint.measureText(text, start, end);
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = this.paint.getFontMetricsInt();
        // Bounds width covers leftPadding, textPadding and the text; endPadding and rightPadding
        // fall outside it. The height is the font height rounded, e.g. ascent -28 and descent 7
        // give 35.5, stored as 35.
        drawable.setBounds(0, 0, leftPadding + textPadding + textWidth
                , (int) (fm.descent - fm.ascent + 0.5));

        // Example: left 4, text 40, textPadding 4, end 6, right 2 gives an advance of 56.
        int width = leftPadding + textWidth + textPadding + endPadding + rightPadding;
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int bufferTop, int y, int bufferBottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Midpoint between the host line's ascent and descent around baseline y.
        int centerY = (fm.descent + y + y + fm.ascent) / 2;
        // Shifts the drawable up by half its height so its vertical middle sits on centerY.
        int transY = centerY - drawable.getBounds().bottom / 2;

        canvas.save();
        // The drawable starts rightPadding to the right of x, so rightPadding acts as a leading
        // gap.
        canvas.translate(x + rightPadding, transY);
        drawable.draw(canvas);
        canvas.restore();

        // The paint is aligned CENTER, so drawing at the drawable's horizontal middle centres the
        // text on it.
        float centerX = x + drawable.getBounds().width() / 2 + rightPadding;
        float baseline = getCenterBaseline(centerY, this.paint.getFontMetrics());
        canvas.drawText(text, start, end, centerX, baseline, this.paint);
    }

    /**
     * Example: cy 50, top -30, bottom 8 gives 50 + 15 - 4 = 61.
     */
    public float getCenterBaseline(float cy, Paint.FontMetrics metrics) {
        // 文字在垂直方向以 cy 为中心时的 baseline
        return cy - metrics.top / 2 - metrics.bottom / 2;
    }
}
