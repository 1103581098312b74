/*
 * Maps payment-type codes 1 and 2 to constants and display names, and treats any other code as
 * ONLINE.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum PayTypeEnum {
    OFFLINE(1, "货到付款"),
    ONLINE(2, "在线支付");

    private Integer type;

    private String viewName;

    PayTypeEnum(Integer type, String viewName) {
        this.type = type;
        this.viewName = viewName;
    }

    public Integer getType() {
        return type;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Falls back to ONLINE when nothing matches, e.g. 0 or null, so the result is never null.
     */
    public static PayTypeEnum getByType(Integer type) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.getType().equals(type)) {
                return pte;
            }
        }
        return ONLINE;
    }

    /**
     * Cannot dereference null, since getByType always returns a constant.
     */
    public static String getViewNameByType(Integer type) {
        return getByType(type).getViewName();
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}
