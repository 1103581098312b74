/*
 * Serves as the onErrorResumeNext function for the add-account login, keeping the request's
 * parameter map so the presenter's retry path can resend the same credentials.
 */
package com.meituan.epassport.manage.addaccount;

import java.util.Map;

class AddAccountRetryFunction implements rx.functions.Func1 {
    private final AddAccountPresenter presenter;
    private final Map params;

    public AddAccountRetryFunction(AddAccountPresenter addAccountPresenter, Map map) {
        this.presenter = addAccountPresenter;
        this.params = map;
    }

    @Override
    public Object call(Object value) {
        return this.presenter.retryLoginOnError(this.params, (Throwable) value);
    }
}
