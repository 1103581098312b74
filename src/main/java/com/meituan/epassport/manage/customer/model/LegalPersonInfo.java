package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * The legal person on record for the account (full name, shown partly masked).
 */
@Keep
public class LegalPersonInfo implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
