/*
 * Marks an order item as a combo (type 1) or not a combo (type 2).
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderItemComboTypeEnum {

    IS_COMBO(1, "套餐"),
    NOT_COMBO(2, "非套餐"),
    ;
    private Integer type;
    private String desc;

    TradeOrderItemComboTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Only 1 gives true; 2, any other value and null give false.
     */
    public static boolean isCombo(Integer type) {
        return IS_COMBO.getType().equals(type);
    }
}
