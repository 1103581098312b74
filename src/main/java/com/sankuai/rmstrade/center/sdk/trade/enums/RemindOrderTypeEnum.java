/*
 * Defines the two reminder kinds, each an integer code with a display name, and resolves a code to
 * its constant, returning null for null or unknown codes. TradeOrderPushTypeEnum converts these
 * constants into its own push types.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum RemindOrderTypeEnum {

    /**
     * 催接单
     */
    REMIND_ACCEPT(1, "催接单"),
    /**
     * 催配送
     */
    REMIND_DELIVERY(2, "催配送");

    private Integer type;

    private String viewName;

    RemindOrderTypeEnum(Integer type, String viewName) {
        this.type = type;
        this.viewName = viewName;
    }

    public Integer getType() {
        return type;
    }

    public String getViewName() {
        return viewName;
    }


    public static RemindOrderTypeEnum getByType(Integer type) {
        for (RemindOrderTypeEnum rote : values()) {
            if (rote.getType().equals(type)) {
                return rote;
            }
        }
        return null;
    }

    /**
     * Thrift writes each constant as this integer, 1 or 2.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }

}
