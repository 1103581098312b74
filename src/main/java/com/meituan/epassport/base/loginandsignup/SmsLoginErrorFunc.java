/*
 * onErrorResumeNext function for sendLoginSmsCode2. It keeps the code-request params so
 * onSmsLoginError can hand them to ErrorResolver along with an SMS resend retry.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Func1;

class SmsLoginErrorFunc implements Func1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final Map params;

    public SmsLoginErrorFunc(LoginOrSignUpPresenter2 presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object object) {
        return presenter.onSmsLoginError(params, (Throwable) object);
    }
}
