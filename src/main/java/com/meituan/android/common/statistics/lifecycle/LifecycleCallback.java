package com.meituan.android.common.statistics.lifecycle;

/**
 * Callback on the app going to the foreground or background (the facade's add/remove are deprecated no-ops).
 */
public interface LifecycleCallback {
    void onForeground();

    void onBackground();
}
