/*
 * Flags an item as sold by weight, but here 2 means weighed and 1 means not, the reverse of the
 * combo and temp flags.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderItemWeightTypeEnum {

    NOT_WEIGHT(1, "非称重菜"),
    IS_WEIGHT(2, "称重菜"),
    ;

    private Integer type;
    private String desc;

    TradeOrderItemWeightTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Null or any value other than 2 gives false.
     */
    public static boolean isWeight(Integer type) {
        return IS_WEIGHT.getType().equals(type);
    }
}
