/*
 * Declares the Presenter and View interfaces for logging in as the master cashier;
 * MasterLoginPresenter implements View and reads its request builder back through
 * Presenter.getLoginBuilder().
 */
package com.sankuai.ng.account.masterlogin;

import com.sankuai.ng.account.login.LoginContract;
import com.sankuai.ng.account.to.LoginReqTO;

/**
 * 主收银账号
 */
public interface MasterLoginContract {

    interface Presenter extends LoginContract.Presenter<View> {
        /**
         * 获取传递的参数
         *
         * @return 登录请求的Builder
         */
        LoginReqTO.Builder getLoginBuilder();
    }

    interface View extends LoginContract.View<Presenter> {
        //切换到主收银
        void changeMaster();

        //重新输入登陆信息
        void login(LoginReqTO.Builder reqBuilder);
    }
}
