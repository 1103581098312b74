package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Checks the SMS code that makes this device trusted for the account.
 */
public class NativeTrustedDeviceDTO {
    private String mobile;
    private String account;
    private String smsCode;
    private RiskRuleLoginContext context;

    public NativeTrustedDeviceDTO(String mobile, String account, String smsCode, RiskRuleLoginContext context) {
        this.mobile = mobile;
        this.account = account;
        this.smsCode = smsCode;
        this.context = context;
    }
}
