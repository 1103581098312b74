/*
 * Login-authorization failure that passes message, AuthContext and cause to UnifiedAuthException;
 * the two-argument form substitutes the fixed default message.
 */
package com.sankuai.sjst.erp.skeleton.core.exception.auth;

import com.sankuai.sjst.dpm.service.AuthContext;

public class LoginAuthException extends UnifiedAuthException {

    private final static String DEFAULT_MESSAGE_PREFIX = "登录鉴权失败";

    public LoginAuthException(String errMessage, AuthContext authContext, Throwable e) {
        super(errMessage, authContext, e);
    }

    public LoginAuthException(AuthContext authContext, Throwable e){
        super(DEFAULT_MESSAGE_PREFIX, authContext, e);
    }


}
