/*
 * Flat catalogue of discounts, each identified by a DiscountMode plus a sub-type code taken from
 * that category's own type enum, with a display title. The same code can occur under different
 * modes; for example, the GOODS_SPECIAL_PRICE campaign code is used by both a VIP constant and a
 * CAMPAIGN constant. So a two-level static map, keyed first by mode and then by code, is built at
 * class load, and getByModeAndSubType resolves a stored (mode, code) pair through it.
 * isCampaignBasedDiscountType then classifies a constant as campaign-driven: every CAMPAIGN-mode
 * entry plus a fixed set of VIP entries.
 */
package com.sankuai.sjst.rms.promotioncenter.constant;

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.coupon.CouponType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.CalculateDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.PayDiscountType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局优惠类型
 */
public enum GlobalDiscountType {

    ////////////////// 自定义优惠
    CUSTOM_ORDER_FREE(DiscountMode.CUSTOM, CustomType.ORDER_FREE.getValue(), "免单"),
    /**
     * CUSTOM entries take their codes from CustomType. Their order here differs from CustomType's,
     * but lookup goes by code, not by position.
     */
    CUSTOM_ORDER_DISCOUNT(DiscountMode.CUSTOM, CustomType.ORDER_CUSTOM.getValue(), "订单手动折扣"),
    CUSTOM_GOODS_FREE(DiscountMode.CUSTOM, CustomType.GOODS_PRESENT.getValue(), "赠菜"),
    CUSTOM_GOODS_DISCOUNT(DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue(), "菜品手动折扣"),
    CUSTOM_GOODS_REDUCE(DiscountMode.CUSTOM, CustomType.GOODS_REDUCE.getValue(), "菜品手动减免"),
    CUSTOM_ORDER_REDUCE(DiscountMode.CUSTOM, CustomType.ORDER_REDUCE.getValue(), "订单手动减免"),
    CUSTOM_SERVICE_FEE_DISCOUNT(DiscountMode.CUSTOM, CustomType.SERVICE_FEE_CUSTOM.getValue(), "服务费手动打折"),
    CUSTOM_SERVICE_FEE_REDUCE(DiscountMode.CUSTOM, CustomType.SERVICE_FEE_REDUCE.getValue(), "服务费手动减免"),
    //////////////// 会员专享
    MEMBER_GOODS_SPECIAL(DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue(), "会员价"),
    MEMBER_DISCOUNT(DiscountMode.VIP, MemberDiscountType.DISCOUNT.getValue(), "会员折扣"),
    MEMBER_ORDER_DISCOUNT(DiscountMode.VIP, MemberDiscountType.ORDER_DISCOUNT.getValue(), "会员整单折扣"),
    MEMBER_ORDER_MULTI_DISCOUNT(DiscountMode.VIP, MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue(), "会员分类折扣"),
    MEMBER_GOODS_DISCOUNT(DiscountMode.VIP, MemberDiscountType.GOODS_DISCOUNT.getValue(), "会员菜品折扣"),
    MEMBER_GOODS_BUY_SINGLE_FREE(DiscountMode.VIP, MemberDiscountType.GOODS_BUY_SINGLE_FREE.getValue(), "会员买免"),
    /**
     * Reuses a CampaignType code under VIP mode. It therefore resolves separately from
     * GOODS_SPECIAL_CAMPAIGN, which carries the same code under CAMPAIGN.
     */
    MEMBER_GOODS_SPECIAL_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_SPECIAL_PRICE.getValue(), "会员特价菜"),
    MEMBER_GOODS_BUY_FREE_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_BUY_FREE.getValue(), "会员菜品买赠"),
    MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_DISCOUNT.getValue(), "会员菜品第N份折扣"),
    MEMBER_GOODS_NTH_REDUCE_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_REDUCE.getValue(), "会员菜品第N份减免"),
    MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_SPECIAL.getValue(), "会员菜品第N份指定金额"),
    MEMBER_CRM_POINT_BUY_CAMPAIGN(DiscountMode.VIP, CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), "积分购"),
    MEMBER_ORDER_FULL_FREE_CAMPAIGN(DiscountMode.VIP, CampaignType.ORDER_FULL_FREE.getValue(), "会员订单满赠"),
    //////////////// 促销活动
    GOODS_SPECIAL_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_SPECIAL_PRICE.getValue(), "特价菜"),
    /**
     * CAMPAIGN entries all take their codes from CampaignType, and every one of them counts as
     * campaign-based.
     */
    GOODS_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_DISCOUNT.getValue(), "菜品折扣"),
    GOODS_BUY_FREE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_BUY_FREE.getValue(), "菜品买赠"),
    GOODS_BUY_SINGLE_FREE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), "买免"),
    GOODS_NTH_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_NTH_DISCOUNT.getValue(), "菜品第N份折扣"),
    GOODS_NTH_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_NTH_REDUCE.getValue(), "菜品第N份减免"),
    GOODS_NTH_SPECIAL_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_NTH_SPECIAL.getValue(), "菜品第N份指定金额"),
    GOODS_ADDITION_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_FULL_ADDITION.getValue(), "菜品加价购"),
    GOODS_FULL_SPECIAL_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_FULL_SPECIAL.getValue(), "菜品满量特价"),
    GOODS_PACKAGE_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), "菜品满量折扣"),
    GOODS_PACKAGE_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_PACKAGE_REDUCE.getValue(), "菜品满量减免"),
    GOODS_PACKAGE_SPECIAL_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), "菜品满量一口价"),
    ORDER_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_DISCOUNT.getValue(), "订单折扣"),
    ORDER_MULTI_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_MULTI_DISCOUNT.getValue(), "分类折扣"),
    ORDER_FULL_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_REDUCE.getValue(), "订单满减"),
    ORDER_FULL_FREE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_FREE.getValue(), "订单满赠"),
    ORDER_FULL_ADDITION_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_ADDITION.getValue(), "订单满额加价购"),
    ORDER_FULL_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_DISCOUNT.getValue(), "订单满额折扣"),
    ORDER_FULL_GOODS_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), "订单满额菜品优惠购"),
    /////////// 优惠券
    GOODS_COUPON(DiscountMode.COUPON, CouponType.GOODS.getValue(), "会员菜品券"),
    CASH_COUPON(DiscountMode.COUPON, CouponType.CASH.getValue(), "会员代金券"),
    DISCOUNT_COUPON(DiscountMode.COUPON, CouponType.DISCOUNT.getValue(), "会员折扣券"),
    DELIVERY_COUPON(DiscountMode.COUPON, CouponType.DELIVERY.getValue(), "配送券"),
    GOODS_ADDITION_COUPON(DiscountMode.COUPON, CouponType.GOODS_ADDITION.getValue(), "加价兑换券"),
    GOODS_SIDE_COUPON(DiscountMode.COUPON, CouponType.GOODS_SIDE.getValue(), "加料券"),
    /////////// 支付优惠
    PAY_COUPON_CASH(DiscountMode.PAY, PayDiscountType.COUPON_CASH.getValue(), "团购代金券"),
    PAY_COUPON_DISH(DiscountMode.PAY, PayDiscountType.COUPON_DISH.getValue(), "团购套餐券"),
    PAY_OFFLINE_VOUCHER_CASH(DiscountMode.PAY, PayDiscountType.OFFLINE_VOUCHER_CASH.getValue(), "抵用代金券"),
    PAY_OFFLINE_VOUCHER_DISH(DiscountMode.PAY, PayDiscountType.OFFLINE_VOUCHER_DISH.getValue(), "抵用菜品券"),
    PAY_KOUBEI_CARD(DiscountMode.PAY, PayDiscountType.KOUBEI_CARD.getValue(), "次卡"),
    PAY_CRM_STORE_MONEY(DiscountMode.PAY, PayDiscountType.CRM_STORE_MONEY.getValue(), "会员余额"),
    PAY_CRM_FREE_MONEY(DiscountMode.PAY, PayDiscountType.CRM_FREE_MONEY.getValue(), "赠送余额"),
    PAY_GIFT_CARD_PAY(DiscountMode.PAY, PayDiscountType.GIFT_CARD_PAY.getValue(), "礼品卡"),
    THIRD_PAY_GIFT_CARD_PAY(DiscountMode.PAY, PayDiscountType.THIRD_GIFT_CARD_PAY.getValue(), "第三方礼品卡"),
    PAY_CRM_POINT_PAY(DiscountMode.PAY, PayDiscountType.CRM_POINT_PAY.getValue(), "会员积分"),
    /**
     * Registered under COUPON mode even though it sits among PAY entries; the map groups constants
     * by mode, not by where they are declared.
     */
    THIRD_MEMBER_COUPON(DiscountMode.COUPON, CouponType.THIRD_MEMBER.getValue(), "第三方会员券"),
    THIRD_CRM_STORE_PAY(DiscountMode.PAY, PayDiscountType.THIRD_CRM_STORE_PAY.getValue(), "第三方会员储值"),
    THIRD_CRM_POINT_PAY(DiscountMode.PAY, PayDiscountType.THIRD_CRM_POINT_PAY.getValue(), "第三方积分抵现"),
    /**
     * A VIP entry coded from MemberDiscountType. It is not in the campaign-based list.
     */
    THIRD_MEMBER_PRICE(DiscountMode.VIP, MemberDiscountType.THIRD_MEMBER_PRICE.getValue(), "第三方会员价"),
    //////////////// 计算类优惠
    ODDMENT(DiscountMode.CALCULATE, CalculateDiscountType.ODDMENT.getValue(), "手动抹零"),
    /**
     * CALCULATE entries take their codes from CalculateDiscountType.
     */
    AUTO_ODDMENT(DiscountMode.CALCULATE, CalculateDiscountType.AUTO_ODDMENT.getValue(), "自动抹零"),

    // 虚拟商品优惠
    MEMBER_VIRTUAL_GOODS_SPECIAL(DiscountMode.VIP, CampaignType.VIRTUAL_GOODS_SPECIAL.getValue(), "会员虚拟商品特价");

    /**
     * The outer key is the mode and the inner key is the sub-type code. If two constants share
     * both, the later-declared one overwrites the earlier, and lookups only ever return the later
     * one.
     */
    private static Map<DiscountMode, Map<Integer, GlobalDiscountType>> VALUE_MAP = new HashMap<>();
    static {
        // Each constant's inner map is created the first time its mode is seen; later constants of
        // that mode are added to the same map.
        for (GlobalDiscountType type: GlobalDiscountType.values()) {
            if (VALUE_MAP.containsKey(type.getMode())) {
                VALUE_MAP.get(type.getMode()).put(type.getSubTypeValue(), type);
            } else {
                Map<Integer, GlobalDiscountType> map = new HashMap<>();
                map.put(type.getSubTypeValue(), type);
                VALUE_MAP.put(type.getMode(), map);
            }
        }
    }

    private DiscountMode mode;

    /**
     * The code from the category's own enum. It is meaningful only together with mode, since the
     * same number can mean different things under different modes.
     */
    private int subTypeValue;

    private String title;

    GlobalDiscountType(DiscountMode mode, int subTypeValue, String title) {
        this.mode = mode;
        this.subTypeValue = subTypeValue;
        this.title = title;
    }


    public DiscountMode getMode() {
        return mode;
    }

    public int getSubTypeValue() {
        return subTypeValue;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Two-step lookup: mode selects the inner map, then subType selects the constant. For example,
     * (CUSTOM, 3) yields CUSTOM_ORDER_FREE because CustomType.ORDER_FREE has code 3, while
     * (CUSTOM, 9) yields null because the CUSTOM codes only run from 1 to 8.
     */
    public static GlobalDiscountType getByModeAndSubType(DiscountMode mode, int subType) {
        Map<Integer, GlobalDiscountType> map = VALUE_MAP.get(mode);
        // A mode that no constant uses, such as LIMIT or THIRD_PLATFORM, has no inner map and
        // stops here with null.
        if (CollectionUtils.isEmpty(map)) {
            return null;
        }

        return map.get(subType);
    }

    /**
     * The argument must not be null, since getMode() is called on it directly. Every CAMPAIGN-mode
     * constant returns true straight away. Among the other constants, only the VIP ones listed
     * below qualify, so every CUSTOM, COUPON, PAY and CALCULATE entry returns false.
     */
    public static boolean isCampaignBasedDiscountType(GlobalDiscountType type) {
        if (type.getMode() == DiscountMode.CAMPAIGN) {
            return true;
        }

        // Uses == because enum constants are singletons. VIP constants missing from this chain,
        // namely MEMBER_GOODS_SPECIAL, MEMBER_DISCOUNT, THIRD_MEMBER_PRICE and
        // MEMBER_VIRTUAL_GOODS_SPECIAL, are not treated as campaign-based.
        return type == MEMBER_GOODS_DISCOUNT || type == MEMBER_ORDER_DISCOUNT
                || type == MEMBER_ORDER_MULTI_DISCOUNT
                || type == MEMBER_GOODS_SPECIAL_CAMPAIGN || type == MEMBER_GOODS_BUY_FREE_CAMPAIGN
                || type == MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN || type == MEMBER_GOODS_NTH_REDUCE_CAMPAIGN
                || type == MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN || type == MEMBER_GOODS_BUY_SINGLE_FREE
                || type == MEMBER_CRM_POINT_BUY_CAMPAIGN || type == MEMBER_ORDER_FULL_FREE_CAMPAIGN;
    }
}
