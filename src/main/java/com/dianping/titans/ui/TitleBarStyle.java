/*
 * Title bar style that adds a background color to BaseTitleStyle.
 */
package com.dianping.titans.ui;

import android.support.annotation.ColorInt;

public interface TitleBarStyle extends BaseTitleStyle {
    /**
     * 标题栏背景色
     */
    @ColorInt
    int getBackgroundColor();
}
