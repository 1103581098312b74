/*
 * Draws a stroked two-segment chevron that points left, or right after flip(), centered in the
 * largest square that fits the bounds. With no arrow size the chevron fills the square's height;
 * with one, it is sized from arrowSize around the center. setBounds computes the square, and
 * draw() rebuilds the path from it on every call.
 */
package com.meituan.android.yoda.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.util.YodaUtils;

public final class ChevronDrawable extends Drawable {
    private static final String TAG = "a";
    private Paint paint;
    private RectF bounds = new RectF();
    private Path path = new Path();
    /**
     * Set once by flip() and never cleared, so a flipped instance keeps pointing right.
     */
    private boolean flipped = false;
    /**
     * Arrow height in pixels; 0 or less means the shape is sized from the bounds square instead.
     */
    private float arrowSize = 0;

    public ChevronDrawable() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(YodaUtils.dpToPx(2));
    }

    public ChevronDrawable flip() {
        flipped = true;
        return this;
    }

    /**
     * Width, like the arrow size, is given in dp and converted, so it is 0 before
     * YodaUtils.init().
     */
    public ChevronDrawable setStrokeWidth(float width) {
        paint.setStrokeWidth(YodaUtils.dpToPx(width));
        return this;
    }

    public ChevronDrawable setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public ChevronDrawable setArrowSize(float size) {
        arrowSize = YodaUtils.dpToPx(size);
        return this;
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

    /**
     * Keeps a square whose side is min(width, height), centered in the bounds. Bounds 0,0,100,60
     * give center (50, 30), radius 30 and a square from 20,0 to 80,60.
     */
    private void updateBounds(int left, int top, int right, int bottom) {
        float centerX = (left + right) / 2.0f;
        float centerY = (top + bottom) / 2.0f;
        final int width = right - left;
        final int height = bottom - top;
        final float radius = (width > height ? height : width) / 2.0f;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        path.reset();
        if (flipped) {
            if (arrowSize <= 0) {
                // The ends sit at one quarter of the square's width and the tip at three quarters
                // on the center line, spanning top to bottom, so the chevron points right.
                path.moveTo(bounds.left + bounds.width() / 4.0f, bounds.top);
                path.lineTo(bounds.left + (bounds.width() * 3.0f) / 4.0f, bounds.centerY());
                path.lineTo(bounds.left + bounds.width() / 4.0f, bounds.bottom);
            } else {
                // A fixed-size arrow arrowSize tall and arrowSize/2 wide, centered. With arrowSize
                // 20, the tip is 5 right of center and the ends are 5 left and 10 above and below.
                path.moveTo(bounds.centerX() - arrowSize / 4.0f, bounds.centerY() - arrowSize / 2);
                path.lineTo(bounds.centerX() + arrowSize / 4.0f, bounds.centerY());
                path.lineTo(bounds.centerX() - arrowSize / 4.0f, bounds.centerY() + arrowSize / 2);
            }
        } else {
            if (arrowSize <= 0) {
                // Mirror of the flipped case. For the 20..80 square the ends sit at x = 65 and the
                // tip at x = 35, so the chevron points left.
                path.moveTo(bounds.left + (bounds.width() * 3.0f) / 4.0f, bounds.top);
                path.lineTo(bounds.left + bounds.width() / 4.0f, bounds.centerY());
                path.lineTo(bounds.left + (bounds.width() * 3.0f) / 4.0f, bounds.bottom);
            } else {
                path.moveTo(bounds.centerX() + arrowSize / 4.0f, bounds.centerY() - arrowSize / 2);
                path.lineTo(bounds.centerX() - arrowSize / 4.0f, bounds.centerY());
                path.lineTo(bounds.centerX() + arrowSize / 4.0f, bounds.centerY() + arrowSize / 2);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.width() == 0 ? super.getIntrinsicWidth() : (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.height() == 0 ? super.getIntrinsicHeight() : (int) bounds.height();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
