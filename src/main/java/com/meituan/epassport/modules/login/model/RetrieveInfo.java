/*
 * Carries the mobile number and international code used to recover a password. createMobile builds
 * it and copies the part type from AccountGlobal's account params. createPostMap turns it into a
 * fresh string map for posting.
 */
package com.meituan.epassport.modules.login.model;

import com.meituan.epassport.constants.AccountGlobal;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码信息
 */
public class RetrieveInfo extends BaseLoginInfo {
    private int intercode;
    private String mobile;
    private boolean isWaiMaiLogin;

    public RetrieveInfo() {

    }

    /**
     * Takes the part type from the caller instead of the global params, and isWaiMaiLogin stays
     * false.
     */
    public RetrieveInfo(String mobile, int intercode, String captcha, int partType) {
        super(captcha, partType);
        this.intercode = intercode;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIntercode() {
        return intercode;
    }

    public void setIntercode(int intercode) {
        this.intercode = intercode;
    }

    public boolean isWaiMaiLogin() {
        return isWaiMaiLogin;
    }

    public void setWaiMaiLogin(boolean waiMaiLogin) {
        isWaiMaiLogin = waiMaiLogin;
    }

    public static RetrieveInfo createMobile(int intercode, String mobile, boolean isWaiMaiLogin) {
        RetrieveInfo retrieveInfo = new RetrieveInfo();
        retrieveInfo.setIntercode(intercode);
        retrieveInfo.setMobile(mobile);
        retrieveInfo.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
        retrieveInfo.setWaiMaiLogin(isWaiMaiLogin);
        return retrieveInfo;
    }

    public Map<String, String> createPostMap() {
        // Each call builds a new map. intercode and part type are sent as decimal strings,
        // dynamic_bg_source is always sent with an empty value, and the isWaiMaiLogin entry is
        // added only when the flag is true. A null mobile goes in as a null entry.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getMobile());
        map.put("part_type", String.valueOf(getPartType()));

        map.put("intercode", String.valueOf(getIntercode()));
        map.put("dynamic_bg_source", "");
        if (isWaiMaiLogin()) {
            map.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
        return map;
    }

}
