/*
 * Maps the integer codes 0 and 1 to the two kinds of priced item, a dish or an attribute, each
 * with a display description.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.constant;

import lombok.Getter;

@Getter
public enum CalculationInfoTypeEnum {


    /**
     * 0.菜品
     */
    Goods(0, "菜品"),

    /**
     * 1.属性
     */
    ATTR(1, "属性");


    private final int value;
    private final String desc;

    CalculationInfoTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Linear lookup by code; null or any code other than 0 and 1 yields null rather than an
     * exception.
     */
    public static CalculationInfoTypeEnum valueOf(Integer integer) {
        if (integer == null) {
            return null;
        }
        for (CalculationInfoTypeEnum calculationInfoTypeEnum : CalculationInfoTypeEnum.values()) {
            if (calculationInfoTypeEnum.value == integer) {
                return calculationInfoTypeEnum;
            }
        }
        return null;
    }


}
