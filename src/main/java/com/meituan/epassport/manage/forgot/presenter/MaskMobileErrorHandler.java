/*
 * An RxJava Func1 used with onErrorResumeNext. It casts the error to Throwable and passes it, with
 * the request parameters captured at construction, to MaskMobilePresenter.handleMaskMobileError,
 * whose returned Observable replaces the failed stream.
 */
package com.meituan.epassport.manage.forgot.presenter;

import java.util.Map;

import rx.functions.Func1;

class MaskMobileErrorHandler implements Func1 {

    private final MaskMobilePresenter presenter;

    private final Map params;

    public MaskMobileErrorHandler(MaskMobilePresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object t) {
        return presenter.handleMaskMobileError(params, (Throwable) t);
    }
}
