/*
 * Error subscriber of the third-party bind request. It hands the error to onThirdPartyLoginError,
 * which passes it to the view's showSsoError.
 */
package com.meituan.epassport.base.login.chooseaccount;

class ThirdPartyLoginErrorHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;

    public ThirdPartyLoginErrorHandler(ChooseAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.onThirdPartyLoginError((Throwable) o);
    }
}
