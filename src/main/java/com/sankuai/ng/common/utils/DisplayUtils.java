package com.sankuai.ng.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp与px换算，四舍五入到整数像素
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * 按应用的屏幕密度换算；应用上下文未设置时用系统密度
     */
    public static int dp2px(float dp) {
        Context context = AppContext.getContext();
        return dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 同 {@link #dp2px(float)}
     */
    public static int dp(float dp) {
        return dp2px(dp);
    }
}
