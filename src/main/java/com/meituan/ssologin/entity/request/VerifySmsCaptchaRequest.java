/*
 * Holds the input for checking an SMS verification code. The constructor sets the account, mobile
 * number, code and risk-rule context. authStyle, clientId and tgc start null and are filled
 * through setters when a session has to be attached.
 */
package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

public class VerifySmsCaptchaRequest {
    /**
     * Null until setAuthStyle is called; clientId and tgc likewise stay null unless their setters
     * run.
     */
    private String authStyle;
    private String clientId;
    private String tgc;
    private String account;
    private String mobile;
    private String smsCode; //验证码
    private RiskRuleLoginContext context;

    /**
     * Arguments are positional as account, mobile, smsCode, then context; the first three are all
     * Strings, so their order is not checked by the compiler.
     */
    public VerifySmsCaptchaRequest(String account, String mobile, String smsCode, RiskRuleLoginContext context) {
        this.account = account;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.context = context;
    }

    public String getAuthStyle() {
        return authStyle;
    }

    public void setAuthStyle(String authStyle) {
        this.authStyle = authStyle;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTgc() {
        return tgc;
    }

    public void setTgc(String tgc) {
        this.tgc = tgc;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public RiskRuleLoginContext getContext() {
        return context;
    }

    public void setContext(RiskRuleLoginContext context) {
        this.context = context;
    }
}
