/*
 * Rx error function that replaces a failed account login stream with the Observable returned by
 * the presenter's resolveAccountSsoError. It uses the params map and account captured when the
 * function was built.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.login.model.AccountInfoNew;

import java.util.Map;

class AccountLoginSsoErrorFunc implements rx.functions.Func1 {
    private final PassportLoginPresenter presenter;
    private final Map params;
    private final AccountInfoNew accountInfo;

    public AccountLoginSsoErrorFunc(PassportLoginPresenter presenter, Map params, AccountInfoNew accountInfo) {
        this.presenter = presenter;
        this.params = params;
        this.accountInfo = accountInfo;
    }

    @Override
    public Object call(Object error) {
        return presenter.resolveAccountSsoError(params, accountInfo, (Throwable) error);
    }
}
