/*
 * Action passed to ErrorResolver.resolveError. Each Map it receives restarts the mobile login
 * through retryMobileLogin, with the withCode flag of the original request.
 */
package com.meituan.epassport.base.login.chooseaccount;

import java.util.Map;

class LoginMapHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;
    private final boolean withCode;

    public LoginMapHandler(ChooseAccountPresenterImpl presenter, boolean withCode) {
        this.presenter = presenter;
        this.withCode = withCode;
    }

    @Override
    public void call(Object o) {
        presenter.retryMobileLogin(withCode, (Map) o);

    }
}
