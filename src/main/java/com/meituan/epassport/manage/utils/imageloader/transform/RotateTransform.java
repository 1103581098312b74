/*
 * Rotates the decoded bitmap by a whole number of degrees using Glide's TransformationUtils. The
 * requested output size and the bitmap pool are not used.
 */
package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 图片旋转
 */
public class RotateTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * The ID does not include degrees; getId appends them so each angle gets its own key.
     */
    private static final String ID = "GlideRotateTransformation";

    private final int degrees;

    public RotateTransform(final Context context, final int degrees) {
        super(context);
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap toTransform,
                               final int outWidth, final int outHeight) {
        // For example, 90 turns the image a quarter turn, and the key becomes the ID followed by
        // "90".
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public String getId() {
        return ID + degrees;
    }
}
