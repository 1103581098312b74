/*
 * RxJava success callback for the checkPhone2 request. Each emitted item is cast to
 * EPassportApiResponse and handed to handleCheckPhoneResponse, so any other item type throws
 * ClassCastException.
 */
package com.meituan.epassport.manage.customer.find;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class CheckPhoneSuccessAction implements rx.functions.Action1 {
    private final CustomerFindPresenterImpl presenter;

    public CheckPhoneSuccessAction(CustomerFindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.handleCheckPhoneResponse((EPassportApiResponse) o);
    }
}
