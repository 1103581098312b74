/*
 * Converts dp and sp values to whole pixels from the system display metrics, and reads dimension
 * and color resources through a caller's Context; every member is static and the private
 * constructor blocks instances.
 */
package com.sankuai.erp.widget.recyclerviewadapter.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

public final class RecyclerViewUtils {

    /**
     * dip to px
     */
    public static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * scale + 0.5F);
    }

    /**
     * sp to px
     */
    public static int sp2px(float sp) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5F);
    }

    /**
     * 获取dimens资源的值，返回int
     */
    public static int getDimensionPixelOffset(Context context, @DimenRes int res) {
        return context.getResources().getDimensionPixelOffset(res);
    }

    /**
     * 获取color资源的值
     */
    public static int getColor(Context context, @ColorRes int res) {
        return context.getResources().getColor(res);
    }

    private RecyclerViewUtils() {
    }

}
