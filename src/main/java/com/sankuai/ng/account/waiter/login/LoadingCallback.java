package com.sankuai.ng.account.waiter.login;

/**
 * Lets a login provider show and hide loading without holding a view.
 */
public interface LoadingCallback {
    void onShowLoading();
    void onDismissLoading();
}
