/*
 * Request carrying a required brightness value checked to lie from 0 to 1.
 */
package com.meituan.msi.api.screen;

import com.meituan.msi.annotations.MsiParamChecker;
import com.meituan.msi.annotations.MsiSupport;

/**
 * 设置屏幕亮度
 */
@MsiSupport
public class ScreenBrightnessValue {
    @MsiParamChecker(min = 0, max = 1, required = true)
    public float value;
}
