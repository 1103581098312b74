/*
 * Enumerates the member coupon kinds. Each kind pairs an integer code with a Chinese display
 * title, and the codes are 1, 2, 3, 6, 7, 8 and 999999.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon;

public enum CouponType {
    /**
     * 代金券
     */
    CASH(1, "会员代金券"),


    /**
     * 菜品抵扣券
     */
    GOODS(2, "会员菜品抵扣券"),

    /**
     * 折扣券
     */
    DISCOUNT(3, "会员折扣券"),

    /**
     * 配送券
     */
    DELIVERY(6, "会员配送券"),

    /**
     * 加价购券
     */
    GOODS_ADDITION(7, "会员加价兑换券"),

    /**
     * 加料券
     */
    GOODS_SIDE(8, "会员加料券"),

    /**
     * 第三方会员券
     */
    THIRD_MEMBER(999999, "第三方会员券");

    private int value;

    private String title;

    CouponType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Scans values() for a matching integer code and returns null when nothing matches, for
     * example for code 4. This int overload sits beside Enum's built-in valueOf(String).
     */
    public static CouponType valueOf(int couponType) {
        for (CouponType value : CouponType.values()) {
            if (value.value == couponType) {
                return value;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
