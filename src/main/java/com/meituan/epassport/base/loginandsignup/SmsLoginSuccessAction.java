/*
 * Success handler of the SMS code request. handleSmsLoginResponse reads the reply's exist flag
 * into accountState, which later decides whether a submit logs in or signs up.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class SmsLoginSuccessAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SmsLoginSuccessAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleSmsLoginResponse((EPassportApiResponse) object);
    }
}
