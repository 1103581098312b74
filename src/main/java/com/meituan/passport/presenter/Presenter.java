/*
 * Presenter contract: binding a view, checking whether it is active, getting it, and lifecycle
 * callbacks.
 */
package com.meituan.passport.presenter;

/**
 * 1,提供MVP阶段，绑定到View
 * 2，提供内部View安全调用对方法
 */
public interface Presenter<VIEW> {

    void attach(VIEW view);

    boolean isViewActive();

    VIEW getView();

    void onCreate();

    void onStart();

    void onResume();

    void onDetach();

}
