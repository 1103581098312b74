/*
 * Retry hook for code requests. It casts its argument to the params map and resends through
 * sendLoginSmsCode2; both SMS and voice errors use it.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Action1;

class SmsLoginRetryAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SmsLoginRetryAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.sendLoginSmsCode2((Map) object);
    }
}
