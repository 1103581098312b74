package com.sankuai.erp.print.image;

import android.graphics.Bitmap;

/**
 * 图片缩放工具
 */
public final class BitmapScaleUtils {

    private BitmapScaleUtils() {
    }

    /**
     * Scales the bitmap to the given width, keeping its aspect ratio (the height is rounded and at
     * least 1). Returns null for a null or empty bitmap, a width of zero or less, or when scaling
     * fails. The source bitmap is left as it is.
     */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        try {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
