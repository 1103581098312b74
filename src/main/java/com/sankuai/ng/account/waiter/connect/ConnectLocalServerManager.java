/*
 * A singleton that collects the inputs for a local-server connection (source type, user, login
 * request, auto-login flag) through chained setters. buildConnectReq turns those inputs into a
 * ConnectReqTO. connectLocalServer and startConnectForResult launch ConnectLocalServerActivity. A
 * request passed to setConnectReqTO takes priority over the fields, but both launch methods clear
 * it first, so a later buildConnectReq derives the request from the current fields. The connected
 * and login-in-progress flags are AtomicBooleans, so reads and writes from different threads see
 * each other's values.
 */
package com.sankuai.ng.account.waiter.connect;

import android.app.Activity;
import android.content.Context;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectLocalServerManager {
    private static final String TAG = "ConnectLocalServerManager";

    private ConnectLocalServerManager() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final ConnectLocalServerManager INSTANCE = new ConnectLocalServerManager();
    }

    public static ConnectLocalServerManager getInstance() {
        return ConnectLocalServerManager.InstanceHolder.INSTANCE;
    }


    private ConnectSourceType connectSourceType;
    private UserTO userTO;
    private LoginReqTO loginReqTO;
    private ConnectReqTO connectReqTO;
    /** 是否自动登录 */
    private boolean autoLogin;
    /** 连接状态 */
    private AtomicBoolean connected = new AtomicBoolean(false);
    private AtomicBoolean loginInProgress = new AtomicBoolean(false);

    public ConnectReqTO buildConnectReq() {
        // The cached request is returned as is, even if the fields were changed after it was set.
        if (connectReqTO != null) {
            return connectReqTO;
        }

        // This writes the field, not just a local default, so after any buildConnectReq call the
        // null check in the launch methods no longer stops them.
        if (connectSourceType == null) {
            connectSourceType = ConnectSourceType.LOGIN_INIT;
        }
        ConnectType connectType = ConnectType.UNKNOWN;
        LoginMethod loginMethod = null;
        // With no login request the result has UNKNOWN connect type, a null login method and
        // first-login true.
        boolean isFirstLogin = true;
        if (this.loginReqTO != null) {
            loginMethod = loginReqTO.getLoginMethod();
            isFirstLogin = loginReqTO.isFirstLogin();
            Boolean isOnline = loginReqTO.isOnline();
            // isOnline is a nullable Boolean with three outcomes: null gives UNKNOWN, true gives
            // ONLINE and false gives OFFLINE.
            if (isOnline == null) {
                connectType = ConnectType.UNKNOWN;
            } else {
                connectType = isOnline ? ConnectType.ONLINE : ConnectType.OFFLINE;
            }
        }
        return ConnectReqTO.builder()
                .setConnectType(connectType)
                .setConnectSourceType(connectSourceType)
                .setUserTO(userTO)
                .setAutoLogin(autoLogin)
                .setLoginReqTO(loginReqTO)
                .setLoginMethod(loginMethod)
                .setFirstLogin(isFirstLogin)
                .build();
    }

    public ConnectLocalServerManager setConnectReqTO(ConnectReqTO connectReqTO) {
        this.connectReqTO = connectReqTO;
        return this;
    }

    public ConnectLocalServerManager setConnectSourceType(ConnectSourceType connectSourceType) {
        this.connectSourceType = connectSourceType;
        return this;
    }

    public ConnectLocalServerManager setUserTO(UserTO userTO) {
        this.userTO = userTO;
        return this;
    }

    public ConnectLocalServerManager setLoginReqTO(LoginReqTO loginReqTO) {
        this.loginReqTO = loginReqTO;
        return this;
    }

    public ConnectLocalServerManager setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        return this;
    }

    /**
     * 连接本地服务
     *
     * @param context
     */
    public void connectLocalServer(Context context) {
        // Without a source type nothing is launched and the call only leaves a monitor log entry.
        if (this.connectSourceType == null) {
            LogHelper.monitor(TAG, "connectLocalServer mConnectSourceType = null");
            return;
        }

        // A true connected flag is only logged, and the launch still goes ahead.
        if (this.connected.get()) {
            LogHelper.monitor(TAG, "正在更新中");
        }

        // This drops any request given to setConnectReqTO, so buildConnectReq rebuilds it from the
        // fields set so far.
        this.connectReqTO = null;
        LogHelper.monitor(TAG, "connectLocalServer");
        ConnectLocalServerActivity.show(context);
    }

    /**
     * 连接本地服务
     *
     * @param activity
     */
    public void startConnectForResult(Activity activity) {
        if (this.connectSourceType == null) {
            LogHelper.monitor(TAG, "startActivityForResult mConnectSourceType = null");
            return;
        }

        if (this.connected.get()) {
            LogHelper.monitor(TAG, "正在更新中");
        }

        this.connectReqTO = null;
        LogHelper.monitor(TAG, "startActivityForResult");
        ConnectLocalServerActivity.startActivityForResult(activity);
    }


    /**
     * Each read writes a monitor log line.
     */
    public boolean isConnected() {
        LogHelper.monitor(TAG, "getIsConnect : " + connected.get());
        return this.connected.get();
    }

    public ConnectLocalServerManager setConnected(boolean val) {
        LogHelper.monitor(TAG, "setIsConnect : " + val);
        this.connected.set(val);
        return this;
    }

    public boolean isLoginInProgress() {
        return this.loginInProgress.get();
    }

    public void setLoginInProgress(boolean progress) {
        this.loginInProgress.set(progress);
    }
}
