package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Second-factor check by password for the account.
 */
public class PwdAuthRequest {
    private String account;
    private String password;
    private RiskRuleLoginContext context;

    public PwdAuthRequest(String account, String password, RiskRuleLoginContext context) {
        this.account = account;
        this.password = password;
        this.context = context;
    }
}
