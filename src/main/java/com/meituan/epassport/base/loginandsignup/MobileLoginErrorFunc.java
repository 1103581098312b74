/*
 * onErrorResumeNext function for mobileLogin2. It keeps the request map so onMobileLoginError can
 * hand it to ErrorResolver, and the returned observable replaces the failed stream.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Func1;

class MobileLoginErrorFunc implements Func1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final Map params;

    public MobileLoginErrorFunc(LoginOrSignUpPresenter2 presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object object) {
        return presenter.onMobileLoginError(params, (Throwable) object);
    }
}
