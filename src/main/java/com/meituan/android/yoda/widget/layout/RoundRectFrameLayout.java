/*
 * Frame layout that clips its children to a rectangle with rounded corners. The constructors read
 * five radius attributes once, and a positive shared cornerRadius replaces all four per-corner
 * values. On each draw, dispatchDraw rebuilds a rounded-rectangle path at the view's current size
 * and clips the canvas to it before the children draw. Only child content is rounded, not the
 * layout's own background.
 */
package com.meituan.android.yoda.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.android.yoda.R;

/**
 * 带矩形圆角的 {@link android.widget.FrameLayout}
 */
public class RoundRectFrameLayout extends FrameLayout {

    /**
     * Per-corner radii in pixels, as returned by TypedArray.getDimension. A value of 0 leaves that
     * corner square.
     */
    private float leftTopRadius = 0;
    private float rightTopRadius = 0;
    private float leftBottomRadius = 0;
    private float rightBottomRadius = 0;
    private float cornerRadius = 0;

    public RoundRectFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundRectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here, so the attributes are read once per instance.
     */
    public RoundRectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        int[] attrIds = R.styleable.RoundRectFrameLayout;
        final TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        // An attribute that is missing reads as 0.
        cornerRadius = a.getDimension(R.styleable.RoundRectFrameLayout_cornerRadius, 0);
        leftTopRadius = a.getDimension(R.styleable.RoundRectFrameLayout_leftTopRadius, 0);
        leftBottomRadius = a.getDimension(R.styleable.RoundRectFrameLayout_leftBottomRadius, 0);
        rightTopRadius = a.getDimension(R.styleable.RoundRectFrameLayout_rightTopRadius, 0);
        rightBottomRadius = a.getDimension(R.styleable.RoundRectFrameLayout_rightBottomRadius, 0);

        // A positive shared radius wins over every per-corner attribute. For example, cornerRadius
        // 12px with leftTopRadius 4px gives 12px on all four corners. A value of 0 or less keeps
        // the individual values.
        if (cornerRadius > 0) {
            leftTopRadius = cornerRadius;
            rightTopRadius = cornerRadius;
            leftBottomRadius = cornerRadius;
            rightBottomRadius = cornerRadius;
        }

        // Returns the TypedArray to the framework for reuse, so it must not be read after this
        // point.
        a.recycle();
    }

    /**
     * One path per view, reused on every draw. The reset in dispatchDraw clears the previous
     * outline so an old size or old radii do not carry over.
     */
    Path path = new Path();

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Path.addRoundRect takes eight values as x/y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left, so each radius appears twice.
        float[] radius = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        // Built from getWidth and getHeight at draw time, so the clip follows size changes.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, Path.Direction.CW);
        // The clip must be set before super.dispatchDraw so every child is drawn inside the
        // rounded outline.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

}
