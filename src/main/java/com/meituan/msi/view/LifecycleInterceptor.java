/*
 * Callbacks for a page-level interceptor: URL checks, lifecycle states, resets and close requests.
 */
package com.meituan.msi.view;

/**
 * 生命周期拦截器
 */
public interface LifecycleInterceptor {
    boolean shouldIntercept(String url);
    // 当前拦截器是否支持拦截
    boolean isIntercepting();
    void onLifecycleState(int lifecycle);
    void onReset();
    boolean canClose();
}
