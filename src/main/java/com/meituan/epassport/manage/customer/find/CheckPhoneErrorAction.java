/*
 * RxJava error callback for the checkPhone2 request. It casts the emitted Throwable and passes it
 * to handleCheckPhoneError.
 */
package com.meituan.epassport.manage.customer.find;

class CheckPhoneErrorAction implements rx.functions.Action1 {
    private final CustomerFindPresenterImpl presenter;

    public CheckPhoneErrorAction(CustomerFindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.handleCheckPhoneError((Throwable) o);
    }
}
