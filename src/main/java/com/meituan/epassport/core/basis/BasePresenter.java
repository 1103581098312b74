package com.meituan.epassport.core.basis;

/**
 * Life cycle of a presenter bound to a screen: cancel its requests, drop the screen, and tell
 * whether the screen is still there to report to.
 */
public interface BasePresenter {

    void unSubscribe();

    void onDestroy();

    boolean isAlive();
}
