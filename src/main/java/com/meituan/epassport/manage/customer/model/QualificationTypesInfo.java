/*
 * Serializable holder for one string-to-string map of qualification types, kept through code
 * shrinking by @Keep. The setter stores the given map reference unchanged.
 */
package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

@Keep
public class QualificationTypesInfo implements Serializable {

    private Map<String, String> qualificationTypes;

    public Map<String, String> getQualificationTypes() {
        return qualificationTypes;
    }

    public void setQualificationTypes(Map<String, String> qualificationTypes) {
        this.qualificationTypes = qualificationTypes;
    }
}
