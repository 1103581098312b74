package com.meituan.epassport.constants;

import android.text.TextUtils;

import com.meituan.epassport.EPassportSDK;

/**
 * The account settings of the host app (from its IRequiredParams) plus the state of the login in
 * progress: the login and password being sent and the captcha answer of the last challenge.
 */
public class AccountParams {
    private final EPassportSDK.IRequiredParams requiredParams;
    private String login;
    private String password;
    private String captchaCode;
    private String captchaVToken;

    public AccountParams(EPassportSDK.IRequiredParams requiredParams) {
        this.requiredParams = requiredParams;
    }

    public EPassportSDK.IRequiredParams getRequiredParams() {
        return requiredParams;
    }

    /** 0 for plain accounts; non-zero for accounts under a tenant (business id). */
    public int getPartType() {
        return requiredParams.getPartType();
    }

    /** Tenant accounts (non-zero) have a tenant field and its forgot link. */
    public int getAccountType() {
        return requiredParams.getPartType();
    }

    public int getBgSource() {
        return requiredParams.getBgSource();
    }

    /** The business service hotline, or null when the app has none. */
    public String getServicePhone() {
        String phone = requiredParams.getBizServicePhone();
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    public String getServicePhoneNumber() {
        return getServicePhone();
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public String getCaptchaVToken() {
        return captchaVToken;
    }

    public void setCaptchaVToken(String captchaVToken) {
        this.captchaVToken = captchaVToken;
    }
}
