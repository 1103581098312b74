/*
 * A Func1 for onErrorResumeNext on the SMS-send request. It casts the error to Throwable and
 * passes it, with the captured params, to MaskMobilePresenter.handleSmsError, whose Observable
 * takes over the stream.
 */
package com.meituan.epassport.manage.forgot.presenter;

import java.util.Map;

import rx.functions.Func1;

class SmsErrorHandler implements Func1 {

    private final MaskMobilePresenter presenter;

    private final Map params;

    public SmsErrorHandler(MaskMobilePresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object t) {
        return presenter.handleSmsError(params, (Throwable) t);
    }
}
