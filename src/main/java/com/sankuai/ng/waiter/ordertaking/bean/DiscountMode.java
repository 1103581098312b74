/*
 * Enumerates discount sources, each with a numeric code and a display title. Codes 1 to 5 name
 * specific sources and -1 is the catch-all OTHER.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.io.Serializable;

public enum DiscountMode implements Serializable {

    CUSTOM(1, "自定义"),
    CAMPAIGN(2, "促销活动"),
    VIP(3, "会员权益"),
    COUPON(4, "优惠券"),
    PAY(5, "支付优惠"),
    OTHER(-1, "其他优惠");

    private int value;
    private String title;


    DiscountMode(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Overloads the generated valueOf(String). It scans the constants in order and returns the
     * first one with this code, falling back to OTHER. So valueOf(3) is VIP, and both valueOf(9)
     * and valueOf(-1) give OTHER.
     */
    public static DiscountMode valueOf(int mode){
        for (DiscountMode discountMode : DiscountMode.values()) {
            if(discountMode.value == mode){
                return discountMode;
            }
        }

        return OTHER;
    }


    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
