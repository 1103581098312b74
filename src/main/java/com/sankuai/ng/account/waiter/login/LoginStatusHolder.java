/*
 * Process-wide holder of the current LoginStatus. The nested holder class creates the single
 * instance on the first getInstance call, and the status stays null until setStatus is called.
 */
package com.sankuai.ng.account.waiter.login;

import com.sankuai.ng.account.waiter.constant.LoginStatus;

/**
 * 登录状态保存
 *
 */
public class LoginStatusHolder {

    private LoginStatus status;

    private static class InstanceHolder {

        private static final LoginStatusHolder INSTANCE = new LoginStatusHolder();

    }

    private LoginStatusHolder() {
    }

    public static LoginStatusHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public LoginStatus getStatus() {
        return status;
    }

    public void setStatus(LoginStatus status) {
        this.status = status;
    }
}
