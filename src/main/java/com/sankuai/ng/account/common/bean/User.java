/*
 * Public-field holder for an account's id, online and offline tokens, merchant number and login
 * type.
 */
package com.sankuai.ng.account.common.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 用户类
 * 包含用户的基本信息
 *
 */
@Keep
public class User {

    /**
     * 账号ID
     */
    public int accountId;

    /**
     * 登录令牌
     */
    public String token;

    /**
     * 离线登录令牌
     */
    public  String offlineToken;

    /**
     * 商户号
     */
    public String merchantNo;

    /**
     * 登录类型
     */
    public int loginType;

    /**
     * Prints every field and quotes the three string ones, so a null offlineToken prints as
     * offlineToken='null'.
     */
    @Override
    public String toString() {
        return "User{" +
                "accountId=" + accountId +
                ", token='" + token + '\'' +
                ", offlineToken='" + offlineToken + '\'' +
                ", merchantNo='" + merchantNo + '\'' +
                ", loginType=" + loginType +
                '}';
    }
}
