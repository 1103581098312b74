package com.sankuai.ng.account.login;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.to.LoginReqTO;

import io.reactivex.Single;

/**
 * 登录管理类,管理登录界面的渲染，交互
 */
public interface LoginContract {

    /**
     * The screen contracts built on these two (master, test, logined) name them by the other
     * side: their presenter class implements X.View (the presenter role below) and its view is
     * an X.Presenter (the view role).
     */
    interface View<P extends Presenter> extends BaseLoginContract.Presenter<P> {
    }

    interface Presenter<V extends View> extends BaseLoginContract.View<V>, AccountFacade {

        boolean isLoggingIn();

        void prepareAutoLogin();

        void onLoginFailed();

        void showLoginError(String message);

        void onLoginComplete();

        void cancelLogin();

        void showError(String message);

        /** Emits true for retry, false for cancel. */
        Single<Boolean> showErrorDialog(String message, String title);
    }

    /**
     * The login screen view. It also supplies the builder that holds the parameters entered on
     * screen.
     */
    interface LoginView extends BaseLoginContract.View<LoginPresenter> {

        LoginReqTO.Builder getLoginBuilder();
    }

    /**
     * Presenter for the login screen, adding form display and parameter filling.
     */
    interface LoginPresenter extends BaseLoginContract.Presenter<LoginView> {
        /**
         * 显示自身
         */
        void showLoginForm();

        /**
         * 根据当前界面填充登录参数
         */
        void fillLoginParams(LoginReqTO.Builder builder);
    }
}
