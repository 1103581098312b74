/*
 * Pairs a login view, which supplies a login request builder, with a presenter that logs in from
 * that builder or from one passed in.
 */
package com.sankuai.ng.account.accountmanage;

import com.sankuai.ng.account.to.LoginReqTO;

public interface LoginContract {

    interface LoginView extends com.sankuai.ng.account.login.LoginContract.Presenter<LoginPresenter> {

        LoginReqTO.Builder buildLoginRequest();
    }

    interface LoginPresenter extends com.sankuai.ng.account.login.LoginContract.View<LoginView> {

        void loginWithInput();

        void loginWithBuilder(LoginReqTO.Builder requestBuilder);
    }
}
