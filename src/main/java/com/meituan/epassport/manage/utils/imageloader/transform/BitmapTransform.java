package com.meituan.epassport.manage.utils.imageloader.transform;

import android.graphics.Bitmap;

/**
 * 自定义转换类
 */
public interface BitmapTransform {
    /**
     * 图片转换的具体实现
     *
     * @param source    要转换的bitmap
     * @param outWidth  输出的宽
     * @param outHeight 输出的高
     * @return 产出转换后的bitmap
     */
    Bitmap transform(final Bitmap source, final int outWidth, final int outHeight);
}
