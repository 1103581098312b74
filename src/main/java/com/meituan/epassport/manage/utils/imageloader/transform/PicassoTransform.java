/*
 * Lets a three-argument BitmapTransform implementation run as a Glide transformation; the subclass
 * supplies that method, and the pool argument is dropped.
 */
package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class PicassoTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation implements BitmapTransform {

    public PicassoTransform(final Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap source,
                               final int outWidth, final int outHeight) {
        return transform(source, outWidth, outHeight);
    }
}
