package com.meituan.android.common.fingerprint.info;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenInfo {
    public final int width;
    public final int height;

    public ScreenInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
