/*
 * Func1 given to the first onErrorResumeNext in verifyNewMobile2; it keeps that request's params
 * and, on error, returns the presenter's onVerifyNewMobileError observable to resume with.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Func1;

class VerifyNewErrorHandler implements Func1 {
    private final BindPhonePresenterImpl presenter;
    private final Map params;

    public VerifyNewErrorHandler(BindPhonePresenterImpl presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object error) {
        return this.presenter.onVerifyNewMobileError(this.params, (Throwable) error);
    }
}
