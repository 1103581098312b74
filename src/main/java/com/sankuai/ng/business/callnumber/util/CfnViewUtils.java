package com.sankuai.ng.business.callnumber.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 叫号页面的尺寸工具
 */
public final class CfnViewUtils {

    private CfnViewUtils() {
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimension(Context context, int dimenRes) {
        return context == null ? 0 : context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * 以尺寸资源设置字号（像素）
     */
    public static void setTextSize(TextView textView, int dimenRes) {
        if (textView == null) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(dimenRes));
    }
}
