package com.meituan.epassport.manage.utils.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 图片旋转
 */
public class RotateTransform extends com.squareup.picasso.e {
    /**
     * The ID does not include degrees, so every RotateTransform returns the same key whatever its
     * angle.
     */
    private static final String ID = "GlideRotateTransformation";

    private final int degrees;

    public RotateTransform(final Context context, final int degrees) {
        super(context);
        this.degrees = degrees;
    }

    @Override
    public Bitmap a(final Bitmap toTransform) {
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public String a() {
        return ID;
    }
}
