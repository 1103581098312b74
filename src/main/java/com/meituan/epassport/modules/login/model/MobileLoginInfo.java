/*
 * Holds what a quick login with a mobile number and SMS code needs, and turns it into a string map
 * for posting. createMobile fills the fields and copies the part type from AccountGlobal's account
 * params, and createPostMap reads them back.
 */
package com.meituan.epassport.modules.login.model;

import android.support.annotation.NonNull;

import com.meituan.epassport.constants.AccountGlobal;

import java.util.HashMap;
import java.util.Map;

/**
 * 快捷登录所需要的必要信息
 */

public class MobileLoginInfo extends BaseLoginInfo {
    private String mobile;
    private String smsCode;
    /**
     * Sent as a decimal string under intercode, and stays 0 when never set.
     */
    private int interCode;
    private boolean isWaiMaiLogin;

    public MobileLoginInfo() {
    }

    public MobileLoginInfo(String mobile, int interCode, String smsCode, String captcha, int partType) {
        super(captcha, partType);
        this.interCode = interCode;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    public int getInterCode() {
        return interCode;
    }

    public void setInterCode(int interCode) {
        this.interCode = interCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isWaiMaiLogin() {
        return isWaiMaiLogin;
    }

    public void setWaiMaiLogin(boolean waiMaiLogin) {
        isWaiMaiLogin = waiMaiLogin;
    }

    /**
     * 构建快捷登录认证信息
     */
    @NonNull
    public Map<String, String> createPostMap() {
        // Unlike AccountLoginInfo, this always builds a new map and takes no map to merge into.
        // For example, interCode 86 and part type 2 go out as "86" and "2", and dynamic_bg_source
        // is always present with an empty value.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getMobile());
        map.put("sms_code", getSmsCode());
        map.put("intercode", String.valueOf(getInterCode()));
        map.put("part_type", String.valueOf(getPartType()));
        map.put("dynamic_bg_source", "");
        // Added only when the flag is true; the value repeats the key.
        if (isWaiMaiLogin()) {
            map.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
        return map;
    }

    /**
     * 创建MobileAccount 快速登录实体
     */
    public static MobileLoginInfo createMobile(int interCode, String mobile,
                                               String smsCode, boolean isWaiMaiLogin) {
        // This path leaves captcha null and takes the part type from the global params rather than
        // from a parameter.
        MobileLoginInfo mobileAccount = new MobileLoginInfo();
        mobileAccount.setInterCode(interCode);
        mobileAccount.setMobile(mobile);
        mobileAccount.setSmsCode(smsCode);
        mobileAccount.setWaiMaiLogin(isWaiMaiLogin);
        mobileAccount.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
        return mobileAccount;
    }
}
