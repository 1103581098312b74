/*
 * Hands the account info, together with each map the stream emits, to the presenter. The retry
 * then has both values without any shared state.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.login.model.AccountInfoNew;

import java.util.Map;

/**
 * Forwards each emitted Map, with the account info fixed at construction, to
 * PassportLoginPresenter.retryAccountLoginAfterSso.
 */
class LoginAccountAction implements rx.functions.Action1 {
    private final PassportLoginPresenter loginPresenter;
    private final AccountInfoNew accountInfo;

    public LoginAccountAction(PassportLoginPresenter loginPresenter, AccountInfoNew accountInfo) {
        this.loginPresenter = loginPresenter;
        this.accountInfo = accountInfo;
    }

    @Override
    public void call(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a Map.
        loginPresenter.retryAccountLoginAfterSso(accountInfo, (Map) o);
    }
}
