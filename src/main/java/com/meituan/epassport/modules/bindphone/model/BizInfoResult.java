package com.meituan.epassport.modules.bindphone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Phone binding of the signed-in account (current account info call): bindMobile 1 when a phone
 * is bound, with its international code and number.
 */
public class BizInfoResult implements Serializable {
    @SerializedName("bindMobile")
    private int bindMobile;
    @SerializedName("interCode")
    private int intercode;
    @SerializedName("mobile")
    private String phone;

    public int getBindMobile() {
        return bindMobile;
    }

    public int getIntercode() {
        return intercode;
    }

    public String getPhone() {
        return phone;
    }
}
