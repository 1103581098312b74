/*
 * Filter for mobileLogin2 responses. It returns the Boolean from presenter.validateLoginResponse,
 * so only responses it accepts go on to MobileSwitchSuccessAction.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Func1;

class MobileLoginResponseFunc implements Func1 {
    private final LoginOrSignUpPresenter2 presenter;

    public MobileLoginResponseFunc(LoginOrSignUpPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object object) {
        return presenter.validateLoginResponse((EPassportApiResponse) object);
    }
}
