/*
 * Member coupon kinds with int codes and titles; the codes jump from 3 to 7, so 4, 5 and 6 have no
 * constant.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

public enum CouponType {
    CASH(1, "会员代金券"),
    GOODS(2,"会员菜品券"),
    DISCOUNT(3, "会员折扣券"),

    GOODS_ADDITION(7, "会员加价兑换券"),
    GOODS_SIDE(8, "会员加料券"),
    ;

    private int value;
    private String title;

    CouponType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns null for any code without a constant, for example 5, instead of throwing as the
     * built-in valueOf(String) does.
     */
    public static CouponType valueOf(int value) {

        for (CouponType obj : CouponType.values()) {
            if (obj.value == value) {
                return obj;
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
