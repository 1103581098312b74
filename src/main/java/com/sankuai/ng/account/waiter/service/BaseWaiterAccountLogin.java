/*
 * Decides whether the waiter app can log in again with its cached account or must show the login
 * page, and starts the connection to the local server. jumpToLogin checks
 * AccountHelper.isLoggedIn. If it is true, connectWithCachedAccount rebuilds the user and the
 * login request from cached data, stores them on the ConnectLocalServerManager singleton with the
 * auto-login flag and the LOGIN_INIT source, and then connects. reConnect only sets the source to
 * RECONNECT and connects again with whatever the singleton already holds. Subclasses supply
 * jumpToLoginPage, the fallback whenever cached data is missing.
 */
package com.sankuai.ng.account.waiter.service;

import android.content.Context;

import com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.monitor.LoginState;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

/**
 * 账号登录模块实现
 *
 *
 */
public abstract class BaseWaiterAccountLogin implements IWaiterAccountLoginModule {

    public static final String TAG = "BaseWaiterAccountLogin";
    /**
     * 登录模块外部校验
     *
     */
    @Override
    public void jumpToLogin() {

        boolean autoLogin = AccountHelper.isLoggedIn();

        LogHelper.monitor(TAG, "jumpToLogin: autoLogin: " + autoLogin);
        if (autoLogin) {
            connectWithCachedAccount();
        } else {
            jumpToLoginPage();
        }
    }

    /**
     * 重连本地服务
     *
     */
    @Override
    public void reConnect() {
        LogHelper.monitor(TAG, "reConnect");
        ConnectLocalServerManager.getInstance().setConnectSourceType(ConnectSourceType.RECONNECT);
        Context context = ActivityUtils.getTopActivity();
        // getTopActivity can return null, so the application context stands in and the connect
        // call still runs.
        if (context == null) {
            context = AppContext.getContext();
        }
        ConnectLocalServerManager.getInstance().connectLocalServer(context);
    }

    public void connectWithCachedAccount() {
        final UserTO userTO = AccountHelper.buildUserTO();
        // A null user or a null request means the cache cannot support an automatic login, so the
        // user is sent to the login page and no connection state is changed.
        if (userTO == null) {
            jumpToLoginPage();
            return;
        }
        final LoginReqTO loginReqTO = AccountHelper.buildLoginReqTO();
        if (loginReqTO == null) {
            jumpToLoginPage();
            return;
        }

        LogHelper.monitor(TAG, "toConnect: " + userTO.toString() + " " + loginReqTO.toString());

        // The user, the request, the auto-login flag and the source type are all set on the shared
        // singleton before connectLocalServer is called at the end.
        ConnectLocalServerManager.getInstance().setUserTO(userTO);
        ConnectLocalServerManager.getInstance().setLoginReqTO(loginReqTO);
        LoginState.getInstance().setLoginRequest(loginReqTO);
        AccountMonitorHelper.reportAction(AccountAction.START_AUTO_LOGIN);
        LogHelper.monitor("ConnectedPresenter", "【Login】 ---------------start AutoLogin ---------------- ]");
        ConnectLocalServerManager.getInstance().setAutoLogin(true);
        ConnectLocalServerManager.getInstance().setConnectSourceType(ConnectSourceType.LOGIN_INIT);
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            LogHelper.monitor(TAG, "context == null");
            context = AppContext.getContext();
        }
        ConnectLocalServerManager.getInstance().connectLocalServer(context);

    }

    /**
     * Called by jumpToLogin when the user is not logged in, and by connectWithCachedAccount when
     * either cached object is missing.
     */
    public abstract void jumpToLoginPage();
}
