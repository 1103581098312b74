/*
 * Second onErrorResumeNext step, reached by errors from the Observable the first step returned. It
 * turns them into the Observable from handleSsoError, with the same captured map and flag.
 */
package com.meituan.epassport.base.login.chooseaccount;

import java.util.Map;

import rx.functions.Func1;

class LoginSsoFallbackHandler implements Func1 {
    private final ChooseAccountPresenterImpl presenter;
    private final Map params;
    private final boolean withCode;

    public LoginSsoFallbackHandler(ChooseAccountPresenterImpl presenter, Map params, boolean withCode) {
        this.presenter = presenter;
        this.params = params;
        this.withCode = withCode;
    }

    @Override
    public Object call(Object o1) {
        return presenter.handleSsoError(params, withCode, (Throwable) o1);
    }
}
