/*
 * Lists the reasons a campaign cannot be applied, each pairing a numeric code with a Chinese
 * message for display, and valueOf(int) maps a stored code back to its constant.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * 活动不可使用枚举
 */
public enum CampaignUnusableReason {
    /**
     * 不满足活动规则中的时间
     */
    TIME_NOT_SUITABLE(1, "不满足该活动规则中的[活动时间]"),

    /**
     * 订单冲突
     */
    ORDER_CONFLICT(2, "订单冲突"),

    /**
     * 没有适用菜品
     */
    NO_SUITABLE_GOODS(3, "没有适用菜品"),

    /**
     * 适用菜品已使用其他优惠
     */
    GOODS_USED_IN_OTHER_CAMPAIGN(4, "适用菜品已使用其他优惠"),

    /**
     * 不满足活动门槛
     */
    THRESHOLD_NOT_SUITABLE(5, "不满足活动门槛"),

    /**
     * 不满足活动规则中的桌台
     */
    CAMPAIGN_AREA_NOT_SUITABLE(6, "不满足该活动规则中的[活动桌台]"),

    /**
     * 菜品超过限购
     */
    GOODS_EXCEED_PURCHASE_LIMIT(7, "适用菜品已超出限购份数"),

    /**
     * 优惠规则异常
     */
    CAMPAIGN_RULE_ERROR(99, "优惠规则异常"),

    /**
     * 支付优惠异常
     */
    PAY_DISCOUNT_ERROR(101, "支付优惠异常"),

    /**
     * 超出使用限制
     */
    NO_CAN_USED_LIMIT(102, "当前优惠已超出使用限制"),

    /**
     * 上下文异常
     */
    CONTEXT_ERROR(201, "上下文信息异常"),

    /**
     * 没有足够的会员积分
     */
    NO_ENOUGH_CRM_POINT(8, "没有足够的会员积分");

    /**
     * Codes are neither contiguous nor in declaration order: 1 to 8 cover unmet conditions, then
     * 99, 101, 102 and 201 cover error cases, so a lookup cannot index by position.
     */
    private int code;

    private String message;

    CampaignUnusableReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Overloads the generated valueOf(String) with a linear scan of values(); an unknown code such
     * as 100 returns null rather than throwing, so callers must check the result.
     */
    public static CampaignUnusableReason valueOf(int code) {
        for (CampaignUnusableReason reason : values()) {
            if (reason.getCode() == code) {
                return reason;
            }
        }
        return null;
    }
}
