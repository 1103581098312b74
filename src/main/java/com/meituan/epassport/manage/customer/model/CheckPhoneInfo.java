package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Result of checking the account's phone: the phone (masked) the code goes to.
 */
@Keep
public class CheckPhoneInfo implements Serializable {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
