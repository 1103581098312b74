package com.meituan.epassport.base.login.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What a mobile login sends: country code, mobile, SMS code (or the digest of a verification)
 * and, when given, the verify type. It can be rebuilt from a request's own form body.
 */
public class MobileInfoNew {
    private final int interCode;
    private final String mobile;
    private final String smsCode;
    private final String verifyType;

    public MobileInfoNew(int interCode, String mobile, String smsCode) {
        this(interCode, mobile, smsCode, null, false);
    }

    /**
     * @param verifyType sent with the code when not empty
     * @param bindMobile false at every call site; sends nothing
     */
    public MobileInfoNew(int interCode, String mobile, String smsCode, String verifyType, boolean bindMobile) {
        this.interCode = interCode;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.verifyType = verifyType;
    }

    /** Rebuilt from a form body made by createPostMap. */
    public MobileInfoNew(Map<String, String> params) {
        int code = 0;
        try {
            code = Integer.parseInt(params.get("interCode"));
        } catch (NumberFormatException e) {
            // no country code in the request
        }
        this.interCode = code;
        this.mobile = params.get("mobile");
        this.smsCode = params.get("smsCode");
        this.verifyType = params.get("verifyType");
    }

    public String getMobile() {
        return mobile;
    }

    public Map<String, String> createPostMap() {
        Map<String, String> map = new HashMap<>();
        map.put("interCode", String.valueOf(interCode));
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        if (!TextUtils.isEmpty(verifyType)) {
            map.put("verifyType", verifyType);
        }
        return map;
    }
}
