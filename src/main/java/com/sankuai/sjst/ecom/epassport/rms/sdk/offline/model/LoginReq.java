/*
 * Base request for logins, holding the merchant number and login source type shared by the mobile
 * and password variants. The protected constructor lets subclasses extend it, while other code
 * uses build() and the chained setters.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;

/**
 * 登录
 */
public class LoginReq {

    /**
     * 商家号
     */
    protected String merchantNo;

    /**
     * 登录来源的应用类型,参考LoginTypeEnum
     */
    protected LoginTypeEnum loginType;


    protected LoginReq() {
    }

    public static LoginReq build() {
        return new LoginReq();
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * The setters here return LoginReq, so a chain on a subclass loses the subclass type after
     * calling them; set the subclass fields first.
     */
    public LoginReq setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public LoginTypeEnum getLoginType() {
        return loginType;
    }

    public LoginReq setLoginType(LoginTypeEnum loginType) {
        this.loginType = loginType;
        return this;
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("merchantNo", merchantNo)
                .add("loginType", loginType)
                .toString();
    }
}
