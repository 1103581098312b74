/*
 * Login request by mobile number and password, adding those two fields to the merchant number and
 * login type from LoginReq. The private constructor leaves build() as the only way to create one,
 * and LoginUtils.checkMobileLoginParam rejects it when either added field is null.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;

/**
 * <p>
 * 手机号登录
 * </p>
 */
public class MobileLoginReq extends LoginReq {

    /**
     * 用户手机号
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;

    //region 构造方法

    private MobileLoginReq() {
    }

    public static MobileLoginReq build() {
        return new MobileLoginReq();
    }
    //endregion

    //region getter setter
    public String getMobile() {
        return mobile;
    }

    public MobileLoginReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public MobileLoginReq setPassword(String password) {
        this.password = password;
        return this;
    }
    //endregion

    @Override
    public String toString() {
        // Reads the inherited protected fields directly so they appear too, and shows the password
        // as asterisks when it is set.
        return MoreObjects.toStringHelper(this)
                .add("mobile", mobile)
                .add("password", password == null ? null : "******")
                .add("merchantNo", merchantNo)
                .add("loginType", loginType)
                .toString();
    }
}
