/*
 * Holds one domain's name, storage key, default value and a list of mapping strings; the name is
 * required and only the default value has a setter.
 */
package com.sankuai.erp.platform.component.dev;

import android.text.TextUtils;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@NoProGuard
public class Domain {
    private String defaultValue;
    private String domainName;
    private List<String> mappingList;
    private String spKey;

    public Domain(String spKey, String domainName, String defaultValue, String... mappings) {
        // A null or empty domainName throws IllegalArgumentException; spKey and defaultValue are
        // not checked.
        if (TextUtils.isEmpty(domainName)) {
            throw new IllegalArgumentException("必须指定domainName");
        }
        this.spKey = spKey;
        this.domainName = domainName;
        this.defaultValue = defaultValue;
        this.mappingList = new ArrayList<>();
        List<String> list = this.mappingList;
        // An explicit null varargs array yields an empty list; the values are copied into a new
        // ArrayList.
        List<String> mappingArray = mappings == null ? Collections.emptyList() : Arrays.asList(mappings);
        list.addAll(mappingArray);
    }

    public String getSpKey() {
        return this.spKey;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the internal list, so changes made by callers alter this Domain.
     */
    public List<String> getMappingList() {
        return this.mappingList;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }
}
