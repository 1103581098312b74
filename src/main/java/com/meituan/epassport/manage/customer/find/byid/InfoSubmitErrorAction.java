/*
 * Error callback for the info submit request; it casts the item to Throwable and passes it to
 * handleCheckPhoneError.
 */
package com.meituan.epassport.manage.customer.find.byid;

import rx.functions.Action1;

class InfoSubmitErrorAction implements Action1 {
    private final AccountQueryPresenterImpl presenter;

    public InfoSubmitErrorAction(AccountQueryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object throwable) {
        presenter.handleCheckPhoneError((Throwable) throwable);
    }
}
