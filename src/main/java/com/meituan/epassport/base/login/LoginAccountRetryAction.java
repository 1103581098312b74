package com.meituan.epassport.base.login;

import com.meituan.epassport.base.login.model.AccountInfoNew;

import java.util.Map;

/**
 * Same shape as LoginAccountAction, but it routes to retryAccountLogin. The account info is fixed at
 * construction.
 */
class LoginAccountRetryAction implements rx.functions.Action1 {
    private final PassportLoginPresenter loginPresenter;
    private final AccountInfoNew accountInfo;

    public LoginAccountRetryAction(PassportLoginPresenter loginPresenter, AccountInfoNew accountInfo) {
        this.loginPresenter = loginPresenter;
        this.accountInfo = accountInfo;
    }

    @Override
    public void call(Object o) {
        loginPresenter.retryAccountLogin(accountInfo, (Map) o);
    }
}
