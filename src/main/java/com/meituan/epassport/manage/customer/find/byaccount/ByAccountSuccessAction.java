/*
 * Success callback for fetchCustomerAccounts. It casts each emitted item to EPassportApiResponse
 * and forwards it to handleCustomerAccountsResponse, which unwraps the CustomerAccountInfo for the
 * view.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class ByAccountSuccessAction implements rx.functions.Action1 {
    private final ByAccountPresenterImpl presenter;

    public ByAccountSuccessAction(ByAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.handleCustomerAccountsResponse((EPassportApiResponse) o);
    }
}
