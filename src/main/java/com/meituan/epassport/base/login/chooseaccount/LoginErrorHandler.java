/*
 * Final error subscriber of the mobile login stream. Errors that neither fallback step absorbs
 * reach handleLoginFailure and are shown by the view.
 */
package com.meituan.epassport.base.login.chooseaccount;

class LoginErrorHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;

    public LoginErrorHandler(ChooseAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.handleLoginFailure((Throwable) o);
    }
}
