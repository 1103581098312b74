/*
 * A mutable pairing of a sensitive-data category with its text, filled by one chained setter that
 * returns the same instance.
 */
package com.sankuai.ng.common.utils.privacy;

public class SensitiveItem {
    private SensitiveType type;
    private String value;
    public SensitiveItem setTypeAndValue(SensitiveType type, String value) {
        this.type = type;
        this.value = value;
        return this;
    }
    public SensitiveType getType() {
        return type;
    }
    public String getValue() {
        return value;
    }
}
