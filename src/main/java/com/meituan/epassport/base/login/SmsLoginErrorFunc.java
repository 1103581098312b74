/*
 * Rx error function that replaces a failed code-sending stream with the Observable that the
 * presenter's resolveVoiceError returns for the captured params.
 */
package com.meituan.epassport.base.login;

import java.util.Map;

class SmsLoginErrorFunc implements rx.functions.Func1 {
    private final PassportLoginPresenter presenter;
    private final Map params;

    public SmsLoginErrorFunc(PassportLoginPresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object call(Object error) {
        return presenter.resolveVoiceError(params, (Throwable) error);
    }
}
