/*
 * Defines whether a discount covers the whole order (code 1) or only the chosen goods (code 2),
 * each with a short description.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

public enum PromotionDiscountActionScope {

    /**
     * 对整个订单进行优惠
     */
    ORDER(1, "订单"),

    /**
     * 选择的商品进行优惠
     */
    GOODS(2, "商品");


    private int code;
    private String desc;

    PromotionDiscountActionScope(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
