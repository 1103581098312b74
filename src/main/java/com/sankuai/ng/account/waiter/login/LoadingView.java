package com.sankuai.ng.account.waiter.login;

/**
 * Shows and hides the login's progress while a login step (e-passport login, binding) runs.
 */
public interface LoadingView {

    void showLoading();

    void dismissLoading();
}
