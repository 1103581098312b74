/*
 * MVP contract for login pages. The presenter loads saved login info for a LoginMethod and sends
 * SMS codes; the view shows the resulting LoginState and reacts to success.
 */
package com.sankuai.ng.account.waiter.login;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface LoginContract {

    interface LoginPresenter<V extends LoginView> extends Presenter<V> {
        void loadLoginInfo(LoginMethod loginMethod);
        void sendSmsCode(String mobile);
    }

    interface LoginView<P extends LoginPresenter> extends LoadingView<P> {
        void showLoginInfo(LoginState loginState);
        void onLoginSuccess();
    }

}
