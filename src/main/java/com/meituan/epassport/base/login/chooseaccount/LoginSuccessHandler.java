/*
 * Success subscriber of the mobile login stream. It passes each response, with the withCode flag
 * fixed at subscription, to handleLoginResponse, which saves the account and may start the
 * third-party bind.
 */
package com.meituan.epassport.base.login.chooseaccount;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class LoginSuccessHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;
    private final boolean withCode;

    public LoginSuccessHandler(ChooseAccountPresenterImpl presenter, boolean withCode) {
        this.presenter = presenter;
        this.withCode = withCode;
    }

    @Override
    public void call(Object o) {
        presenter.handleLoginResponse(withCode, (EPassportApiResponse) o);
    }
}
