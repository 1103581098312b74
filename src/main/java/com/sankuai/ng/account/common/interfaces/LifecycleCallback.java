package com.sankuai.ng.account.common.interfaces;

/**
 * 生命周期回调接口
 * 提供页面生命周期相关的回调
 *
 */
public interface LifecycleCallback {

    /**
     * 创建时回调 - 页面创建时触发
     */
    void onCreate();

    /**
     * 销毁时回调 - 页面销毁时触发
     */
    void onDestroy();

}
