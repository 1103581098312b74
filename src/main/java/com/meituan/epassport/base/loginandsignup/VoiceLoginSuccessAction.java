/*
 * Success handler of the voice code request. handleVoiceLoginResponse sets accountState from the
 * reply's exist flag, just as an SMS code reply would, then calls onSmsSent.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class VoiceLoginSuccessAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public VoiceLoginSuccessAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleVoiceLoginResponse((EPassportApiResponse) object);
    }
}
