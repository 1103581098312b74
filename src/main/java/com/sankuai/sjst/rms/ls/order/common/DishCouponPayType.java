/*
 * Maps integer codes 1 and 2 to the two dish-coupon pay types, each with a display name; isValid
 * only checks whether the linear scan in getByType found a constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum DishCouponPayType {
    COUPON_FIRST(1, "菜品券先核销"),
    COUPON_LATER(2, "菜品券后核销"),
    ;

    private String name;

    private Integer type;

    DishCouponPayType(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    /**
     * Returns null for an unknown or null code, because equals is called on the constant's code
     * and not on the argument; getByType(3) falls through the loop.
     */
    public static DishCouponPayType getByType(Integer type) {
        for (DishCouponPayType dishCouponPayType : values()) {
            if (dishCouponPayType.getType().equals(type)) {
                return dishCouponPayType;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }
}
