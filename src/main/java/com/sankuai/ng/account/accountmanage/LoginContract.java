package com.sankuai.ng.account.accountmanage;

import com.sankuai.ng.account.login.LoginContract2;
import com.sankuai.ng.account.to.LoginReqTO;

public interface LoginContract {

    interface LoginView extends LoginContract2.Presenter<LoginPresenter> {

        /**
         * Supplies the partly filled request; the presenter adds the merchant number and login
         * flags before building.
         */
        LoginReqTO.Builder buildLoginRequest();
    }

    interface LoginPresenter extends LoginContract2.View2<LoginView> {

        void loginWithInput();

        void loginWithBuilder(LoginReqTO.Builder requestBuilder);
    }
}
