/*
 * Free-gift kinds for buy-and-get rules: any chosen item (0) or the same item (1), with a lookup
 * and a validity check.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.ToString;

/**
 * 优惠规则中赠送类型：同品，任选
 */
@ToString
public enum GoodsBuyFreeType {

    FREE_DIF_GOODS(0,"任选"),
    FREE_SAME_GOODS(1,"同品");

    private int value;
    private String desc;

    GoodsBuyFreeType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue(){
        return this.value;
    }

    public String getDesc(){
        return desc;
    }

    public static GoodsBuyFreeType valueOf(int value){
        for (GoodsBuyFreeType type : GoodsBuyFreeType.values()) {
            if(type.value == value){
                return type;
            }
        }
        return null;
    }

    /**
     * Returns false for null and for any code other than 0 or 1. For example, 2 gives false and 1
     * gives true.
     */
    public static boolean effectiveValue(Integer value){
        if(value == null){
            return false;
        }
        return valueOf(value.intValue()) != null;
    }
}
