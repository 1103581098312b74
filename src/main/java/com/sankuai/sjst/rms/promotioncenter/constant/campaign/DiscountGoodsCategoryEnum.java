/*
 * Tells whether a discounted item is a main dish (0) or a side add-on (1), with a linear lookup by
 * code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.ToString;

/**
 * 优惠菜品类别：菜品、加料
 */
@ToString
public enum DiscountGoodsCategoryEnum {
    MAIN_GOODS(0,"菜品"),
    SIDE_GOODS(1,"加料");

    private int value;
    private String desc;

    DiscountGoodsCategoryEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue(){
        return this.value;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Codes other than 0 and 1 return null, so check the result before using it.
     */
    public static DiscountGoodsCategoryEnum valueOf(int value){
        for (DiscountGoodsCategoryEnum dgce :
                DiscountGoodsCategoryEnum.values()) {
            if(dgce.value == value){
                return dgce;
            }
        }
        return null;
    }
}
