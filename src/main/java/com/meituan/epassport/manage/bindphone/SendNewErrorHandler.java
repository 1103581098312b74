/*
 * Func1 given to onErrorResumeNext in sendNewMobileSmsCode2; it keeps that request's params and,
 * on error, returns the presenter's onSendNewMobileError observable to resume the stream with.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Func1;

class SendNewErrorHandler implements Func1 {
    private final BindPhonePresenterImpl presenter;
    private final Map params;

    public SendNewErrorHandler(BindPhonePresenterImpl presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object error) {
        return this.presenter.onSendNewMobileError(this.params, (Throwable) error);
    }
}
