/*
 * Draws a checkable box by hand: a stroked rectangle with rounded corners, plus a two-stroke tick
 * when checked. initAttributes reads colour, line width and corner radius once, then builds the
 * shared paint, path and three tick points. onLayout places the points from the measured size, and
 * onDraw uses them, so a layout pass must come before the tick is drawn. Setting or toggling the
 * state only redraws. Nothing here reacts to clicks.
 */
package com.meituan.epassport.core.view.basis;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.meituan.epassport.core.view.ViewUtils;
import com.sankuai.erp.ng.waiter.R;

/**
 * <p>
 * Description：简易的可以选择的勾选框
 * </p>
 *
 */
public class SimpleCheckbox extends View implements Checkable {

    private static final int DEFAULT_COLOR = Color.parseColor("#666666");

    private boolean checked;

    private int lineWidth;
    private int roundWidth;
    /**
     * The three corners of the tick: start, bottom and end. They are allocated once and filled in
     * onLayout.
     */
    private Point[] points;

    /**
     * Reused for every draw of the tick and reset each time, so no path is allocated while
     * drawing.
     */
    private Path path;
    private Paint paint;

    private int width;
    private int height;

    /**
     * Read once at construction; the paint keeps this colour from then on.
     */
    private int color;

    public SimpleCheckbox(Context context) {
        super(context);
        // With no attributes initAttributes uses the default colour, line width and corner radius.
        initAttributes(null);
    }

    public SimpleCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SimpleCheckbox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleCheckbox(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores the state and redraws the view.
        this.checked = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
        invalidate();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Each point sits on a 30 by 30 grid scaled to the view. For a 60 by 60 view a unit is 2
        // px, giving (10, 28), (24, 46) and (50, 14).
        points[0].x = Math.round(width / 30f * 5);
        points[0].y = Math.round(height / 30f * 14);

        points[1].x = Math.round(width / 30f * 12);
        points[1].y = Math.round(height / 30f * 23);

        points[2].x = Math.round(width / 30f * 25);
        points[2].y = Math.round(height / 30f * 7);

    }

    /**
     *
     * @param attrs，支持框的颜色、线的宽度和圆角大小
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    new int[]{R.attr.checkbox_color, R.attr.checkbox_line_width, R.attr.checkbox_round_width});

            // Indexes 0, 1 and 2 follow the order of the attribute ids in the array above, not the
            // resource id values.
            color = a.getColor(0, DEFAULT_COLOR);
            lineWidth = a.getDimensionPixelSize(1, ViewUtils.dpToPx(getContext(), 1));
            roundWidth = a.getDimensionPixelSize(2, ViewUtils.dpToPx(getContext(), 2));

            // The TypedArray is released once its three values are read.
            a.recycle();
        } else {
            color = DEFAULT_COLOR;
            lineWidth = ViewUtils.dpToPx(getContext(), 1);
            roundWidth = ViewUtils.dpToPx(getContext(), 2);
        }

        // Created here rather than in onLayout so the points exist before any layout and are only
        // updated afterwards.
        points = new Point[3];
        points[0] = new Point();
        points[1] = new Point();
        points[2] = new Point();

        path = new Path();

        initPaint();
    }

    private void drawBox(Canvas canvas) {
        // A stroke is centred on its edge, so the box is inset by half the line width plus 1 px to
        // keep it inside the view. A 3 px line gives 3 / 2 + 1 = 2.
        int delta = lineWidth / 2 + 1;
        // The float drawRoundRect overload needs Lollipop; older devices get square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(delta, delta, width - delta, height - delta, roundWidth, roundWidth, paint);
        } else {
            canvas.drawRect(delta, delta, width - delta, height - delta, paint);
        }
    }

    private void drawCheckMark(Canvas canvas) {
        path.reset();
        path.moveTo(points[0].x, points[0].y);
        path.lineTo(points[1].x, points[1].y);
        // Starts a second contour at the bottom point, so the two strokes are drawn as separate
        // lines rather than a joined corner.
        path.moveTo(points[1].x, points[1].y);
        path.lineTo(points[2].x, points[2].y);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBox(canvas);
        if (isChecked()) {
            drawCheckMark(canvas);
        }
    }
}
