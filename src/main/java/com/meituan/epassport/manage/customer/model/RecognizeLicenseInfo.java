package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * What the server read from an uploaded business licence: company name, legal person and
 * licence number.
 */
@Keep
public class RecognizeLicenseInfo implements Serializable {
    private String name;
    private String legalPerson;
    private String number;

    public String getName() {
        return name;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getNumber() {
        return number;
    }
}
