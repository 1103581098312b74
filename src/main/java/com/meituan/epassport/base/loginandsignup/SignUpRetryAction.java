/*
 * Retry hook given to ErrorResolver for sign-up. It casts its argument to the params map and runs
 * signUp(Map) again.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Action1;

class SignUpRetryAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SignUpRetryAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.signUp((Map) object);
    }
}
