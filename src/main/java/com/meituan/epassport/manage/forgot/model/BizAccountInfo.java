/*
 * A serializable, @Keep wrapper around a single BizInfoResult, exposed through a plain getter and
 * setter. The field stays null until it is set.
 */
package com.meituan.epassport.manage.forgot.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class BizAccountInfo implements Serializable {
    private BizInfoResult bizAccount;

    public BizInfoResult getBizAccount() {
        return bizAccount;
    }

    public void setBizAccount(BizInfoResult bizAccount) {
        this.bizAccount = bizAccount;
    }
}
