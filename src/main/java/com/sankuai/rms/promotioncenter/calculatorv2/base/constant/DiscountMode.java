/*
 * Classifies where a discount comes from, each mode carrying an int value and a Chinese title; a
 * static map built once at class load serves valueOf(int), and convertToDiscountEntityType
 * translates four of the modes to the shared DiscountEntityType.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠模式
 */
public enum DiscountMode {
    /**
     * 用户输入
     */
    CUSTOM(1, "自定义"),

    /**
     * 营销活动
     */
    CAMPAIGN(2, "促销活动"),

    /**
     * 会员权益
     */
    VIP(3, "会员权益"),

    /**
     * 优惠券
     */
    COUPON(4, "优惠券"),

    /**
     * 支付优惠
     */
    PAY(5, "支付优惠"),
    /**
     * 限购规则
     */
    LIMIT(6, "限购规则"),
    /**
     * 直接计算型优惠(折扣组优惠和crm储值易)
     */
    CALCULATE(7, "直接计算类优惠"),

    /**
     * 第三方优惠
     */
    THIRD_PLATFORM(99, "三方优惠"),
    ;

    /**
     * 值
     */
    private int value;
    /**
     * 标题
     */
    private String title;

    /**
     * Filled by the static block below, which runs after all constants exist; values must stay
     * unique, since a duplicate would silently replace the earlier entry.
     */
    private static Map<Integer, DiscountMode> VALUE_MAP = new HashMap<>();

    static {
        for (DiscountMode item : DiscountMode.values()) {
            VALUE_MAP.put(item.getValue(), item);
        }
    }

    DiscountMode(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns null for any value without a constant, for example 8 or 100, instead of throwing as
     * the name-based valueOf does.
     */
    public static DiscountMode valueOf(int value) {
        return VALUE_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }


    public static DiscountEntityType convertToDiscountEntityType(DiscountMode discountMode) {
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
            // null, as does a null mode.
            default:
                return null;
        }
    }
}
