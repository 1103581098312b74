package com.meituan.epassport.manage.utils.imageloader.callback;

import android.graphics.drawable.Drawable;

/**
 * 加载图片编程drawable的回调
 */
public interface DrawableCallback {
    /**
     * 获取结果
     *
     * @param drawable 得到drawable的结果
     */
    void onSuccess(final Drawable drawable);

    /**
     * 执行异常
     */
    void onError();
}
