/*
 * Draws a rounded rectangle that fills its bounds, painted either in a solid color or with a
 * bitmap through a clamped BitmapShader. setBounds stores the rectangle, and draw() fills it with
 * the current corner radius.
 */
package com.meituan.android.yoda.widget.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;

public final class RoundedDrawable extends Drawable {
    private static final String TAG = "d";
    private Bitmap bitmap;
    private Paint paint;
    /**
     * Corner radius in pixels. The color constructor turns the initial 3 into 3dp, while the
     * bitmap constructor keeps it as 3 pixels. At density 1.5, 3dp is 4.5 and is truncated to 4.
     */
    private int cornerRadius = 3;

    private RectF bounds = new RectF();

    public RoundedDrawable(Context context, int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                context.getResources().getDisplayMetrics());
    }

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The shader is anchored at the canvas origin, not at the bounds. CLAMP repeats the edge
        // pixels beyond the bitmap, so bounds larger than the bitmap show its edge colors.
        BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bs);
    }

    /**
     * Takes pixels as given, with no dp conversion, and does not trigger a redraw itself.
     */
    public RoundedDrawable setCornerRadius(int radius) {
        this.cornerRadius = radius;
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

    private void updateBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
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
     * Intrinsic size follows the bitmap; the color version reports the Drawable default.
     */
    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? super.getIntrinsicWidth() : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? super.getIntrinsicHeight() : bitmap.getHeight();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
