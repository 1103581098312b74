package com.meituan.android.common.horn.extra.lifecycle;

/**
 * 生命周期回调
 */
public interface LifecycleCallback {
    /**
     * 进入前台
     */
    void onForeground();

    /**
     * 进入后台
     */
    void onBackground();
}
