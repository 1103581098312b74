/*
 * Draws a text range as a tag: the text at a reduced size inside a rounded rectangle with an
 * optional fill and an optional outline. getSize measures the scaled text and adds a padding
 * offset derived from the scale, plus fixed left and right padding. It stores the result in
 * textWidth. draw reads that stored width to size both rectangles, so it relies on getSize having
 * measured the same range first.
 */
package com.sankuai.ng.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

import com.sankuai.ng.common.utils.tag.TagItem;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private int strokeColor;
    private int textColor;
    private int backgroundColor;
    private int strokeWidth;
    private int cornerRadius;
    private float scale;//0~1
    /**
     * Written by getSize and read by draw, so both must see the same text range.
     */
    private int textWidth;
    private int paddingLeft;
    private int paddingRight;

    public RoundedBackgroundSpan(TagItem tagItem) {
        this(tagItem.getStrokeColor(), tagItem.getTextColor(), tagItem.getBackgroundColor(), tagItem.getCornerRadius(),
                tagItem.getStrokeWidth(), tagItem.getScale(), tagItem.getPaddingLeft(), tagItem.getPaddingRight());
    }

    public RoundedBackgroundSpan(int strokeColor, int textColor, int cornerRadius, int strokeWidth, float scale) {
        // A backgroundColor of 0 means draw skips the fill.
        this(strokeColor, textColor, 0, cornerRadius, strokeWidth, scale);
    }

    public RoundedBackgroundSpan(int strokeColor, int textColor, int backgroundColor, int cornerRadius, int strokeWidth, float scale) {
        this(strokeColor, textColor, backgroundColor, cornerRadius, strokeWidth, scale, 0, 0);
    }

    public RoundedBackgroundSpan(int strokeColor, int textColor, int backgroundColor, int cornerRadius, int strokeWidth, float scale, int paddingLeft, int paddingRight) {
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.scale = scale;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //先按缩放的字体大小测量，若不缩放等同于paint.measureText(text, start, end);
        float textSize = scaleTextSize(paint.getTextSize());
        //先备份一个paint的字体大小
        float tempTextSize = paint.getTextSize();
        paint.setTextSize(textSize);
        // The offset is doubled to cover both sides. Example: text size 40 with scale 0.75 gives
        // 30, and the offset is 30 × 0.25 = 7.5, so 15 is added. With a measured width of 60 and
        // paddings of 4 each, textWidth = (int)(60 + 15 + 0.5) + 8 = 83.
        float totalPadding = getPaddingOffset(textSize) * 2;

        textWidth = (int) (paint.measureText(text, start, end) + totalPadding + 0.5);
        textWidth = textWidth + paddingLeft + paddingRight;
        //使用完毕把字体大小设定回来
        paint.setTextSize(tempTextSize);
        return textWidth;
    }

    private float getPaddingOffset(float textSize) {
        // Taken from the already scaled size; Math.abs keeps it positive when scale is above 1.
        return Math.abs(textSize * (1 - scale));
    }


    /**
     * 缩放文字，通过缩放还原真实的字体大小
     *
     * @param textSize
     * @return
     */
    private float scaleTextSize(float textSize) {
        // Scales within 0.000005 of 1 leave the size untouched, so float noise near 1 does not
        // shrink the text.
        if (Math.abs(scale - 1) > 0.000005f) {
            textSize *= scale;
        }
        return textSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float scaleX, int top, int y, int bottom, @NonNull Paint paint) {
        // The start position passed in is shifted right by paddingLeft; paddingRight only widens
        // the rectangles through textWidth.
        scaleX += paddingLeft;
        // 绘制背景
        if (this.backgroundColor != 0) {
            // A color of 0 turns off this fill, so fully transparent black cannot be drawn. The
            // fill sits 1 px inside the outline on every side, between the paint's ascent and
            // descent around baseline y.
            paint.setColor(this.backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(scaleX + 1, y + paint.ascent() + 1, this.textWidth + scaleX + 1, y + paint.descent() - 1), cornerRadius, cornerRadius, paint);
        }

        // 绘制边框
        if (this.strokeColor != 0) {
            // The outline runs from the paint's ascent to its descent and extends 2 px past
            // textWidth; a strokeColor of 0 skips it.
            paint.setColor(this.strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(scaleX, y + paint.ascent(), this.textWidth + scaleX + 2, y + paint.descent()), cornerRadius, cornerRadius, paint);
        }
        // 单独绘制文字
        Paint textPaint = new Paint();
        // A fresh Paint is used so the fill and stroke settings just written into paint do not
        // affect the text. It starts from paint's unscaled size.
        textPaint.setColor(this.textColor);
        textPaint.setFakeBoldText(false);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(paint.getTextSize());
        //获取缩放的字体大小
        float textSize = scaleTextSize(textPaint.getTextSize());
        //设定缩放的字体大小
        textPaint.setTextSize(textSize);
        //获取额外的padding偏移量，原因：绘制的文字是缩放的字体大小，需要padding偏移回来
        float totalPadding = getPaddingOffset(textSize);

        // The text is pushed right by the single offset and lifted by half of it. With offset 7.5,
        // x gains (int)(1 + 7.5 + 0.5) = 9 and the baseline moves up (int)3.75 = 3 px.
        canvas.drawText(text.toString(), start, end, (int) (1 + totalPadding + 0.5) + scaleX, y - (int) (totalPadding / 2f), textPaint);

    }

}
