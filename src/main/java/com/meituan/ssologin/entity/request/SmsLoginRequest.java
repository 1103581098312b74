package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Logs in with the SMS code sent to the mobile (code: its country code).
 */
public class SmsLoginRequest {
    private String mobile;
    private String code;
    private String smsCode;
    private RiskRuleLoginContext context;

    public SmsLoginRequest(String mobile, String code, String smsCode, RiskRuleLoginContext context) {
        this.mobile = mobile;
        this.code = code;
        this.smsCode = smsCode;
        this.context = context;
    }
}
