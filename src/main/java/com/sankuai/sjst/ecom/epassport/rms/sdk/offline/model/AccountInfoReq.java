/*
 * Carries the account details for a request that names an account directly: login, password,
 * merchant number, login source type and account id. The constructor is private, so instances come
 * only from build(). Each setter returns the same object, so fields can be set in a chain. Nothing
 * is validated here; LoginUtils.checkAccountInfoParam rejects any field left null.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;

/**
 * 登录
 */
public class AccountInfoReq {

    /**
     * 登录账号
     */
    private String login;

    /**
     * 登录密码
     */
    private String password;


    /**
     * 商家号
     */
    private String merchantNo;

    /**
     * 登录来源的应用类型,参考LoginTypeEnum
     */
    private LoginTypeEnum loginType;

    /**
     * 账户id
     */
    private Long accountId;

    //region 构造方法

    private AccountInfoReq() {
    }

    /**
     * Returns a new request with every field null, to be filled through the chained setters.
     */
    public static AccountInfoReq build() {
        return new AccountInfoReq();
    }
    //endregion

    //region getter setter

    public String getLogin() {
        return login;
    }

    public AccountInfoReq setLogin(String login) {
        this.login = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public AccountInfoReq setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public AccountInfoReq setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public LoginTypeEnum getLoginType() {
        return loginType;
    }

    public AccountInfoReq setLoginType(LoginTypeEnum loginType) {
        this.loginType = loginType;
        return this;
    }

    public Long getAccountId() {
        return accountId;
    }

    public AccountInfoReq setAccountId(Long accountId) {
        this.accountId = accountId;
        return this;
    }

    //endregion


    @Override
    public String toString() {
        // Prints the password as six asterisks when it is set and as null when it is not, so
        // logging the request, as LoginUtils does at debug level, does not write out the password.
        return MoreObjects.toStringHelper(this)
                .add("merchantNo", merchantNo)
                .add("loginType", loginType)
                .add("accountId", accountId)
                .add("login", login)
                .add("password", password == null ? null : "******")
                .toString();
    }
}
