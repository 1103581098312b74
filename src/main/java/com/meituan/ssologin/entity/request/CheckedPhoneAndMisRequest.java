package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Checks that a phone number belongs to the account; carries the image captcha when one was
 * asked for.
 */
public class CheckedPhoneAndMisRequest {
    private String account;
    private String mobile;
    private String captcha;
    private RiskRuleLoginContext context;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setContext(RiskRuleLoginContext context) {
        this.context = context;
    }
}
