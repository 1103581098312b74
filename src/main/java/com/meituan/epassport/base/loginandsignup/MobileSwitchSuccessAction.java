/*
 * Success handler of mobileLogin2, reached only by responses that passed the filter. It passes
 * them to handleMobileSwitch, which saves the account and then reports success or starts the bind.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class MobileSwitchSuccessAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;

    public MobileSwitchSuccessAction(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        presenter.handleMobileSwitch((EPassportApiResponse) object);
    }
}
