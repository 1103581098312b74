/*
 * Login request by account name and password, adding those two fields to the merchant number and
 * login type from LoginReq. The private constructor leaves build() as the only way to create one,
 * and LoginUtils.checkPasswordLoginParam rejects it when either added field is null.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;

/**
 * <p>
 * 账号密码登录
 *
 * </p>
 */
public class PasswordLoginReq extends LoginReq {


    /**
     * 登录账号
     */
    private String login;

    /**
     * 登录密码
     */
    private String password;

    //region 构造方法

    private PasswordLoginReq() {
    }

    public static PasswordLoginReq build() {
        return new PasswordLoginReq();
    }
    //endregion

    //region getter setter

    public String getLogin() {
        return login;
    }

    public PasswordLoginReq setLogin(String login) {
        this.login = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public PasswordLoginReq setPassword(String password) {
        this.password = password;
        return this;
    }
    //endregion

    @Override
    public String toString() {
        // Reads the inherited protected fields directly so they appear too, and shows the password
        // as asterisks when it is set.
        return MoreObjects.toStringHelper(this)
                .add("login", login)
                .add("password", password == null ? null : "******")
                .add("merchantNo", merchantNo)
                .add("loginType", loginType)
                .toString();
    }
}
