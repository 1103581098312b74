package com.sankuai.ng.account.waiter.login.container;

import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

/**
 * The login host screen and its presenter (ConnectedPresenter): the presenter picks the login
 * method from the stored state, runs the login steps and hands a signed-in user to the screen.
 */
public interface LoginContract {

    interface View2<P extends Presenter> extends MvpView<P>, LoginUiActions, LoginContainerContract.ContainerControl {

        /** Shows the account login form filled from the stored state. */
        void showAccountLogin(LoginState loginState);

        void onLoginSuccess(UserTO user, LoginReqTO req);

        /** Shows the loading dialog with msg unless one is showing already. */
        void showAndupdateLoadingMessage(String msg);

        void dismissLoadingDialog();

        void unBindSuccess();
    }

    interface Presenter<V extends View2> extends com.sankuai.ng.common.mvp.Presenter<V> {

        void checkLoginStatus();

        void login(LoginReqTO loginReqTO);

        void unBind();
    }
}
