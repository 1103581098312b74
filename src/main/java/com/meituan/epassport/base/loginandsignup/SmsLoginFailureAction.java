/*
 * Final error handler of the SMS code request. handleSmsLoginFailure hides progress and passes the
 * error to the view's send-error callback.
 */
package com.meituan.epassport.base.loginandsignup;

import rx.functions.Action1;

class SmsLoginFailureAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SmsLoginFailureAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleSmsLoginFailure((Throwable) object);
    }
}
