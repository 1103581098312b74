/*
 * Draws a spinning loading indicator made of two identical 140-degree arcs set 180 degrees apart.
 * Each arc has a short straight stroke leading into its start, and the whole shape is rotated
 * about the bounds center by rotationAngle. setSpinning(true) starts a ValueAnimator that sweeps
 * the angle from 0 to 360 every 700 ms. ArcUpdateListener copies each value into rotationAngle and
 * invalidates, so draw() repaints the turned shape. The setBounds overrides cache the bounds and
 * an inset arc rectangle that draw() reads. Stroke sizes come from YodaUtils conversions and are
 * zero before its init().
 */
package com.meituan.android.yoda.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.animation.LinearInterpolator;

import com.meituan.android.yoda.interfaces.Stoppable;
import com.meituan.android.yoda.util.YodaUtils;

public final class ArcLoadingDrawable extends Drawable implements Stoppable {
    private static final String TAG = "b";
    private static final int DIVISOR = 4;
    private Paint paint;
    private ValueAnimator animator;

    private static final int ARC_OFFSET_DEGREES = 25;
    /**
     * Package-private so ArcUpdateListener can write it; it is the degrees of canvas rotation
     * applied in draw().
     */
    float rotationAngle = 0.0f;
    private float strokeWidth = 1;

    private RectF bounds = new RectF();

    /**
     * The bounds shrunk by strokeInsets; both arcs follow the circle inscribed in this rectangle.
     */
    private RectF arcBounds = new RectF();
    /**
     * The angle, in degrees, where the first arc begins. draw() uses only its magnitude for the
     * lead-in, and the second arc starts 180 degrees later.
     */
    @FloatRange(from = -90.0f, to = 0.0f)
    private float startAngle = -5;
    private float sweepAngle = 140.0f;

    private Path arcPath = new Path();
    private Path tailPath = new Path();
    private RectF strokeInsets = null;

    /**
     * The width field starts at 1 and is converted as sp, while the insets use a separate 1dp
     * value. The local strokeWidth below shadows the field.
     */
    public ArcLoadingDrawable() {
        strokeWidth = YodaUtils.spToPx(strokeWidth);
        paint = new Paint();
        paint.setColor(Color.parseColor("#06c1ae"));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        float strokeWidth = YodaUtils.dpToPx(1.0f);
        strokeInsets = new RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    }

    /**
     * The width is taken in dp and also used as each inset. updateBounds applies the new insets to
     * arcBounds when it next runs from setBounds.
     */
    @UiThread
    public ArcLoadingDrawable setStrokeWidth(int strokeWidth) {
        this.strokeWidth = YodaUtils.dpToPx(strokeWidth);
        paint.setStrokeWidth(this.strokeWidth);
        strokeInsets = new RectF(this.strokeWidth, this.strokeWidth, this.strokeWidth, this.strokeWidth);
        invalidateSelf();
        return this;
    }

    @UiThread
    public ArcLoadingDrawable setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    /**
     * The animator is built on first use and then reused. Passing false calls end(), which jumps
     * the angle to its final value. stop() also discards the animator, so the next call here
     * builds a fresh one.
     */
    @UiThread
    public void setSpinning(boolean isSpinning) {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 360.0f);
            animator.setDuration(700);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(ArcUpdateListener.create(ArcLoadingDrawable.this));
        }

        if (isSpinning) {
            animator.start();
        } else {
            animator.end();
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        updateBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        updateBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    private void updateBounds(int left, int top, int right, int bottom) {
        this.bounds.set(left, top, right, bottom);
        this.arcBounds.set(
                (float) left + strokeInsets.left,
                (float) top + strokeInsets.top,
                (float) right - strokeInsets.right,
                (float) bottom - strokeInsets.bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle,
                bounds.centerX(),
                bounds.centerY());

        // With arcBounds width w and radius w/2, these place the point where the first arc starts,
        // at startAngle on the circle. For w = 100 and startAngle -5, that point is about 0.19
        // left of the right edge and 4.36 above the center.
        final float drawingOffsetX = (float) (arcBounds.width() * (1.0 - Math.cos(Math.abs(startAngle) * Math.PI / 180.0f)) / 2);
        final float drawingOffsetY = (float) (arcBounds.width() * Math.sin(Math.abs(startAngle) * Math.PI / 180.0f) / 2);
        // The lead-in starts a quarter-width away at 2 x 5 + 25 = 35 degrees. For w = 100 that is
        // about 20.5 left of and 14.3 below the arc start.
        float drawingWidthOffsetX = (float) (arcBounds.width() *
                Math.cos((2 * Math.abs(startAngle) + ARC_OFFSET_DEGREES) * Math.PI / 180) / DIVISOR);
        float drawingWidthOffsetY = (float) (arcBounds.width() *
                Math.sin((2 * Math.abs(startAngle) + ARC_OFFSET_DEGREES) * Math.PI / 180) / DIVISOR);

        float rightCenterX = arcBounds.right - drawingOffsetX;
        float rightCenterY = arcBounds.centerY() - drawingOffsetY;
        float tailingCenterX = rightCenterX - drawingWidthOffsetX;
        float tailingCenterY = rightCenterY + drawingWidthOffsetY;

        arcPath.reset();
        arcPath.moveTo(tailingCenterX, tailingCenterY);
        arcPath.lineTo(rightCenterX, rightCenterY);
        // addArc opens a new contour, so the lead-in line and the arc are stroked as separate
        // pieces that meet at the arc start.
        arcPath.addArc(arcBounds, startAngle, sweepAngle);
        canvas.drawPath(arcPath, paint);

        tailPath.reset();
        // The second arc is the first turned 180 degrees, with both lead-in points reflected
        // through the center. reflect() returns one shared object, so its x and y must be used
        // before the next reflect() call overwrites them.
        ReflectedPoint mirroredRight = ReflectedPoint.reflect(tailingCenterX, tailingCenterY,
                arcBounds.centerX(), arcBounds.centerY());
        tailPath.moveTo(mirroredRight.x, mirroredRight.y);
        ReflectedPoint mirroredLeft = ReflectedPoint.reflect(rightCenterX, rightCenterY,
                arcBounds.centerX(), arcBounds.centerY());
        tailPath.lineTo(mirroredLeft.x, mirroredLeft.y);
        tailPath.addArc(arcBounds, startAngle + 180, sweepAngle);
        canvas.drawPath(tailPath, paint);

        canvas.restore();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Reports the current bounds size once bounds are set, and the Drawable default otherwise.
     */
    @Override
    public int getIntrinsicWidth() {
        return bounds.width() == 0 ? super.getIntrinsicWidth() : (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.height() == 0 ? super.getIntrinsicHeight() : (int) bounds.height();
    }

    @UiThread
    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static class ReflectedPoint {
        private static ReflectedPoint FACTORY = new ReflectedPoint();

        float x;
        float y;

        ReflectedPoint set(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * Point reflection through a center gives (2cx - x, 2cy - y); for example, (80, 60) about
         * (50, 50) gives (20, 40).
         */
        static ReflectedPoint reflect(float originX, float originY, float centerX, float centerY) {
            return FACTORY.set((centerX * 2) - originX, (centerY * 2) - originY);
        }
    }
}
