/*
 * Callbacks for login-lifecycle points: page view, login, unbind, logout and account change.
 */
package com.sankuai.ng.account.init;

/**
 * 登录相关行为
 */
public interface AccountBehavior {

    void onPageView();

    void onLoginSuccess();

    void onUnbindSuccess();

    void onLogout();

    void onChangeAccount();
}
