/*
 * Member coupon kinds, each paired with a numeric code and a display title. valueOf(int) turns a
 * stored code back into its constant by scanning every value in turn.
 */
package com.sankuai.sjst.rms.promotioncenter.constant;

public enum  CouponType {

    CASH(1, "会员代金券"),
    GOODS(2, "会员菜品抵扣券"),
    DISCOUNT(3, "会员折扣券"),
    DELIVERY(6, "会员配送券"),
    GOODS_ADDITION(7, "会员加价兑换券"),

    GOODS_SIDE(8, "会员加料券"),
    THIRD_MEMBER(999999, "第三方会员券");

    private int value;

    private String title;

    CouponType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns null for any code with no constant, such as 4 or 5.
     */
    public static CouponType valueOf(int i) {
        for (CouponType type : CouponType.values()) {
            if (type.value == i) {
                return type;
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
