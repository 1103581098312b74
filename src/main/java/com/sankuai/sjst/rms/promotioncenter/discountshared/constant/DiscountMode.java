/*
 * Discount modes coded 1 to 5 with titles; a map filled once at class initialization gives
 * constant-time lookup by code.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠模式
 *
 */
public enum DiscountMode {

    CUSTOM(1, "自定义"),
    CAMPAIGN(2, "促销活动"),
    VIP(3, "会员权益"),
    COUPON(4,"优惠券"),
    PAY(5,"支付优惠"),
    ;

    private static Map<Integer, DiscountMode> VALUE_MAP = new HashMap<>();

    static {
        // Runs after all constants exist; if two modes shared a code, the later one would
        // overwrite the earlier in the map.
        for (DiscountMode mode : DiscountMode.values()) {
            VALUE_MAP.put(mode.getValue(), mode);
        }
    }

    private int value;

    private String title;

    DiscountMode(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Autoboxes the int key; codes outside 1 to 5 return null.
     */
    public static DiscountMode valueOf(int value){
        return VALUE_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
