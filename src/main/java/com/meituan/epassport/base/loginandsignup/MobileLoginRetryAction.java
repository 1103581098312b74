/*
 * Retry hook given to ErrorResolver for mobile login. It casts its argument to the request map and
 * runs mobileLogin2 again.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Action1;

class MobileLoginRetryAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public MobileLoginRetryAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.mobileLogin2((Map) object);
    }
}
