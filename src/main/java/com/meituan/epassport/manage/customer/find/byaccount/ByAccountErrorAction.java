/*
 * Error callback for fetchCustomerAccounts. It casts the emitted Throwable and passes it to
 * handleCustomerAccountsError, which hides progress and reports it.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

class ByAccountErrorAction implements rx.functions.Action1 {
    private final ByAccountPresenterImpl presenter;

    public ByAccountErrorAction(ByAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.handleCustomerAccountsError((Throwable) o);
    }
}
