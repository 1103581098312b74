/*
 * Final error handler of the voice code request. It shares the SMS failure handling: it hides
 * progress and calls the view's send-error callback.
 */
package com.meituan.epassport.base.loginandsignup;

import rx.functions.Action1;

class VoiceLoginFailureAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public VoiceLoginFailureAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleVoiceLoginFailure((Throwable) object);
    }
}
