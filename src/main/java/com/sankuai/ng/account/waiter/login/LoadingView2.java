package com.sankuai.ng.account.waiter.login;

/**
 * What the login steps use to show and hide the login progress while they run (the container
 * presenter shows the current login stage as the message).
 */
public interface LoadingView2 {

    void showLoading();

    void dismissLoading();
}
