/*
 * Forwards each successful account-info response from the loadAccountInfo stream to the presenter,
 * casting the raw Action1 argument to EPassportApiResponse first.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class AccountInfoAction implements Action1 {
    private final BindPhonePresenterImpl presenter;

    public AccountInfoAction(BindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object response) {
        this.presenter.handleCheckPhoneResponse((EPassportApiResponse) response);
    }
}
