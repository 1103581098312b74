/*
 * Final error handler of mobileLogin2. It keeps the login request map so onMobileSwitchError can
 * rebuild it as MobileInfoNew in the mobile-switch case.
 */
package com.meituan.epassport.base.loginandsignup;

import java.util.Map;

import rx.functions.Action1;

class MobileSwitchErrorAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final Map params;

    public MobileSwitchErrorAction(LoginOrSignUpPresenter2 presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void call(Object object) {
        presenter.onMobileSwitchError(params, (Throwable) object);
    }
}
