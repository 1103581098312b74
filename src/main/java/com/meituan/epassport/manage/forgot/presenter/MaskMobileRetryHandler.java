/*
 * An Action1 given to ErrorResolver as the retry callback. When invoked, it casts its argument to
 * Map and asks MaskMobilePresenter.retryMaskMobile to repeat the request with the params captured
 * at construction.
 */
package com.meituan.epassport.manage.forgot.presenter;

import java.util.Map;

import rx.functions.Action1;

class MaskMobileRetryHandler implements Action1 {

    private final MaskMobilePresenter presenter;

    private final Map params;

    public MaskMobileRetryHandler(MaskMobilePresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void call(Object t) {
        presenter.retryMaskMobile(params, (Map) t);
    }
}
