package com.sankuai.ng.account.waiter.login;

/**
 * Shows and hides the login's progress while a login step (e-passport login, binding) runs.
 * The loading control the login steps (binding, force-binding) hide while they prompt the user
 * and show again afterwards.
 */
public interface LoadingView {

    void showLoading();

    void dismissLoading();
}
