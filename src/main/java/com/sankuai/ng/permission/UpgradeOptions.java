package com.sankuai.ng.permission;

/**
 * One key/value pair carried on a request as upgrade parameters; either field may stay null.
 */
public class UpgradeOptions {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
