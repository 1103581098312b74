/*
 * First onErrorResumeNext step of the mobile login stream. It turns an error into the Observable
 * from handleLoginError, using the request map and withCode flag captured when the request was
 * built.
 */
package com.meituan.epassport.base.login.chooseaccount;

import java.util.Map;

import rx.functions.Func1;

class LoginRetryOnErrorHandler implements Func1 {
    private final ChooseAccountPresenterImpl presenter;
    private final Map params;
    private final boolean withCode;

    public LoginRetryOnErrorHandler(ChooseAccountPresenterImpl presenter, Map params, boolean withCode) {
        this.presenter = presenter;
        this.params = params;
        this.withCode = withCode;
    }

    @Override
    public Object call(Object o1) {
        return presenter.handleLoginError(params, withCode, (Throwable) o1);
    }
}
