/*
 * Base response data carrying the account's mobile and an optional second-verification request;
 * RxTransformer copies its NeedVerify fields into a ServerException when a call fails.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class DataBaseModel implements Serializable {
    private String mobile;
    private NeedVerify needVerify;

    public NeedVerify getNeedVerity() {
        return needVerify;
    }

    public void setNeedVerity(NeedVerify needVerify) {
        this.needVerify = needVerify;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
