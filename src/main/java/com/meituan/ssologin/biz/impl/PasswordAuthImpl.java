/*
 * Implements PasswordAuthApi by wrapping the three arguments in a PwdAuthRequest and sending it to
 * the SSO host service.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.PasswordAuthApi;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.PwdAuthRequest;
import com.meituan.ssologin.entity.response.LoginResponse;

import io.reactivex.Observable;

public class PasswordAuthImpl extends BaseApi implements PasswordAuthApi {

    @Override
    public Observable<LoginResponse> passwordAuth(String loginName, String newPassword,  RiskRuleLoginContext context) {
        // The argument order is kept: loginName, newPassword, then context.
        PwdAuthRequest loginRequest = new PwdAuthRequest(loginName, newPassword, context);
        return getService2().pwdAuth(loginRequest);
    }


}
