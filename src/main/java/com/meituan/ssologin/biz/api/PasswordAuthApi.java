/*
 * Declares one password-authentication call that takes a login name, the password and a risk
 * context, answered with a LoginResponse.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.response.LoginResponse;

import io.reactivex.Observable;

public interface PasswordAuthApi {


    /**
     * 密码认证
     */
    Observable<LoginResponse> passwordAuth(
            String loginName,
            String newPassword,
            RiskRuleLoginContext context);
}
