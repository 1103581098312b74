package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Result of verifying the legal person: the response code the next step sends on.
 */
@Keep
public class LegalPersonResultInfo implements Serializable {
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
}
