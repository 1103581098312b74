package com.meituan.epassport.manage.utils.imageloader.callback;

import android.graphics.Bitmap;

/**
 * 加载图片编程bitmap的回调
 */
public interface BitmapCallback {
    /**
     * 获取结果
     *
     * @param bitmap 得到bitmap的结果
     */
    void onSuccess(final Bitmap bitmap);

    /**
     * 执行异常
     */
    void onError();
}
