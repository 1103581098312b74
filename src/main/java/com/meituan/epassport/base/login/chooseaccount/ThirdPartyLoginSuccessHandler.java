/*
 * Success subscriber of the third-party bind request. It casts the response and passes it to
 * onThirdPartyLoginSuccess, which tells the view the login is complete without reading the
 * response.
 */
package com.meituan.epassport.base.login.chooseaccount;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class ThirdPartyLoginSuccessHandler implements rx.functions.Action1 {
    private final ChooseAccountPresenterImpl presenter;


    public ThirdPartyLoginSuccessHandler(ChooseAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.onThirdPartyLoginSuccess((EPassportApiResponse) o);
    }
}
