package com.meituan.android.common.fingerprint.info;

/**
 * 屏幕尺寸（像素）
 */
public class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
