/*
 * The Action1 retry callback that SmsSendPresenter gives to ErrorResolver. When invoked, it casts
 * its argument to Map and calls resendSms.
 */
package com.meituan.epassport.manage.forgot.presenter;

import java.util.Map;

import rx.functions.Action1;

class SmsSendResultHandler implements Action1 {

    private final SmsSendPresenter presenter;

    public SmsSendResultHandler(SmsSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object t) {
        presenter.resendSms((Map) t);
    }
}
