package com.meituan.epassport.manage.forgot.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * The signed-in account as returned by the current account info call (BizAccountInfo.bizAccount):
 * its login phone and that phone's international code. loginPhone is empty when no phone is bound.
 */
@Keep
public class BizInfoResult implements Serializable {
    private String loginPhone;
    private int loginPhoneInterCode;

    public String getLoginPhone() {
        return loginPhone;
    }

    public int getLoginPhoneInterCode() {
        return loginPhoneInterCode;
    }
}
