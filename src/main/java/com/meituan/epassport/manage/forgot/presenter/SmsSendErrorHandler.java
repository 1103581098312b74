/*
 * A Func1 for onErrorResumeNext. It casts the error to Throwable and lets
 * SmsSendPresenter.handleSendError supply the replacement stream.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Func1;

class SmsSendErrorHandler implements Func1 {

    private final SmsSendPresenter presenter;

    public SmsSendErrorHandler(SmsSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object t) {
        return presenter.handleSendError((Throwable) t);
    }
}
