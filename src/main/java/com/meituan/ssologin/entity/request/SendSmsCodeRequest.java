package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Asks for a login SMS code to the account's mobile.
 */
public class SendSmsCodeRequest {
    private String mobile;
    private String account;
    private RiskRuleLoginContext context;

    public SendSmsCodeRequest(String mobile, String account, RiskRuleLoginContext context) {
        this.mobile = mobile;
        this.account = account;
        this.context = context;
    }
}
