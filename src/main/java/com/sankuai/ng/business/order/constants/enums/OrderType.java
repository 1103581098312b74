/*
 * A coarse order category with an integer type and a label, looked up either by type or by exact
 * label.
 */
package com.sankuai.ng.business.order.constants.enums;

import lombok.Getter;

public enum OrderType {
    UNKNOWN(-1, "未知类型"),
    IN_STORE(1, "店内订单"),
    WAI_MAI(1001, "外卖订单");

    @Getter
    int type;
    @Getter
    String name;

    OrderType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * An unmatched type, for example 2, returns UNKNOWN.
     */
    public static OrderType getByType(int type) {
        for(OrderType ot : OrderType.values()) {
            if(ot.getType() == type) {
                return ot;
            }
        }
        return UNKNOWN;
    }

    /**
     * Calls equals on the stored label, so a null or unmatched name yields UNKNOWN instead of
     * throwing.
     */
    public static OrderType getByName(String name) {
        for(OrderType ot : OrderType.values()) {
            if(ot.getName().equals(name)) {
                return ot;
            }
        }
        return UNKNOWN;
    }
}
