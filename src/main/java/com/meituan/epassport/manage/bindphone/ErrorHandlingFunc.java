package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Func1;

/**
 * Second error step of the new-phone verification: lets the presenter turn the bind-conflict and
 * verify-again server codes into view calls, passing other errors on.
 */
class ErrorHandlingFunc implements Func1 {

    private final BindPhonePresenterImpl presenter;

    private final Map params;

    public ErrorHandlingFunc(BindPhonePresenterImpl presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object t) {
        return presenter.handleServerError(params, (Throwable) t);
    }
}
