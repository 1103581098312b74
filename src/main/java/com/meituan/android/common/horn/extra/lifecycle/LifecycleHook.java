package com.meituan.android.common.horn.extra.lifecycle;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * 生命周期回调注册
 */
public interface LifecycleHook {

    /**
     * 注册生命周期回调
     *
     * @param application        Application
     * @param lifecycleCallbacks 回调
     */
    void register(@NonNull Application application, @NonNull LifecycleCallback lifecycleCallbacks);
}
