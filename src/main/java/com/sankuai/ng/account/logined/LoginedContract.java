package com.sankuai.ng.account.logined;

import com.sankuai.ng.account.login.LoginContract;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.discover.DeviceInfo;

/**
 * MVP contract for the already-logged-in screen. LoginedPresenterImpl implements LoginedView and
 * reaches the LoginedPresenter side through getView, so the two names are swapped relative
 * to their roles.
 */
public interface LoginedContract {

    /**
     * 已经登录收银的MVP接口定义
     */
    interface LoginedView extends LoginContract.View<LoginedContract.LoginedPresenter> {

        /**
         * 重新登录
         */
        void loginAgain();

        /**
         * 重新登录
         *
         * @param builder 登录请求
         */
        void loginWith(LoginReqTO.Builder builder);

        /**
         * 搜索主收银
         */
        void searchMaster();

        /**
         * 检查主收银连接
         */
        void checkMasterConnect();

        /**
         * 选定主收银
         */
        void onMasterFound(DeviceInfo deviceInfo);
    }


    interface LoginedPresenter extends LoginContract.Presenter<LoginedContract.LoginedView> {
        /**
         * 获取登录Builder，用于后续快速登录
         */
        LoginReqTO.Builder getLoginBuilder();

        /**
         * 显示主收银连接
         */
        void showMasterDevice(DeviceInfo deviceInfo);

        /**
         * 显示网络问题错误时，让UI处理啥
         */
        void showNetworkError();

        /**
         * 异步过程请求主收银连接
         */
        boolean isMasterChecking();
    }
}
