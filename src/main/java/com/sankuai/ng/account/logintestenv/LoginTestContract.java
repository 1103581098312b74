/*
 * Declares the Presenter and View interfaces for logging in to the test environment;
 * LoginTestPresenter implements the View side, whose login takes a request builder.
 */
package com.sankuai.ng.account.logintestenv;

import com.sankuai.ng.account.login.LoginContract;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.mvp.LoadingView;

/**
 * 测试环境登录
 */
public interface LoginTestContract {

    /**
     * Adds startTest on top of the shared login and loading contracts.
     */
    interface Presenter extends LoginContract.Presenter<View>, LoadingView<View> {
        // 开始测试环境
        void startTest();
    }

    interface View extends LoginContract.View<Presenter> {

        /**
         * 开始登陆
         *
         * @param loginReqTOBuilder 登陆请求值
         */
        void login(LoginReqTO.Builder loginReqTOBuilder);
    }
}
