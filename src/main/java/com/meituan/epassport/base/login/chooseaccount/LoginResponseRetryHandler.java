/*
 * Action passed to SsoErrorHandler.handleSsoError. Each Map it receives restarts the mobile login
 * through resumeMobileLogin and keeps the withCode flag, so the saved code still applies.
 */
package com.meituan.epassport.base.login.chooseaccount;

import java.util.Map;

class LoginResponseRetryHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;
    private final boolean withCode;

    public LoginResponseRetryHandler(ChooseAccountPresenterImpl presenter, boolean withCode) {
        this.presenter = presenter;
        this.withCode = withCode;
    }

    @Override
    public void call(Object o) {
        presenter.resumeMobileLogin(withCode, (Map) o);
    }
}
