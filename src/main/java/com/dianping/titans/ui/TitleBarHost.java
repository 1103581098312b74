/*
 * Settings a host applies to the outer title bar, on top of the BaseTitleBar callbacks it
 * inherits, including a pluggable BitmapLoader for images named by URI.
 */
package com.dianping.titans.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.dianping.titans.widget.BaseTitleBar;

/**
 * 外层标题栏的一些设置方法
 */
public interface TitleBarHost extends BaseTitleBar.Callback {
    BitmapLoader getBitmapLoader();

    void setBitmapLoader(BitmapLoader loader);

    void setSize(int diff, int size);

    void postAction(Runnable action);

    /**
     * 设置标题栏背景图片
     */
    boolean setBackgroundBitmap(Bitmap bm);

    void setClickListener(View.OnClickListener listener);

    boolean isTitleVisible();

    /**
     * 扩展图片加载
     */
    interface BitmapLoader {
        Bitmap loadBitmap(String uri);

        Bitmap loadBitmapOrDefault(String uri, Bitmap defaultImage);
    }

}
