/*
 * Presenter for the normal login screen. Both entry points build a LoginReqTO that forces online
 * login, marks it as a first login with source LOGIN_NORMAL, and hand it to the inherited login
 * method.
 */
package com.sankuai.ng.account.login;

import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.to.LoginReqTO;

public class NormalLoginPresenter extends CommonLoginPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter{
	
	 @Override
    public void showLoginForm() {
        // The builder comes from the view, so any fields the view has already filled are kept and
        // only these three are overridden.
        login(getView().getLoginBuilder()
            .setFirstLogin(true)
            .setForceOnline(true)
            .setLoginSourceType(LoginSourceType.LOGIN_NORMAL)
            .build());

    }

    @Override
    public void fillLoginParams(LoginReqTO.Builder loginBuilder) {
        // A null builder ends the call quietly and no login is attempted.
        if (loginBuilder == null) {
            return;
        }
        login(loginBuilder.setForceOnline(true).setLoginSourceType(LoginSourceType.LOGIN_NORMAL).setFirstLogin(true).build());
    }

}
