/*
 * Turns each account lifecycle callback into an RxBus event plus a monitor log line. Login
 * success, unbind, logout and change of account post an AccountEvent with codes 1, 2, 3 and 4.
 * Reconnect success posts an AccountLoginEvent and the start of a reconnect posts an
 * AccountLogoutEvent. Only onLogout touches other state: it marks the user center as logged out
 * before posting.
 */
package com.sankuai.ng.account.waiter.init;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.account.common.event.AccountLoginEvent;
import com.sankuai.ng.account.common.event.AccountLogoutEvent;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.rxbus.RxBus;

public class LoginBehavior implements SyncStrategy {

    private static final String TAG = "AccountLoginBehavior";

    @Override
    public void init() {
    }

    @Override
    public void onLoginSuccess() {
        // 登录成功的处理
        AccountEvent event = new AccountEvent(1);
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "loginSuccess");
    }

    @Override
    public void onUnBindSuccess() {
        // 解绑成功的处理
        AccountEvent event = new AccountEvent(2);
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "unBindSuccess");
    }

    @Override
    public void onLogout() {
        // 退出登录的处理
        UserCenter2.getInstance().setLoggedIn(false);
        // Posted after the logged-in flag is cleared, so subscribers that read UserCenter2 already
        // see logged-out.
        AccountEvent event = new AccountEvent(3);
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "logout");
    }

    @Override
    public void onChangeAccount() {
        // 更换登录账号
        AccountEvent event = new AccountEvent(4);
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "changeAccount");
    }

    @Override
    public void onReConnectSuccess() {
        // 重连主收银成功后回调
        AccountLoginEvent event = new AccountLoginEvent();
        // Reconnect success reuses the login event type, so its subscribers also react to
        // reconnection.
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "reConnectSuccess");
    }

    @Override
    public void onStartReConnect() {
        // 开始重连
        AccountLogoutEvent event = new AccountLogoutEvent();
        // The start of a reconnect reuses the logout event type.
        RxBus.getInstance().post(event);
        LogHelper.monitor(TAG, "StartReConnect");
    }

}
