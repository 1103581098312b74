/*
 * Success handler of the sign-up chain. It passes the response to handleSignUpResponse, which
 * saves the account and either reports success or starts the bind.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class SignUpSuccessAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public SignUpSuccessAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleSignUpResponse((EPassportApiResponse) object);
    }
}
