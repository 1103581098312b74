/*
 * onErrorResumeNext function for the voice code request. It keeps the params so onVoiceLoginError
 * can pass them to ErrorResolver, whose observable replaces the failed stream.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Func1;

class VoiceLoginErrorFunc implements Func1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final Map params;

    public VoiceLoginErrorFunc(LoginOrSignUpPresenter2 presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object object) {
        return presenter.onVoiceLoginError(params, (Throwable) object);
    }
}
