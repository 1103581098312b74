/*
 * Catalog of reasons a promotion cannot be used, each with a numeric code, a message, and the
 * matching campaign-side and coupon-side reason. Codes 1 to 13 are general or campaign reasons,
 * and several of them have no coupon counterpart. CONTEXT_ERROR and CONDITION_NOT_MATCH map to
 * neither side. Codes from 301 up are coupon-only and leave the campaign reason null, and two
 * entries here can map to the same coupon reason. valueOf(int) turns a stored code back into a
 * constant. Because enum constants are single shared instances, the setters change a value for
 * every user of that constant.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.enums;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;

/**
 * @description 优惠不可用原因, 包含活动和优惠券的不可用原因，并对应到活动和优惠券各自的不可用原因
 **/
public enum PromotionUnusableReason {

    /**
     * 时间不满足
     */
    TIME_NOT_SUITABLE(1, "不满足该活动规则中的[活动时间]",CampaignUnusableReason.TIME_NOT_SUITABLE,CouponUnusableReason.TIME_NOT_SUITABLE),

    /**
     * 订单内优惠互斥
     */
    ORDER_CONFLICT(2, "不能与店内其他促销活动同享", CampaignUnusableReason.ORDER_CONFLICT,
            CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN),

    /**
     * 没有适用的菜品
     */
    NO_SUITABLE_GOODS(3, "没有符合条件的菜品", CampaignUnusableReason.NO_SUITABLE_GOODS, CouponUnusableReason.GOODS_NOT_SUITABLE),

    /**
     * 菜品已使用其他优惠
     */
    GOODS_USED_IN_OTHER_CAMPAIGN(4, "菜品已使用其他优惠", CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN,
            CouponUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN),

    /**
     * 不满足活动门槛
     */
    THRESHOLD_NOT_SUITABLE(5, "不满足活动门槛", CampaignUnusableReason.THRESHOLD_NOT_SUITABLE,null),

    /**
     * 不满足活动桌台
     */
    CAMPAIGN_AREA_NOT_SUITABLE(6, "不满足该活动规则中的[活动桌台]",CampaignUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE,null),

    /**
     * 优惠规则异常
     */
    PROMOTION_INFO_ERROR(7, "优惠规则异常",CampaignUnusableReason.CAMPAIGN_RULE_ERROR,CouponUnusableReason.COUPON_INFO_ERROR),

    /**
     * 支付优惠异常
     */
    PAY_DISCOUNT_ERROR(8, "支付优惠异常",CampaignUnusableReason.PAY_DISCOUNT_ERROR,CouponUnusableReason.PAY_DISCOUNT_ERROR),

    /**
     * 当前时段特价菜已达到会员卡限购数量
     */
    NO_CAN_USED_LIMIT(9, "当前时段特价菜已达到会员卡限购数量", CampaignUnusableReason.NO_CAN_USED_LIMIT,null),

    /**
     * 上下文异常
     */
    CONTEXT_ERROR(10, "上下文信息异常",null,null),

    /**
     * 条件不满足
     */
    CONDITION_NOT_MATCH(11, "条件不满足",null,null),

    /**
     * 适用菜品已超出限购份数
     */
    GOODS_EXCEED_PURCHASE_LIMIT(12, "适用菜品已超出限购份数", CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT,null),

    /**
     * 没有足够的会员积分
     */
    NO_ENOUGH_CRM_POINT(13, "没有足够的会员积分", CampaignUnusableReason.NO_ENOUGH_CRM_POINT,null),




    /**
     * 类型不支持
     */
    TYPE_NOT_SUPPORT(301, "", null, CouponUnusableReason.TYPE_NOT_SUPPORT),

    /**
     * 优惠券金额门槛 不满足
     */
    AMOUNT_NOT_SUITABLE(302, "不满足优惠门槛", null, CouponUnusableReason.AMOUNT_NOT_SUITABLE),

    /**
     * 代金券不可与其他优惠券 叠加
     */
    CANNOT_OVERLAY_WITH_CASH_COUPON(303, "代金券不可与其他优惠券叠加使用", null, CouponUnusableReason.CANNOT_OVERLAY_WITH_CASH_COUPON),

    /**
     * 可用优惠券 使用张数不满足
     */
    OVERLAY_NUM_NOT_SUITABLE(304, "可用优惠券使用张数不满足", null, CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE),

    /**
     * 订单应收金额为0
     */
    ORDER_RECEIVABLE_ZERO(306, "应收金额为0元，不需要验券", null, CouponUnusableReason.ORDER_RECEIVABLE_ZERO),

    /**
     * 优惠券 适用商品金额为0
     */
    SUITABLE_GOODS_AMOUNT_ZERO(307, "适用商品金额为0元，不需要验券", null, CouponUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO),

    /**
     * 优惠券不可叠加
     */
    CANNOT_OVERLAY(308, "优惠券不可叠加", null, CouponUnusableReason.CANNOT_OVERLAY),

    /**
     * 优惠券已使用
     */
    ALREADY_USED_IN_ORDER(309, "优惠券已使用", null, CouponUnusableReason.ALREADY_USED_IN_ORDER),

    /**
     * 不满足优惠券买几赠几规则
     */
    NOT_MATCH_GOODS_BUY_FREE_RULE(310, "", null, CouponUnusableReason.NOT_MATCH_GOODS_BUY_FREE_RULE),

    /**
     * 不满足优惠券 组合折扣 规则
     */
    NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE(311, "", null, CouponUnusableReason.NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE),

    /**
     * 配送费不符合
     */
    DELIVERY_FEE_NOT_SUITABLE(312, "订单没有配送费", null, CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE),

    /**
     * 订单数据异常
     */
    ORDER_INFO_ERROR(313, "订单数据异常", null, CouponUnusableReason.ORDER_INFO_ERROR),

    /**
     * 无效优惠券
     */
    COUPON_RULE_INVALID(314, "优惠券数据异常", null, CouponUnusableReason.COUPON_INFO_ERROR)
    ;


    /**
     * 不可用code
     */
    int code;

    /**
     * 不可用描述
     */
    String message;

    /**
     * 活动不可用原因
     */
    CampaignUnusableReason campaignUnusableReason;

    /**
     * 优惠券不可用原因
     */
    CouponUnusableReason couponUnusableReason;

    /**
     * Either counterpart may be null, which means that side has no matching reason; callers of the
     * two getters must allow for null.
     */
    PromotionUnusableReason(int code, String message, CampaignUnusableReason campaignUnusableReason, CouponUnusableReason couponUnusableReason) {
        this.code = code;
        this.message = message;
        this.campaignUnusableReason = campaignUnusableReason;
        this.couponUnusableReason = couponUnusableReason;
    }

    public int getCode() {
        return code;
    }

    /**
     * Each constant exists once per class loader, so a setter call here alters the code seen by
     * all code that uses this constant from then on. setMessage and the two reason setters behave
     * the same way.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null for coupon-only reasons (codes 301 and up) and for CONTEXT_ERROR and
     * CONDITION_NOT_MATCH.
     */
    public CampaignUnusableReason getCampaignUnusableReason() {
        return campaignUnusableReason;
    }

    public void setCampaignUnusableReason(CampaignUnusableReason campaignUnusableReason) {
        this.campaignUnusableReason = campaignUnusableReason;
    }

    /**
     * Null for campaign-only entries such as THRESHOLD_NOT_SUITABLE, and for CONTEXT_ERROR and
     * CONDITION_NOT_MATCH.
     */
    public CouponUnusableReason getCouponUnusableReason() {
        return couponUnusableReason;
    }

    public void setCouponUnusableReason(CouponUnusableReason couponUnusableReason) {
        this.couponUnusableReason = couponUnusableReason;
    }

    /**
     * This overloads the enum's built-in valueOf(String) with a linear scan in declaration order,
     * returning the first constant whose current code matches. The declared codes are all
     * distinct, so valueOf(306) gives ORDER_RECEIVABLE_ZERO and valueOf(305) finds nothing.
     * Because the scan reads getCode, it follows any change made through setCode.
     */
    public static PromotionUnusableReason valueOf(int code) {
        for (PromotionUnusableReason value : PromotionUnusableReason.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        // An unknown code gives null rather than an exception, so callers must check before they
        // dereference the result.
        return null;
    }
}
