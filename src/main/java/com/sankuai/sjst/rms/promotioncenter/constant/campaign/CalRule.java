/*
 * Defines the order in which goods receive a discount: the default order, cheapest first, or most
 * expensive first. Lookups, validity checks and a reversal helper are all keyed on the int value,
 * and Lombok generates the getters and toString.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public enum CalRule {
    /**
     * 0:默认优惠顺序, 1:从最低价菜品享受优惠，2：从最高价菜品享受优惠
     */
    DEFAULT_DISCOUNT_ORDER(0, "默认优惠顺序"),
    DISCOUNT_CHEAPEST_GOODS(1, "从最低价菜品享受优惠"),
    DISCOUNT_MOST_EXPENSIVE_GOODS(2, "从最高价菜品享受优惠"),
    ;

    private int value;
    private String desc;

    CalRule(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null for any value outside 0 to 2 (valueOf(5), for example) instead of falling back
     * to DEFAULT_DISCOUNT_ORDER.
     */
    public static CalRule valueOf(int value) {
        for (CalRule calRule : CalRule.values()) {
            if (calRule.value == value) {
                return calRule;
            }
        }
        return null;
    }

    /**
     * Unboxes the Integer for the == comparison, so the match is by value. It returns true only
     * for 1 or 2; null and 0 give false.
     */
    public static boolean cheapestOrMostExpensive(Integer calRule) {
        if (calRule == null) {
            return false;
        }
        return calRule == DISCOUNT_CHEAPEST_GOODS.getValue() || calRule == DISCOUNT_MOST_EXPENSIVE_GOODS.getValue();
    }

    public static boolean validCalRule(Integer calRule) {
        if (calRule == null) {
            return false;
        }
        return calRule == DISCOUNT_CHEAPEST_GOODS.getValue() || calRule == DISCOUNT_MOST_EXPENSIVE_GOODS.getValue() || calRule == DEFAULT_DISCOUNT_ORDER.getValue();
    }

    /**
     * validCalRule and effectiveCalRule accept exactly the same set {0, 1, 2} and differ only in
     * the order of their checks; both return false for null.
     */
    public static boolean effectiveCalRule(Integer calRule) {
        if (calRule == null) {
            return false;
        }
        return calRule == DEFAULT_DISCOUNT_ORDER.getValue() || calRule == DISCOUNT_CHEAPEST_GOODS.getValue() || calRule == DISCOUNT_MOST_EXPENSIVE_GOODS.getValue();
    }

    /**
     * 获取反置的规则。 从最低价菜品 转从最高价
     */
    public static CalRule getReverseExchangeRule(int value) {
        // Unknown values fall back to DEFAULT_DISCOUNT_ORDER instead of null. For example, 7 and 0
        // both return DEFAULT_DISCOUNT_ORDER, while 1 returns DISCOUNT_MOST_EXPENSIVE_GOODS and 2
        // returns DISCOUNT_CHEAPEST_GOODS.
        CalRule calRule = valueOf(value);
        if (calRule == null) {
            return DEFAULT_DISCOUNT_ORDER;
        }
        switch (calRule) {
            case DISCOUNT_CHEAPEST_GOODS:
                return DISCOUNT_MOST_EXPENSIVE_GOODS;
            case DISCOUNT_MOST_EXPENSIVE_GOODS:
                return DISCOUNT_CHEAPEST_GOODS;
            case DEFAULT_DISCOUNT_ORDER:
            default:
                return DEFAULT_DISCOUNT_ORDER;
        }
    }
}
