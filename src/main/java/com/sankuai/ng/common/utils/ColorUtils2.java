package com.sankuai.ng.common.utils;

import android.graphics.Color;

/**
 * 颜色工具
 */
public final class ColorUtils2 {

    private ColorUtils2() {
    }

    /**
     * YUV亮度不低于192为浅色，浅色背景上应使用深色文字和图标
     */
    public static boolean isLightColor(int color) {
        return ((int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114)) >= 192;
    }
}
