/*
 * Receives each login request that a phone login module produces.
 */
package com.sankuai.ng.account.phonelogin;

import com.sankuai.ng.account.to.LoginReqTO;

public interface PhoneLoginCallback {
    void onLoginRequest(LoginReqTO request);
}
