/*
 * Top-level source of a discount (custom, campaign, member, coupon or payment), each with an
 * integer code and a title. It supplies the first half of the key used by DiscountType.
 */
package com.sankuai.ng.consants.enums.campain;

/**
 * 折扣类型
 *
 */

public enum DiscountMode {

    /**
     * 未知的优惠模式
     */
    UNKNOWN(0, "unkown"),

    /**
     * 自定义优惠
     */
    CUSTOM(1, "自定义"),

    /**
     * 营销活动优惠
     */
    CAMPAIGN(2, "促销活动"),

    /**
     * 会员权益优惠
     */
    VIP(3, "会员权益"),

    /**
     * 优惠券优惠
     */
    COUPON(4, "优惠券"),

    /**
     * 支付优惠
     */
    PAY(5, "支付优惠"),
    ;

    /**
     * 优惠模式枚举值
     */
    private int value;

    /**
     * 优惠模式标题
     */
    private String title;

    DiscountMode(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns the constant whose code matches, e.g. 4 gives COUPON; any code outside 0 to 5 gives
     * UNKNOWN.
     */
    public static DiscountMode valueOf(int couponMode) {
        for (DiscountMode type : DiscountMode.values()) {
            if (type.value == couponMode) {
                return type;
            }
        }
        return DiscountMode.UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
