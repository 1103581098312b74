/*
 * Maps the integer codes 1 and 2 to the two goods coupon exchange rules, highest or lowest price
 * dish.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum GoodsCouponExchangeType {
    /**
     * 兑换价格最高菜品
     */
    HIGHEST_PRICE(1),
    /**
     * 兑换价格最低菜品
     */
    LOWEST_PRICE(2);

    private int value;

    GoodsCouponExchangeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String) and searches the constants in order; a null code, or
     * an unmatched one such as 3, gives null.
     */
    public static GoodsCouponExchangeType valueOf(Integer value) {
        if (value == null) {
            return null;
        }
        for (GoodsCouponExchangeType exchangeType : GoodsCouponExchangeType.values()) {
            if (exchangeType.getValue() == value) {
                return exchangeType;
            }
        }
        return null;
    }
}
