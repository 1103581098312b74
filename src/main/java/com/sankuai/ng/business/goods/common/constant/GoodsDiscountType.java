/*
 * Dish discount kinds, each holding either a fixed label or a printf-style pattern that getFormat
 * returns unfilled. Under String.format, a %s accepts any argument, but a %d needs an integer. For
 * example, NTH_SPECIAL with (2, "9.9") gives 第2份9.9元, while a non-integer first argument throws
 * IllegalFormatConversionException.
 */
package com.sankuai.ng.business.goods.common.constant;

/**
 * 菜品优惠类型
 *
 **/
public enum GoodsDiscountType {
    /**
     * 买%s赠%s
     */
    BUY_PRESENT("买%s赠%s"),

    /**
     * 第%s份%s折
     */
    NTH_DISCOUNT("第%s份%s折"),

    /**
     * 第%d份%s元
     */
    NTH_SPECIAL("第%d份%s元"),

    /**
     * 第%d份减%s元
     */
    NTH_REDUCE("第%d份减%s元"),

    /**
     * 特价
     */
    SPECIAL_PRICE("特价"),

    /**
     * 菜品加价购
     */
    BUY_ADDITION("菜品加价购"),

    /**
     * 菜品折扣
     */
    DISCOUNT("菜品折扣"),

    /**
     * 满量一口价
     */
    GOODS_PACKAGE_PRICE("满量一口价"),

    /**
     * 满量折扣
     */
    GOODS_PACKAGE_DISCOUNT("满量折扣"),

    /**
     * 满量减免
     */
    GOODS_PACKAGE_REDUCE("满量减免"),

    /**
     * 满%d件享特价
     */
    GOODS_FULL_SPECIAL_PRICE("满%d件享特价"),
    /**
     * %s个优惠
     */
    MULTI_DISCOUNT("%s个优惠"),
    /**
     * The lone semicolon ends the constant list, which lets the trailing comma after
     * MULTI_DISCOUNT stay in place.
     */
    ;

    private String format;

    GoodsDiscountType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
