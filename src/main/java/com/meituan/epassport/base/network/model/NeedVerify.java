/*
 * Second-verification details returned by the server; RxTransformer copies them onto a
 * ServerException when a response fails.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 登录或修改操作，前端根据返回确定是否需要二次验证 主要字段，验证类型，验证ticket
 */
@Keep
public class NeedVerify implements Serializable {
    private String verifyType;
    /**
     * When non-empty, this becomes both the request code and the captcha token of the
     * ServerException; when empty, neither is set.
     */
    private String verifyRequestCode;
    /**
     * False when absent; copied to the exception unchanged.
     */
    private boolean secondVerify;

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyRequestCode() {
        return verifyRequestCode;
    }

    public void setVerifyRequestCode(String verifyRequestCode) {
        this.verifyRequestCode = verifyRequestCode;
    }

    public boolean isSecondVerify() {
        return secondVerify;
    }

    public void setSecondVerify(boolean secondVerify) {
        this.secondVerify = secondVerify;
    }
}
