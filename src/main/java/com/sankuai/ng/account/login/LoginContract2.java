/*
 * Pairs a login view with a login presenter through generic bounds that point at each other. Each
 * side also takes on the shared MVP and loading interfaces. The view receives login requests and
 * shows HID login results, and the presenter starts e-passport login and reports login state.
 */
package com.sankuai.ng.account.login;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.loading.LoadingCallback;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.logined.HidEventResult;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.mvp.MvpView;

import io.reactivex.Observable;

public interface LoginContract2 {
    /**
     * V is bounded by this contract's Presenter, and the view itself extends the common MVP
     * Presenter base and LoadingManager.LoadingListener, so a loading manager can notify it.
     */
    interface View2<V extends Presenter> extends LoadingManager.LoadingListener, com.sankuai.ng.common.mvp.Presenter<V> {
        void login(LoginReqTO loginReqTO);
        /**
         * Unlike login, which returns nothing, this hands back an Observable so the caller can
         * react to the Boolean outcome.
         */
        Observable<Boolean> checkLogin(LoginReqTO loginReqTO);
        void showLoginedResult(HidEventResult hidResult);
    }

    /**
     * P is bounded by View2, and the presenter also extends AccountFacade and LoadingCallback, so
     * it answers account queries and loading events.
     */
    interface Presenter<P extends View2> extends AccountFacade, LoadingCallback, MvpView<P> {



        /**
         * The callback is supplied when the EPassportLogin is obtained, so results of that login
         * flow are reported through it.
         */
        EPassportLogin startEPassportLogin(EPassportCallback callback);

        boolean isLoggedIn();

        /**
         * 是否允许离线登录
         * @return true-允许， false-不允许
         */
        boolean isOfflineLoginAllowed();

        /**
         * 登录开始, 显示登录loading框
         */
        void onLoginStart();

        /**
         * 登录成功, 隐藏登录loading框
         */
        void onLoginFinished();


    }
}
