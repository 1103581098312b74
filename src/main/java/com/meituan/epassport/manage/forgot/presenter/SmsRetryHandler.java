/*
 * The Action1 retry callback passed to ErrorResolver for SMS sends. When invoked, it casts its
 * argument to Map and calls MaskMobilePresenter.retrySms with the captured params.
 */
package com.meituan.epassport.manage.forgot.presenter;

import java.util.Map;

import rx.functions.Action1;

class SmsRetryHandler implements Action1 {

    private final MaskMobilePresenter presenter;

    private final Map params;

    public SmsRetryHandler(MaskMobilePresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void call(Object t) {
        presenter.retrySms(params, (Map) t);
    }
}
