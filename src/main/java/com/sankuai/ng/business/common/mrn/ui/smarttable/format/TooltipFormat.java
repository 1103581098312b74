/*
 * Draws a tooltip bubble with a triangular arrow whose tip sits at the point (x, y), and leaves
 * the content inside to subclasses through measureWidth, measureHeight and drawContent. draw
 * measures the formatted data and sizes the bubble as the content plus padding on every side. It
 * places the bubble above the point, shifts it sideways when it crosses the bounds, and picks the
 * downward-pointing or upward-pointing variant. One Paint is shared by the arrow, the bubble and
 * the content; applyFillPaint and restorePaint switch it between the fill color and white around
 * the bubble.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.data.format.tip.ITip;
import com.sankuai.ng.widget.form.data.style.FontStyle;

public abstract class TooltipFormat<C, S> implements ITip<C, S> {
    public static final int NONE = 0;

    /**
     * Exposed to subclasses for placing content; MultiLineTextFormat subtracts half of it from
     * each baseline.
     */
    protected int margin;

    private int padding;


    private final int cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.xn4);
    private final int arrowHeight = ResourceUtils.getDimensionPixelSize(R.dimen.yn10);
    private final int arrowWidth = ResourceUtils.getDimensionPixelSize(R.dimen.xn20);

    private boolean flipped = false;

    private int fillColor = NONE;
    /**
     * A fraction from 0 to 1 that applyFillPaint scales to a 0–255 paint alpha; it starts at 0, so
     * setting a fill color without an alpha leaves the paint alpha at 0.
     */
    private float alpha;
    /**
     * Reused for every draw; it holds the unshifted bubble position, and the sideways shift is
     * applied only by translating the canvas.
     */
    private Rect bubbleRect = new Rect();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TooltipFormat(FontStyle style) {
        style.fillPaint(paint);
        padding = ResourceUtils.getDimensionPixelSize(R.dimen.xn10);
        margin = ResourceUtils.getDimensionPixelSize(R.dimen.xn5);
    }

    /**
     * Both bubble methods use the float drawRoundRect overload, which needs API 21.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void draw(Canvas canvas, float x, float y, Rect bounds, C origin, int targetValue) {
        if (isShowTip(origin, targetValue)) {
            S data = format(origin, targetValue);
            int width = measureWidth(data);
            int height = measureHeight(data);
            // The bubble is the content plus padding on both sides: content of 100 x 40 with
            // padding 10 gives a 120 x 60 bubble.
            int bw = width + padding * 2;
            int bh = height + padding * 2;

            // The bubble is centred on x; when bw is odd, the integer halving loses one pixel.
            bubbleRect.left = (int) x - bw / 2;
            bubbleRect.right = (int) x + bw / 2;
            // The bottom sits arrowWidth / 8 below the arrow base so that the two overlap: with y
            // 200, arrowHeight 10 and arrowWidth 20, the base is at 190 and the bottom at 192.
            bubbleRect.bottom = (int) y - arrowHeight + arrowWidth / 8;
            bubbleRect.top = bubbleRect.bottom - bh;

            int leftGap = 0;
            // leftGap is the sideways shift that the canvas translation applies later. It is
            // positive, moving right, when the left edge crosses bounds.left, and negative, moving
            // left, when the right edge crosses bounds.right; each is reduced by half an arrow
            // width and clamped so it never points the other way. A left edge at -30 with
            // bounds.left 0 and arrowWidth 20 gives a shift of 20.
            if (bubbleRect.left < bounds.left) {
                leftGap = Math.max(0, bounds.left - bubbleRect.left - arrowWidth / 2);
            } else if (bubbleRect.right > bounds.right) {
                leftGap = Math.min(0, bounds.right - bubbleRect.right + arrowWidth / 2);
            }

            // The top-overflow check runs first, and the flipped preference is used only when the
            // bubble fits inside the bounds vertically.
            if (bubbleRect.top < bounds.top) {
                // 气泡上方空间不足
                drawFlippedBubble(canvas, x, y, data, width, height, leftGap);
            } else if (bubbleRect.bottom > bounds.bottom) {
                // 气泡下方空间不足
                drawBubble(canvas, x, y, data, width, height, leftGap);
            } else if (flipped) {
                // 翻转气泡
                drawFlippedBubble(canvas, x, y, data, width, height, leftGap);
            } else {
                // 绘制气泡
                drawBubble(canvas, x, y, data, width, height, leftGap);
            }
        }
    }

    /**
     * 绘制气泡（箭头朝下）
     *
     * @param canvas   Canvas
     * @param x        带绘制气泡的x位置
     * @param y        带绘制气泡的y位置
     * @param data     待绘制的数据
     * @param width    待绘制数据的宽度
     * @param height   待绘制数据的高度
     * @param leftGap  气泡左右衡量（当气泡和箭头超出界限时向中心回缩量）
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawBubble(Canvas canvas, float x, float y, S data, int width, int height, int leftGap) {
        canvas.save();

        // 绘制箭头
        applyFillPaint();
        // The arrow is a triangle from the tip at (x, y) to a base arrowHeight above it and
        // arrowWidth wide; it is drawn before the translation, so it stays on x while the bubble
        // shifts.
        Path arrowPath = new Path();
        arrowPath.setFillType(Path.FillType.EVEN_ODD);
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x - arrowWidth / 2, y - arrowHeight);
        arrowPath.lineTo(x + arrowWidth / 2, y - arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);

        canvas.translate(leftGap, 0);
        // 绘制气泡
        canvas.drawRoundRect(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, cornerRadius,
                cornerRadius, paint);
        // Switches the paint back before the content is drawn with it.
        restorePaint();

        // 绘制数据
        drawContent(canvas, bubbleRect, data, width, height, paint);

        canvas.restore();
    }

    /**
     * 绘制气泡（箭头朝上）
     *
     * @param canvas   Canvas
     * @param x        带绘制气泡的x位置
     * @param y        带绘制气泡的y位置
     * @param data     待绘制的数据
     * @param width    待绘制数据的宽度
     * @param height   待绘制数据的高度
     * @param leftGap  气泡左右衡量（当气泡和箭头超出界限时向中心回缩量）
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawFlippedBubble(Canvas canvas, float x, float y, S data, int width, int height, int leftGap) {
        canvas.save();
        // Rotating 180 degrees about the tip turns the same arrow and bubble geometry into an
        // upward arrow with the bubble below the point.
        canvas.rotate(180, x, y);

        // 绘制箭头
        applyFillPaint();
        Path arrowPath = new Path();
        arrowPath.setFillType(Path.FillType.EVEN_ODD);
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x - arrowWidth / 2, y - arrowHeight);
        arrowPath.lineTo(x + arrowWidth / 2, y - arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);

        // Negative because the canvas is rotated: on screen this moves the bubble by +leftGap, the
        // same direction as in drawBubble.
        canvas.translate(-leftGap, 0);
        // 绘制气泡
        canvas.drawRoundRect(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, cornerRadius,
                cornerRadius, paint);
        restorePaint();

        // 绘制数据
        paint.setColorFilter(null);
        // A second half-turn about the bubble centre puts the content upright again while keeping
        // it inside the rotated bubble.
        canvas.rotate(180, bubbleRect.centerX(), bubbleRect.centerY());
        drawContent(canvas, bubbleRect, data, width, height, paint);

        canvas.restore();
    }

    /**
     * With fillColor NONE, the arrow and bubble use whatever the paint currently holds, which
     * starts as the font style's settings.
     */
    private void applyFillPaint() {
        if (fillColor != NONE) {
            // SRC_IN tints everything drawn in the fill color; an alpha of 0.8 becomes paint alpha
            // 204, since 0.8 * 255 is truncated.
            paint.setColorFilter(new PorterDuffColorFilter(fillColor, PorterDuff.Mode.SRC_IN));
            paint.setColor(fillColor);
            paint.setAlpha((int) (alpha * 255));
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Resets to opaque white with no filter, so content drawn without reapplying its own style
     * comes out white.
     */
    private void restorePaint() {
        if (fillColor != NONE) {
            paint.setColorFilter(null);
            paint.setColor(ResourceUtils.getColor(R.color.white));
            paint.setAlpha(255);
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        // Replaces the paint used for the arrow, the bubble and the content; the constructor's
        // font style is not applied to the new paint.
        this.paint = paint;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPadding() {
        return padding;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * 测量数据高度
     *
     * @param data 数据
     * @return 数据总高
     */
    public abstract int measureHeight(S data);

    /**
     * 测量数据宽度
     *
     * @param data 数据
     * @return 数据宽度
     */
    public abstract int measureWidth(S data);

    /**
     * 绘制数据
     *
     * @param canvas Canvas
     * @param target 待绘制区域
     * @param data 待绘制数据
     * @param width 数据宽度
     * @param height 数据高度
     * @param paint Paint，推荐使用
     */
    public abstract void drawContent(Canvas canvas, Rect target, S data, int width, int height, Paint paint);

    /**
     * 9Patch 气泡背景提供者
     */
    public interface NinePatchProvider {

        /**
         * get 9Patch
         *
         * @return NinePatch 气泡背景
         */
        NinePatch getNinePatch();

        /**
         * get 偏移量
         *
         * @return 偏移量
         */
        int getOffset();
    }
}
