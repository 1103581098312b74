/*
 * Picasso transformation that copies the source bitmap into an ARGB_8888 bitmap of the same size,
 * painted as a rounded rectangle with the given corner radius. It takes the target from Glide's
 * bitmap pool and creates a new one if the pool gives none. transform falls back to the source
 * when rounding returns null, and recycles the source when a copy is returned.
 */
package com.sankuai.ng.checkout.service.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.squareup.picasso.Transformation;

public class RoundCornerTransformation implements Transformation {

    private final Context context;
    /**
     * The corner radius is in canvas pixels and is used for both the x and y radius.
     */
    private int radius = 0;

    public RoundCornerTransformation(Context context, int radius) {
        // Only the application context is kept, so an instance does not hold the caller's activity
        // or view context.
        this.context = context.getApplicationContext();
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Bitmap result = makeRoundedBitmap(Glide.get(context).getBitmapPool(), bitmap);
        // Picasso needs a non-null result and expects the source recycled when a copy is returned.
        if (result == null) {
            return bitmap;
        }
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private Bitmap makeRoundedBitmap(BitmapPool mPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (mPool == null) {
            return null;
        }
        Bitmap result = mPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            // Fallback used when the pool has no bitmap of this size and config.
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one to one, and the rect covers the whole bitmap. For a
        // 100x80 source with radius 10, only the four 10-pixel corner arcs are left unpainted.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF , radius, radius, paint);
        return result;
    }

    @Override
    public String key() {
        // The returned string includes the radius.
        return "RoundCorner." + "com.sankuai.ng.business.mobile" + ".radius=" + radius;
    }
}
