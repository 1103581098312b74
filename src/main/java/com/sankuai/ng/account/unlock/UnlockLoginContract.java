/*
 * Declares the two sides of the unlock-screen login. The view can create an EPassport login
 * helper, verify a password as a Single<Boolean>, show the user list for an online or offline
 * login, and show toasts and a loading state. The presenter takes the login request, then the
 * login result, the dialog close and the cancel events.
 */
package com.sankuai.ng.account.unlock;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.QueryUserListTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import io.reactivex.Single;

import java.util.List;

/**
 * 解锁屏幕登录模块相关接口
 */
public interface UnlockLoginContract {

    /**
     * Also extends AccountFacade and LoadingView, and is bound to UnlockPresenter as its presenter
     * type.
     */
    interface UnlockView extends AccountFacade, LoadingView<UnlockPresenter> {

        /**
         * 显示Toast
         */
        void showToast2(String message, boolean isLong);

        /**
         * 初始化登录功能
         *
         * @param callback 登录回调
         */
        EPassportLogin initLoginHelper(EPassportCallback callback);

        /**
         * 验证密码
         *
         * @param pwd 密码
         */
        Single<Boolean> verifyPassword(String pwd);

        /**
         * 更新用户数据
         *
         * @param data       用户列表数据
         * @param isNetLogin 离线登录或者在线登录
         */
        void showUserList(List<QueryUserListTO> data, boolean isNetLogin);


        /**
         * loading状态变更
         */
        void showLoadingState(boolean show);
    }

    /**
     * Bound to UnlockView through Presenter, so implementations receive this view type.
     */
    public interface UnlockPresenter extends Presenter<UnlockView> {

        /**
         * 解锁登录
         */
        void login(LoginReqTO loginReqTO);

        /**
         * 通知登录结果
         */
        void onLoginResult(boolean result);

        /**
         * 关闭弹窗
         */
        void closeDialog();

        /**
         * 点击取消，收银员状态变更回调
         */
        void cancelLogin();
    }
}
