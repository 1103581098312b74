package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class PicassoTransform extends com.squareup.picasso.e implements BitmapTransform {

    public PicassoTransform(final Context context) {
        super(context);
    }

    @Override
    public Bitmap a(final Bitmap source) {
        // Bridges the single-argument hook to BitmapTransform.transform, so subclasses implement
        // only the three-argument form.
        return transform(source, b, c);
    }
}
