/*
 * Final error handler of the sign-up chain. handleSignUpFailure hides progress and reports the
 * error through the view's login error callback.
 */
package com.meituan.epassport.base.loginandsignup;

import rx.functions.Action1;

class SignUpFailureAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SignUpFailureAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleSignUpFailure((Throwable) object);
    }
}
