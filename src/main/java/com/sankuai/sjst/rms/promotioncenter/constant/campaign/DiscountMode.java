/*
 * Maps discount sources to int codes 1 to 6 with titles, and resolves codes through a map built
 * once when the class loads.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 营销活动优惠模块
 **/
public enum DiscountMode {
    CUSTOM(1, "自定义"),
    CAMPAIGN(2, "促销活动"),
    VIP(3, "会员权益"),
    COUPON(4, "优惠券"),
    PAY(5, "支付优惠"),
    LIMIT(6, "限购规则");

    private int value;

    private String title;

    private static Map<Integer, DiscountMode> valueMap = new HashMap<>();

    static {
        for (DiscountMode value : DiscountMode.values()) {
            valueMap.put(value.getValue(), value);
        }
    }

    DiscountMode(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public static DiscountMode valueOf(int value) {
        return valueMap.get(value);
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
