package com.meituan.android.mrn.config;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * createView must never return null; release frees what the provider holds.
 */
public interface PageViewProvider {

    /**
     * 创建页面的View
     * @param context 上下文
     * @param url 页面url
     * @param defaultDisplay 所在的Activity
     */
    @NonNull
    View createView(Context context, Uri url, Activity defaultDisplay);

    /**
     * 资源释放
     */
    void release();

}
