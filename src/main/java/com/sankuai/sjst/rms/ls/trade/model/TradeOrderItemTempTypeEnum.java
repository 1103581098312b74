/*
 * Flags an order item as temporary (type 1) or regular (type 2).
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderItemTempTypeEnum {

    IS_TEMP(1, "临时菜"),
    NOT_TEMP(2, "非临时菜"),
    ;
    private Integer type;
    private String desc;

    TradeOrderItemTempTypeEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * True only for 1; null or any other value gives false.
     */
    public static boolean isTemp(Integer type) {
        return IS_TEMP.getType().equals(type);
    }
}
