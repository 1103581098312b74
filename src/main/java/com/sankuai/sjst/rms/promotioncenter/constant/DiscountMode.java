/*
 * Top-level discount categories keyed by numeric code. A static map built once from values() gives
 * direct lookup by code. convertToDiscountEntityType maps four of the categories onto
 * DiscountEntityType.
 */
package com.sankuai.sjst.rms.promotioncenter.constant;

import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;

import java.util.HashMap;
import java.util.Map;

public enum DiscountMode {
    CUSTOM(1, "自定义"),
    CAMPAIGN(2, "促销活动"),
    VIP(3, "会员权益"),
    COUPON(4, "优惠券"),
    PAY(5, "支付优惠"),
    LIMIT(6, "限购规则"),
    CALCULATE(7, "直接计算类优惠"),
    THIRD_PLATFORM(99, "三方优惠");

    /**
     * Filled by the static block below, which runs after all constants exist. A duplicate code
     * would replace the earlier entry, but the codes 1 to 7 and 99 are all distinct.
     */
    private static Map<Integer, DiscountMode> VALUE_MAP = new HashMap<>();
    static {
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
     * An unknown code, such as 8, gives null.
     */
    public static DiscountMode valueOf(int i) {
        return VALUE_MAP.get(i);
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public static DiscountEntityType convertToDiscountEntityType (DiscountMode discountMode) {
        if (discountMode == null) {
            return null;
        }
        switch (discountMode) {
            case CAMPAIGN:
                return DiscountEntityType.CAMPAIGN_TYPE;
            case VIP:
                return DiscountEntityType.MEMBER_BENEFIT_TYPE;
            case PAY:
                return DiscountEntityType.PAY_TYPE;
            case COUPON:
                return DiscountEntityType.COUPON_TYPE;
            // CUSTOM, LIMIT, CALCULATE and THIRD_PLATFORM have no entity type and fall through to
            // null.
            default:
                return null;
        }
    }
}
