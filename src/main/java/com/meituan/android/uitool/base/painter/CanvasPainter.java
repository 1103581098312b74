/*
 * Draws measurement overlays on a Canvas. drawDimensionWithLabel sorts two end points and draws a
 * vertical or horizontal line with end ticks through drawTickedLine. It then places a length label
 * beside the line through drawLabel, which keeps the label's white box on screen. Screen size and
 * dp-based spacings are read once in the constructor and used by every drawing call.
 */
package com.meituan.android.uitool.base.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;
import com.meituan.android.uitool.utils.ResourceHelper;

/**
 * 用于在画布上绘制需要的内容
 */
public class CanvasPainter {
    public int screenWidth;
    public int screenHeight;
    public final int labelOffset;//标签左右侧偏移量
    public final int labelPadding;//标签内边距大小
    public final int tickLength;//刻度线的长度
    public final int lineMargin;//线的外边距
    public Paint linePaint;//线的画笔
    public Paint labelPaint;//标签的画笔
    public Paint labelBackgroundPaint;//标签背景的画笔
    public Paint strokePaint;

    public CanvasPainter() {
        screenWidth = DensityUtils.getScreenWidth();
        screenHeight = DensityUtils.getScreenHeight();
        labelOffset = DensityUtils.dp2px(5f);
        labelPadding = DensityUtils.dp2px(2f);
        tickLength = DensityUtils.dp2px(2.5f);
        lineMargin = DensityUtils.dp2px(5f);

        linePaint = new Paint() {
            {
                setAntiAlias(true);
            }
        };

        labelPaint = new Paint() {
            {
                setAntiAlias(true);
                setTextSize(ResourceHelper.getResources().getDimension(R.dimen.pxe_attr_text_size));
                setColor(ResourceHelper.getResources().getColor(R.color.pxe_theme_color));
                setStrokeWidth(ResourceHelper.getResources().getDimension(R.dimen.pxe_attr_stroke_width));
            }
        };

        labelBackgroundPaint = new Paint() {
            {
                setAntiAlias(true);
                setColor(Color.WHITE);
                setStrokeJoin(Join.ROUND);
            }
        };

        strokePaint = new Paint() {
            {
                setStyle(Style.STROKE);
                setAntiAlias(true);
            }
        };
    }

    public void drawDimension(Canvas canvas, int x1, int y1, int x2, int y2) {
        drawDimensionWithLabel(canvas, x1, y1, x2, y2, 0);
    }

    /**
     * Only axis-aligned segments are drawn: a diagonal pair such as (0,0)-(10,10) matches neither
     * branch and draws nothing, and neither do identical points. padding shortens the line at both
     * ends, but the label still shows the full distance.
     */
    public void drawDimensionWithLabel(Canvas canvas, float x1, float y1, float x2, float y2, int padding) {
        float left, right, top, bottom;
        if (x1 == x2 && y1 == y2) {
            return;
        }

        if (x1 > x2) {
            left = x2;
            right = x1;
        } else {
            left = x1;
            right = x2;
        }

        if (y1 > y2) {
            top = y2;
            bottom = y1;
        } else {
            top = y1;
            bottom = y2;
        }

        // Example: (10,100) and (10,40) give top 40, bottom 100 and height 60. The label sits
        // labelOffset to the right of the line, with its text centred on y 70.
        if (Double.compare(left, right) == 0) {//垂直线
            drawTickedLine(canvas, left, top + padding, right, bottom - padding);
            float height = bottom - top;
            String label = DensityUtils.formatLength(height, true);
            drawLabel(canvas, label
                    , left + labelOffset
                    , top + height / 2 + DensityUtils.getTextHeight(label, labelPaint) / 2f
            );
        } else if (top == bottom) {//水平线
            // The label is centred on the midpoint and sits labelOffset above the line, because
            // posY is the text baseline in drawLabel.
            drawTickedLine(canvas, left + padding, top, right - padding, bottom);
            float width = right - left;
            String label = DensityUtils.formatLength(width, true);
            drawLabel(canvas, label
                    , left + width / 2 - DensityUtils.getTextWidth(label, labelPaint) / 2f
                    , top - labelOffset
            );
        }
    }

    /**
     * posX, posY is where the text baseline starts. The white box extends labelPadding beyond the
     * measured text.
     */
    public void drawLabel(Canvas canvas, String content, float posX, float posY) {
        float left = posX - labelPadding;
        float top = posY - DensityUtils.getTextHeight(content, labelPaint);
        float right = posX + DensityUtils.getTextWidth(content, labelPaint) + labelPadding;
        float bottom = posY + labelPadding;
        // Each overflow shifts the box instead of shrinking it: a left of -3 moves right 3 px and
        // sets left to 0. Bottom and right are checked last, so a box larger than the screen ends
        // flush with its bottom-right edge.
        if (left < 0) {
            right -= left;
            left = 0;
        }
        if (top < 0) {
            bottom -= top;
            top = 0;
        }
        if (bottom > screenHeight) {
            top -= bottom - screenHeight;
            bottom = screenHeight;
        }
        if (right > screenWidth) {
            left -= right - screenWidth;
            right = screenWidth;
        }
        canvas.drawRect(left, top, right, bottom, labelBackgroundPaint);
        // The text is placed from the adjusted box corners, so it follows any shift made above.
        canvas.drawText(content
                , left + labelPadding
                , bottom - labelPadding
                , labelPaint
        );
    }

    public void drawTickedLine(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawLine(left, top, right, bottom, labelPaint);

        if (Double.compare(left, right) == 0) {//垂直线
            // The ticks cross the line at both ends and reach tickLength on each side, 2 ×
            // tickLength in total.
            canvas.drawLine(left - tickLength, top, right + tickLength, top, labelPaint);
            canvas.drawLine(left - tickLength, bottom, right + tickLength, bottom, labelPaint);
        } else if (Double.compare(top, bottom) == 0) {//水平线
            canvas.drawLine(left, top - tickLength, left, bottom + tickLength, labelPaint);
            canvas.drawLine(right, top - tickLength, right, bottom + tickLength, labelPaint);
        }
    }
}
