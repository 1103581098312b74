/*
 * onErrorResumeNext function for signUp(Map). It keeps the sign-up params so onSignUpError can
 * give them to ErrorResolver, whose observable then replaces the failed stream.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Func1;

class SignUpErrorFunc implements Func1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final Map params;

    public SignUpErrorFunc(LoginOrSignUpPresenter2 presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object object) {
        return presenter.onSignUpError(params, (Throwable) object);
    }
}
