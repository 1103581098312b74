/*
 * Carries the verification step a reply asks for: a numeric type, a request code and a masked
 * phone number, filled by Gson through the @SerializedName keys. It implements Serializable so it
 * can travel inside SubAccountBean.
 */
package com.meituan.epassport.libcore.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyTO implements Serializable {

    /**
     * verifyType : 1
     * verifyRequestCode :
     * maskMobile :
     */

    @SerializedName("verifyType")
    private int mVerifyType;
    /**
     * Both strings stay null if their keys are missing, while a missing verifyType reads as 0, so
     * 0 cannot be told apart from an absent type.
     */
    @SerializedName("verifyRequestCode")
    private String mVerifyRequestCode;
    @SerializedName("maskMobile")
    private String mMaskMobile;

    public int getVerifyType() {
        return mVerifyType;
    }

    public void setVerifyType(int verifyType) {
        this.mVerifyType = verifyType;
    }

    public String getVerifyRequestCode() {
        return mVerifyRequestCode;
    }

    public void setVerifyRequestCode(String verifyRequestCode) {
        this.mVerifyRequestCode = verifyRequestCode;
    }

    public String getMaskMobile() {
        return mMaskMobile;
    }

    public void setMaskMobile(String maskMobile) {
        this.mMaskMobile = maskMobile;
    }
}
