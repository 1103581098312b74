/*
 * Forwards an error from the reset request to ResetPasswordPresenterImpl.onResetError, which hides
 * the loading state and then passes the error to the view.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import rx.functions.Action1;

class ResetErrorAction implements Action1<Throwable> {
    private final ResetPasswordPresenterImpl presenter;

    public ResetErrorAction(ResetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onResetError(throwable);
    }
}
