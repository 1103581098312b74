/*
 * Center-crops the source to the requested output size, then paints it through a bitmap shader
 * into a rounded rectangle of the same size. Pixels outside the rounded corners are left
 * transparent in an ARGB_8888 bitmap. The cache key carries the radius, so results with different
 * radii are cached apart.
 */
package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CenterCropRoundCornerTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap."
            + "CenterCropRoundCornerTransform";
    private int radius = 0;

    public CenterCropRoundCornerTransform(final Context context, final int radius) {
        super(context);
        this.radius = radius;
    }

    private Bitmap roundCorners(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of the same size and config when one exists, and allocates a new
        // one only otherwise.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The corner radius is in pixels of the cropped bitmap; a radius of 0 draws a plain
        // rectangle.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), radius,
                radius, paint);

        return result;
    }

    @Override
    protected Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap source,
                               final int outWidth, final int outHeight) {
        // After the crop, the bitmap already has size outWidth×outHeight, so the rounded rectangle
        // covers the final output.
        final Bitmap toTransform = TransformationUtils.centerCrop(null, source, outWidth, outHeight);
        final Bitmap transformed = roundCorners(pool, toTransform);
        return transformed;
    }

    @Override
    public String getId() {
        // For example, radius 8 gives the ID followed by "8".
        return ID + radius;
    }
}
