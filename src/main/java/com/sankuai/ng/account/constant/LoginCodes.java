package com.sankuai.ng.account.constant;

/**
 * 登陆相关Code集合
 */
public final class LoginCodes {

    /**
     * 默认登录code
     */
    public static final String defaultLoginCode = "101";

    private LoginCodes() {
        //prevent new LoginCodes
    }

}
