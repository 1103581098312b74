package com.sankuai.ng.account.waiter.login.container;

import com.sankuai.ng.account.waiter.login.control.LoginControlCallback;

/**
 * The login host screen as the login fragments see it: switching between the login methods and
 * enabling the login button.
 */
public interface LoginContainerContract {

    interface ContainerControl extends LoginControlCallback {

        void toAccountLogin();

        void toPhoneLogin();

        void toShortAccountLogin();

        void updateLoginBtnEnable(boolean enable);
    }
}
