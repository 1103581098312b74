/*
 * Cuts the largest centered circle out of the source into a new square ARGB_8888 bitmap, leaving
 * transparent corners. The result's size depends only on the source; outWidth and outHeight are
 * ignored, and the pool is not used.
 */
package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 圆形图
 */
public class CircleCropTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private static final int ID_VERSION = 1;
    private static final String ID = "com.bumptech.glide.load.resource.bitmap." + "CircleCrop." + ID_VERSION;

    public CircleCropTransform(final Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap source,
                               final int outWidth, final int outHeight) {
        // For a 300×200 source: diameter 200, dx 50 and dy 0.
        final int diameter = Math.min(source.getWidth(), source.getHeight());

        final int dx = (source.getWidth() - diameter) / 2;
        final int dy = (source.getHeight() - diameter) / 2;

        final Bitmap result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        final BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted by (-dx, -dy), so the centered square of the source lines up with
        // the output; with the example above, source column 50 lands at x 0.
        if (dx != 0 || dy != 0) {
            final Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        final float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The ID is fixed, so every instance shares one cache key.
        return ID;
    }
}
