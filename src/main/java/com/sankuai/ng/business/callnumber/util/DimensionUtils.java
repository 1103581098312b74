package com.sankuai.ng.business.callnumber.util;

import android.content.Context;

/**
 * 尺寸资源换算为像素
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int getDimensionPixel(Context context, int dimenRes) {
        return context == null ? 0 : context.getResources().getDimensionPixelSize(dimenRes);
    }
}
