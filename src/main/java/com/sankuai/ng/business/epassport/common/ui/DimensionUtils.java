package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Sizes and icons of the e-passport input views.
 */
final class DimensionUtils {

    private DimensionUtils() {
    }

    static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * The drawable resId drawn into a bitmap whose longer side is at most maxSize (aspect kept; a
     * maxSize of 0 or less keeps the drawable's own size). Null when resId is not a drawable.
     */
    static Bitmap getScaledBitmap(Context context, int maxSize, int resId) {
        if (resId == -1 || resId == 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = context.getResources().getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = height = maxSize > 0 ? maxSize : 1;
        }
        int longer = Math.max(width, height);
        if (maxSize > 0 && longer > maxSize) {
            float scale = (float) maxSize / longer;
            width = Math.max(1, Math.round(width * scale));
            height = Math.max(1, Math.round(height * scale));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
