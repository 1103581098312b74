/*
 * Runs when the reset request is subscribed and turns on the view's loading state through
 * showProgress.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    private final ResetPasswordView view;

    public ShowLoadingAction(ResetPasswordView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }
}
