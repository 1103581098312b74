/*
 * Lets a login-type fragment hand a request builder to its host, report a change of login method,
 * and read the current method.
 */
package com.sankuai.ng.account.waiter.permission.loginType;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;

public interface LoginTypeCallback {
    void onLoginRequest(LoginReqTO.Builder request);

    void onLoginMethodChanged(LoginMethod loginMethod, boolean isReady);

    LoginMethod getLoginMethod();
}
