/*
 * Draws a horizontal row of small circles, one per color resource in colors, each shifted left by
 * OVERLAP_STEP so neighbours overlap. Each circle is a white disc of radius RADIUS + BORDER_WIDTH
 * with a filled disc of RADIUS on top, which leaves a white ring. When the list has MAX_VISIBLE or
 * more entries, the last slot shows the table_more_tag bitmap instead of a circle. setColors
 * copies the list and asks for both layout and redraw, since the measured width grows with the
 * count. Sizes come from dimension resources read once when the class loads.
 */
package com.sankuai.ng.mobile.table.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.mobile.table.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形展示状态颜色.<br>
 * 圆形的颜色值由外界提供的list决定
 * 如果列表不为空,则从左到右依次绘制相互重叠的圆形。为空时则一个颜色都不显示
 */

public class OverlapCircleView extends View {

    // 达到5个颜色时最后一个显示更多的标志
    private static final int MAX_VISIBLE = 5;
    // 圆半径、边框宽度与重叠位移
    private static final int RADIUS = (int) AppContext.getContext().getResources().getDimension(R.dimen.dp_5);
    /**
     * Read through AppContext at class load, so they reflect the application's resources rather
     * than those of each view's context.
     */
    public static final int BORDER_WIDTH = (int) AppContext.getContext().getResources().getDimension(R.dimen.dp_1);
    public static final int OVERLAP_STEP = (int) AppContext.getContext().getResources().getDimension(R.dimen.dp_4);

    // 圆的颜色列表
    private final List<Integer> colors = new ArrayList<>();

    // 填充圆的画笔
    private Paint fillPaint;
    // 圆边框画笔，边框为白色
    private Paint borderPaint;

    public OverlapCircleView(Context context) {
        super(context);
        this.initPaints();
    }

    public OverlapCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public OverlapCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    public void setColors(@NonNull List<Integer> colors) {
        // Entries are color resource IDs, resolved through ContextCompat at draw time, not ARGB
        // values.
        this.colors.clear();
        this.colors.addAll(colors);
        this.requestLayout();
        this.invalidate();
    }

    private void initPaints() {
        this.fillPaint = new Paint();
        this.fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.borderPaint = new Paint();
        this.borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The border paint also fills; the ring comes from drawing a larger white disc under the
        // colored one.
        this.borderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制圆形的颜色
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int size = this.colors.size();
        for (int i = 0; i < size; i++) {
            // With 5 colors, indices 0 to 3 are circles and index 4 is the bitmap; with 7, indices
            // 0 to 5 are circles and only index 6 is the bitmap. With 4, all four are circles.
            if (size >= MAX_VISIBLE && i == size - 1) {
                // 最后一个展示更多标志
                Bitmap bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.table_more_tag);
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The bitmap box matches a bordered circle's diameter and is centred on slot i,
                // but its top is y = 0 rather than the top padding.
                Rect dest = new Rect((int) (this.getCircleCenterX(i) - (RADIUS + BORDER_WIDTH)), 0,
                        (int) (this.getCircleCenterX(i) + (RADIUS + BORDER_WIDTH)), RADIUS*2 + 2*BORDER_WIDTH);
                canvas.drawBitmap(bitmap, src, dest, new Paint());
            } else {
                this.fillPaint.setColor(ContextCompat.getColor(this.getContext(), colors.get(i)));
                this.borderPaint.setColor(Color.WHITE);
                // Border disc first, then the fill on top, so only a BORDER_WIDTH white rim stays
                // visible.
                canvas.drawCircle(this.getCircleCenterX(i), this.getCircleCenterY(), RADIUS + BORDER_WIDTH, this.borderPaint);
                canvas.drawCircle(this.getCircleCenterX(i), this.getCircleCenterY(), RADIUS, this.fillPaint);
            }
        }
    }

    /**
     * 测量重写
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.measureWidth(widthMeasureSpec);
        int height = this.measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthMeasureSpec) {
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        if (mode != MeasureSpec.EXACTLY) {
            // getCircleCenterX clamps size to the last index, so this is the last circle's right
            // edge plus right padding; an empty list clamps to -1 and gives OVERLAP_STEP plus both
            // paddings.
            int desiredWidth = (int) (this.getCircleCenterX(this.colors.size()) + RADIUS + BORDER_WIDTH + this.getPaddingRight());
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desiredWidth, size);
            } else {
                size = desiredWidth;
            }
        }

        return size;
    }

    private int measureHeight(int heightMeasureSpec) {
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode != MeasureSpec.EXACTLY) {
            // One bordered circle's diameter plus vertical padding, whatever the color count.
            int desiredHeight = (RADIUS + BORDER_WIDTH) * 2 + this.getPaddingTop() + this.getPaddingBottom();

            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desiredHeight, size);
            } else {
                size = desiredHeight;
            }
        }
        return size;
    }

    /**
     * 圆心x坐标
     *
     * @param i [0...)
     */
    private float getCircleCenterX(int i) {
        // Clamps i into the list's index range; for an empty list the upper clamp yields -1.
        i = i < 0 ? 0 : i;
        i = i >= this.colors.size() ? this.colors.size() - 1 : i;
        // Slot i starts at i bordered diameters minus i overlaps; at 1 px per dp, with RADIUS 5,
        // BORDER_WIDTH 1 and OVERLAP_STEP 4, centres fall at 6, 14, 22, so 12-px circles overlap
        // by 4.
        return (RADIUS + BORDER_WIDTH) * 2 * i + (RADIUS + BORDER_WIDTH) - i * OVERLAP_STEP + this.getPaddingLeft();
    }

    /**
     * 圆心y坐标
     */
    private float getCircleCenterY() {
        // All circles share one row whose centre sits one bordered radius below the top padding.
        return RADIUS + BORDER_WIDTH + this.getPaddingTop();
    }
}
