/*
 * Success callback for the info submit request. It casts the item to EPassportApiResponse and
 * passes it to handleCheckPhoneResponse, which hides loading and advances the flow.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class InfoSubmitSuccessAction implements Action1 {
    private final AccountQueryPresenterImpl presenter;

    public InfoSubmitSuccessAction(AccountQueryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object response) {
        presenter.handleCheckPhoneResponse((EPassportApiResponse) response);
    }
}
