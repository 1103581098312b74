/*
 * Granularity levels for apportioning: product line, sub-product line, single portion and single
 * sub-product portion, with values 0 to 3 in that order.
 */
package com.sankuai.rms.promotion.apportion.contant;

public enum ApportionLevelEnum {
    PRODUCT_LEVEL(0,"商品行粒度"),
    SUB_PRODUCT_LEVEL(1,"子商品行粒度"),
    SINGLE_PRODUCT_LEVEL(2,"单份商品粒度"),
    SINGLE_SUB_PRODUCT_LEVEL(3,"单份子商品行粒度"),

   ;
    private final int value;
    private final String title;

    ApportionLevelEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
