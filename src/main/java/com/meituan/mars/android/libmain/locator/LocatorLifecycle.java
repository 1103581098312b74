package com.meituan.mars.android.libmain.locator;

/**
 * 定位器的生命周期：MtLocationManager 通过 start/stop/destroy/refresh 驱动各定位器，
 * 定位器在 on* 回调里做实际工作。refresh 把最近一次结果再报一次，让新加入的监听者立即拿到结果。
 */
public interface LocatorLifecycle {

    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();

    void reportLastLocation();

    default void start() {
        onStart();
    }

    default void stop() {
        onStop();
    }

    default void destroy() {
        onStop();
        onDestroy();
    }

    default void refresh() {
        reportLastLocation();
    }
}
