/*
 * Holds one preference change as text: key, value and a type name. The typed getters parse the
 * value on each call, and the handler picks which one to call from getValueTypeEnum.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import lombok.Data;

/**
 * 存储变更记录
 *
 */
@Data
public class StorageChange {

    private String key;

    private String value;

    private String valueType;

    /**
     * Any text other than "true" in any letter case gives false, so "yes" or null both give false.
     */
    public boolean getBoolVal() {
        return Boolean.valueOf(getValue());
    }

    public String getStringVal() {
        return getValue();
    }

    public int getIntVal() {
        // Non-numeric text such as "abc", or a null value, throws NumberFormatException; the
        // handler checks for null before reaching here.
        return Integer.valueOf(getValue());
    }

    public long getLongVal() {
        return Long.valueOf(getValue());
    }

    public float getFloatVal() {
        return Float.valueOf(getValue());
    }

    public ValueTypeEnum getValueTypeEnum() {
        return ValueTypeEnum.valueOf(valueType);
    }

    enum ValueTypeEnum {
        String, Integer, Float, Long, Boolean,
    }
}
