/*
 * Defines the two scopes an action applies to: the whole order with code 1, and goods with code 2,
 * each with a description.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

public enum PromotionActionScopeEnum {

    /**
     * 订单维度
     */
    ORDER(1, "订单维度"),

    /**
     * 菜品维度
     */
    GODS(2, "菜品维度");

    private int code;
    private String desc;

    PromotionActionScopeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
