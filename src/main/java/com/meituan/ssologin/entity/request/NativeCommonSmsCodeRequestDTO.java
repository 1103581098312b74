package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

/**
 * Asks for an SMS code for a scene (such as "trustdevice") to the account's mobile.
 */
public class NativeCommonSmsCodeRequestDTO {
    private String mobile;
    private String account;
    private String scene;
    private RiskRuleLoginContext context;

    public NativeCommonSmsCodeRequestDTO(String mobile, String account, String scene, RiskRuleLoginContext context) {
        this.mobile = mobile;
        this.account = account;
        this.scene = scene;
        this.context = context;
    }
}
