/*
 * Wraps one risk-rule login context as a request object; the class has no accessors.
 */
package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

public class CaptchaRequest {
    private RiskRuleLoginContext context;

    public CaptchaRequest(RiskRuleLoginContext context) {
        this.context = context;
    }
}
