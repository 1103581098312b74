/*
 * Forwards a successful API response to ResetPasswordPresenterImpl.onResetSuccess, which ignores
 * the response body, hides the loading state and then calls the view's initProgressDialog.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class ResetSuccessAction implements Action1<EPassportApiResponse> {
    private final ResetPasswordPresenterImpl presenter;

    public ResetSuccessAction(ResetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse response) {
        presenter.onResetSuccess(response);
    }
}
