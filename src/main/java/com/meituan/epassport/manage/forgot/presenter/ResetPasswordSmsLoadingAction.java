/*
 * An Action0 run when the login-and-SMS-code reset request is subscribed. It makes
 * ResetPasswordPresenter show its progress indicator.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Action0;

class ResetPasswordSmsLoadingAction implements Action0 {

    private final ResetPasswordPresenter presenter;

    public ResetPasswordSmsLoadingAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoadingForSms();
    }
}
