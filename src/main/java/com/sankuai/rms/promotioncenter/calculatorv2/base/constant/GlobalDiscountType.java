/*
 * Defines every discount kind the calculator knows, each pairing a DiscountMode with an integer
 * subtype taken from a mode-specific constant class and a display title. The static block indexes
 * all constants by mode and then by subtype, so getByModeAndSubType turns a stored (mode, subtype)
 * pair back into a constant. It also builds one SharedRelationEntity per constant with no discount
 * entity id. The remaining static predicates and list builders group constants across modes by
 * comparing against fixed sets, for example campaign-like member discounts, coupon-like pay
 * discounts and third-party member kinds.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.CalculateDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.PayDiscountType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum GlobalDiscountType {

    /*************************************** 手动优惠 ***************************************/

    CUSTOM_ORDER_FREE(DiscountMode.CUSTOM, CustomType.ORDER_FREE.getValue(), "免单"),
    CUSTOM_ORDER_DISCOUNT(DiscountMode.CUSTOM, CustomType.ORDER_CUSTOM.getValue(), "订单手动折扣"),
    CUSTOM_GOODS_FREE(DiscountMode.CUSTOM, CustomType.GOODS_PRESENT.getValue(), "赠菜"),
    CUSTOM_GOODS_DISCOUNT(DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue(), "菜品手动折扣"),

    CUSTOM_GOODS_REDUCE(DiscountMode.CUSTOM, CustomType.GOODS_REDUCE.getValue(), "菜品手动减免"),
    CUSTOM_ORDER_REDUCE(DiscountMode.CUSTOM, CustomType.ORDER_REDUCE.getValue(), "订单手动减免"),
    CUSTOM_SERVICE_FEE_DISCOUNT(DiscountMode.CUSTOM, CustomType.SERVICE_FEE_CUSTOM.getValue(), "服务费手动打折"),
    CUSTOM_SERVICE_FEE_REDUCE(DiscountMode.CUSTOM, CustomType.SERVICE_FEE_REDUCE.getValue(), "服务费手动减免"),


    /*************************************** 会员优惠 ***************************************/

    MEMBER_GOODS_SPECIAL(DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue(), "会员价"),
    MEMBER_DISCOUNT(DiscountMode.VIP, MemberDiscountType.DISCOUNT.getValue(), "会员折扣"),
    MEMBER_ORDER_DISCOUNT(DiscountMode.VIP, MemberDiscountType.ORDER_DISCOUNT.getValue(), "会员整单折扣"),
    MEMBER_ORDER_MULTI_DISCOUNT(DiscountMode.VIP, MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue(), "会员分类折扣"),
    MEMBER_GOODS_DISCOUNT(DiscountMode.VIP, MemberDiscountType.GOODS_DISCOUNT.getValue(), "会员菜品折扣"),
    MEMBER_GOODS_BUY_SINGLE_FREE(DiscountMode.VIP, MemberDiscountType.GOODS_BUY_SINGLE_FREE.getValue(), "会员买免"),

    /**
     * Member campaign constants reuse CampaignType values under VIP mode. A number such as
     * CampaignType.GOODS_SPECIAL_PRICE therefore maps to MEMBER_GOODS_SPECIAL_CAMPAIGN under VIP
     * and to GOODS_SPECIAL_CAMPAIGN under CAMPAIGN, so every lookup has to carry the mode as well
     * as the subtype.
     */
    MEMBER_GOODS_SPECIAL_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_SPECIAL_PRICE.getValue(), "会员特价菜"),
    MEMBER_GOODS_BUY_FREE_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_BUY_FREE.getValue(), "会员菜品买赠"),
    MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_DISCOUNT.getValue(), "会员菜品第N份折扣"),
    MEMBER_GOODS_NTH_REDUCE_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_REDUCE.getValue(), "会员菜品第N份减免"),
    MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN(DiscountMode.VIP, CampaignType.GOODS_NTH_SPECIAL.getValue(), "会员菜品第N份指定金额"),
    MEMBER_CRM_POINT_BUY_CAMPAIGN(DiscountMode.VIP, CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), "积分购"),
    MEMBER_ORDER_FULL_FREE_CAMPAIGN(DiscountMode.VIP, CampaignType.ORDER_FULL_FREE.getValue(), "会员订单满赠"),



    /*************************************** 活动优惠 ***************************************/

    // ********** 菜品实体 ***********
    GOODS_SPECIAL_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.GOODS_SPECIAL_PRICE.getValue(), "特价菜"),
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

    // ********** 订单实体 ***********
    ORDER_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_DISCOUNT.getValue(), "订单折扣"),
    ORDER_MULTI_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_MULTI_DISCOUNT.getValue(), "分类折扣"),
    ORDER_FULL_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_REDUCE.getValue(), "订单满减"),
    ORDER_FULL_FREE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_FREE.getValue(), "订单满赠"),
    ORDER_FULL_ADDITION_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_ADDITION.getValue(), "订单满额加价购"),
    ORDER_FULL_DISCOUNT_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_DISCOUNT.getValue(), "订单满额折扣"),
    ORDER_FULL_GOODS_REDUCE_CAMPAIGN(DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), "订单满额菜品优惠购"),

    /*************************************** 营销券 ***************************************/
    GOODS_COUPON(DiscountMode.COUPON, CouponType.GOODS.getValue(), "会员菜品券"),
    CASH_COUPON(DiscountMode.COUPON, CouponType.CASH.getValue(), "会员代金券"),
    DISCOUNT_COUPON(DiscountMode.COUPON,  CouponType.DISCOUNT.getValue(), "会员折扣券"),
    DELIVERY_COUPON(DiscountMode.COUPON,  CouponType.DELIVERY.getValue(), "配送券"),
    GOODS_ADDITION_COUPON(DiscountMode.COUPON,  CouponType.GOODS_ADDITION.getValue(), "加价兑换券"),
    GOODS_SIDE_COUPON(DiscountMode.COUPON,  CouponType.GOODS_SIDE.getValue(), "加料券"),


    /*************************************** Pay支付优惠 ***************************************/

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
     * THIRD_MEMBER_COUPON uses COUPON mode even though it is declared among the pay entries, so
     * isCouponEntity counts it through its mode check rather than through the pay predicates.
     */
    THIRD_MEMBER_COUPON(DiscountMode.COUPON, CouponType.THIRD_MEMBER.getValue(), "第三方会员券"),
    THIRD_CRM_STORE_PAY(DiscountMode.PAY, PayDiscountType.THIRD_CRM_STORE_PAY.getValue(), "第三方会员储值"),
    THIRD_CRM_POINT_PAY(DiscountMode.PAY, PayDiscountType.THIRD_CRM_POINT_PAY.getValue(), "第三方积分抵现"),
    /**
     * THIRD_MEMBER_PRICE is VIP mode but is not in the enum overload's list in
     * isCampaignBasedDiscountType, so that check returns false for it.
     */
    THIRD_MEMBER_PRICE(DiscountMode.VIP, MemberDiscountType.THIRD_MEMBER_PRICE.getValue(), "第三方会员价"),

    /*************************************** 抹零 ***************************************/

    ODDMENT(DiscountMode.CALCULATE, CalculateDiscountType.ODDMENT.getValue(), "手动抹零"),
    AUTO_ODDMENT(DiscountMode.CALCULATE, CalculateDiscountType.AUTO_ODDMENT.getValue(), "自动抹零"),


    /*************************************** 虚拟商品 ***************************************/

    MEMBER_VIRTUAL_GOODS_SPECIAL(DiscountMode.VIP, CampaignType.VIRTUAL_GOODS_SPECIAL.getValue(), "会员虚拟商品特价");


    /**
     * Index from mode to (subtype to constant), filled once by the static block. If two constants
     * of the same mode share a subtype number, the one declared later overwrites the earlier one,
     * and getByModeAndSubType can only return the later one.
     */
    private static Map<DiscountMode, Map<Integer, GlobalDiscountType>> VALUE_MAP = new HashMap<>();

    /**
     * Holds one SharedRelationEntity per constant, built once. getSharedRelationEntity therefore
     * returns the same instance on every call instead of building a new one.
     */
    private static final Map<GlobalDiscountType, SharedRelationEntity> SHARED_RELATION_ENTITY_MAP;

    /**
     * 主类型
     */
    private DiscountMode mode;

    /**
     * 子优惠类型
     */
    private int subTypeValue;

    /**
     * 描述
     */
    private String title;

    static {
        // Enum constants are created before this static block runs, so values() already holds
        // every constant here. Iterating in declaration order is what makes a later duplicate
        // subtype win within a mode.
        for (GlobalDiscountType baseType : values()) {
            // The inner map is created for the first constant of each mode and reused for the
            // rest, so only modes that have at least one constant get an entry.
            if (VALUE_MAP.containsKey(baseType.getMode())) {
                VALUE_MAP.get(baseType.getMode()).put(baseType.getSubTypeValue(), baseType);
            } else {
                Map<Integer, GlobalDiscountType> discountTypeMap = new HashMap<>();
                discountTypeMap.put(baseType.getSubTypeValue(), baseType);
                VALUE_MAP.put(baseType.getMode(), discountTypeMap);
            }
        }

        SHARED_RELATION_ENTITY_MAP = Maps.newHashMap();
        for (GlobalDiscountType globalDiscountType : GlobalDiscountType.values()) {
            // The entity stores the mode's numeric value rather than the enum itself, together
            // with the constant's subtype number.
            SHARED_RELATION_ENTITY_MAP.put(
                    globalDiscountType,
                    SharedRelationEntity.builder()
                            .mode(globalDiscountType.mode.getValue())
                            .subTypeValue(globalDiscountType.getSubTypeValue())
                            .discountEntityId(null)
                            .build());
        }
    }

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
     * Looks the value up in two steps through VALUE_MAP: the mode selects the inner map, then the
     * subtype selects the constant. A mode with no constants returns null before the second step,
     * and a subtype not registered under that mode returns null from the inner get. Each mode is
     * searched on its own, so passing CAMPAIGN with a number that only a COUPON constant uses
     * gives null.
     */
    public static GlobalDiscountType getByModeAndSubType(DiscountMode mode, int subType) {
        Map<Integer, GlobalDiscountType> discountType = VALUE_MAP.get(mode);
        if (CollectionUtils.isEmpty(discountType)) {
            return null;
        }
        return discountType.get(subType);
    }

    /**
     * 该优惠类型统一的共享关系标记，不关联具体优惠实体
     */
    public SharedRelationEntity getSharedRelationEntity() {
        // Every constant is put into SHARED_RELATION_ENTITY_MAP by the static block, so this
        // result is never null.
        return SHARED_RELATION_ENTITY_MAP.get(this);
    }

    /**
     * Counts every CAMPAIGN-mode constant, plus a fixed set of eleven VIP constants that behave
     * like campaigns. Other VIP kinds, such as MEMBER_GOODS_SPECIAL, MEMBER_DISCOUNT and
     * THIRD_MEMBER_PRICE, give false, and so does every other mode. getMode is called on the
     * argument directly, so a null argument throws NullPointerException.
     */
    public static boolean isCampaignBasedDiscountType(GlobalDiscountType discountType) {
        if (discountType.getMode() == DiscountMode.CAMPAIGN) {
            return true;
        }

        return discountType == MEMBER_GOODS_DISCOUNT
                || discountType == MEMBER_ORDER_DISCOUNT
                || discountType == MEMBER_ORDER_MULTI_DISCOUNT
                || discountType == MEMBER_GOODS_SPECIAL_CAMPAIGN
                || discountType == MEMBER_GOODS_BUY_FREE_CAMPAIGN
                || discountType == MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN
                || discountType == MEMBER_GOODS_NTH_REDUCE_CAMPAIGN
                || discountType == MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN
                || discountType == MEMBER_GOODS_BUY_SINGLE_FREE
                || discountType == MEMBER_CRM_POINT_BUY_CAMPAIGN
                || discountType == MEMBER_ORDER_FULL_FREE_CAMPAIGN;
    }

    /**
     * Key-based twin of the check above, for callers that hold a PromotionGroupKey rather than a
     * constant. A null key or a null promotion type gives false and CAMPAIGN gives true. Any mode
     * other than VIP gives false before the subtype is read.
     */
    public static boolean isCampaignBasedDiscountType(PromotionGroupKey promotionGroupKey) {
        if (promotionGroupKey == null) {
            return false;
        }

        DiscountMode discountMode = promotionGroupKey.getPromotionType();
        if (discountMode == null) {
            return false;
        }

        if (discountMode == DiscountMode.CAMPAIGN) {
            return true;
        }

        if (discountMode != DiscountMode.VIP) {
            return false;
        }

        // In VIP mode only the subtype number is compared. This list has to be kept the
        // same as the one in the enum overload above.
        int promotionSubType = promotionGroupKey.getPromotionSubType();
        return promotionSubType == MEMBER_GOODS_DISCOUNT.getSubTypeValue()
                || promotionSubType == MEMBER_ORDER_DISCOUNT.getSubTypeValue()
                || promotionSubType == MEMBER_ORDER_MULTI_DISCOUNT.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_SPECIAL_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_BUY_FREE_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_NTH_REDUCE_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_GOODS_BUY_SINGLE_FREE.getSubTypeValue()
                || promotionSubType == MEMBER_CRM_POINT_BUY_CAMPAIGN.getSubTypeValue()
                || promotionSubType == MEMBER_ORDER_FULL_FREE_CAMPAIGN.getSubTypeValue();
    }

    /**
     * Uses identity checks, so a null argument simply gives false.
     */
    public static boolean isServiceFeeDiscountType(GlobalDiscountType discountType) {
        return discountType == CUSTOM_SERVICE_FEE_DISCOUNT
                || discountType == CUSTOM_SERVICE_FEE_REDUCE;
    }

    /**
     * Builds a new mutable list of ten VIP member campaign constants on each call, so a caller can
     * change its copy without affecting others.
     */
    public static List<GlobalDiscountType> getAllMemberCampaignDiscountType() {
        return Lists.newArrayList(
                MEMBER_ORDER_DISCOUNT,
                MEMBER_ORDER_MULTI_DISCOUNT,
                MEMBER_GOODS_DISCOUNT,
                MEMBER_GOODS_BUY_FREE_CAMPAIGN,
                MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN,
                MEMBER_GOODS_NTH_REDUCE_CAMPAIGN,
                MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN,
                MEMBER_GOODS_SPECIAL_CAMPAIGN,
                MEMBER_GOODS_BUY_SINGLE_FREE,
                MEMBER_ORDER_FULL_FREE_CAMPAIGN);
    }

    /**
     * Groups the four third-party member kinds across three modes: COUPON for the coupon, PAY for
     * points and stored value, and VIP for the member price. A new list is built on each call.
     */
    public static List<GlobalDiscountType> getAllThirdMemberDiscountType() {
        return Lists.newArrayList(THIRD_MEMBER_COUPON,
                THIRD_CRM_POINT_PAY,
                THIRD_CRM_STORE_PAY,
                THIRD_MEMBER_PRICE);
    }

    /**
     * Matches only the two third-party PAY entries for points and stored value;
     * THIRD_PAY_GIFT_CARD_PAY does not match.
     */
    public static boolean isThirdPayOrPoint(GlobalDiscountType discountType) {
        return discountType == THIRD_CRM_POINT_PAY || discountType == THIRD_CRM_STORE_PAY;
    }

    public static boolean isPayOfflineVoucher(GlobalDiscountType discountType){
        return discountType == PAY_OFFLINE_VOUCHER_CASH || discountType == PAY_OFFLINE_VOUCHER_DISH;
    }

    /**
     * Counts PAY_KOUBEI_CARD alongside the two group-buy coupon entries.
     */
    public static boolean isPayCoupon(GlobalDiscountType discountType){
        return discountType == PAY_COUPON_CASH
                || discountType == PAY_COUPON_DISH
                || discountType == PAY_KOUBEI_CARD;
    }

    /**
     * Counts as coupon-like either one of five PAY constants (the two offline vouchers or the
     * three pay coupons) or any COUPON-mode constant. The two PAY checks come first and tolerate
     * null, but a null argument then reaches getMode and throws NullPointerException.
     */
    public static boolean isCouponEntity(GlobalDiscountType discountType){
        if(isPayOfflineVoucher(discountType)){
            return true;
        }

        if(isPayCoupon(discountType)){
            return true;
        }

        return discountType.getMode() == DiscountMode.COUPON;
    }

    public static boolean isGoodsSpecialCampaign(GlobalDiscountType discountType) {
        // Calls equals on the constant rather than on the argument, so null gives false; the two
        // predicates below work the same way.
        return GOODS_SPECIAL_CAMPAIGN.equals(discountType) ||
                MEMBER_GOODS_SPECIAL_CAMPAIGN.equals(discountType);
    }

    /**
     * True for the six order-level full-amount campaigns, including the member order full-free
     * one, and for the goods package reduce and goods package discount campaigns.
     */
    public static boolean isOrderFullOrderGoodsPackage(GlobalDiscountType discountType) {
        return ORDER_FULL_REDUCE_CAMPAIGN.equals(discountType) ||
                ORDER_FULL_DISCOUNT_CAMPAIGN.equals(discountType) ||
                ORDER_FULL_FREE_CAMPAIGN.equals(discountType) ||
                MEMBER_ORDER_FULL_FREE_CAMPAIGN.equals(discountType) ||
                ORDER_FULL_ADDITION_CAMPAIGN.equals(discountType) ||
                ORDER_FULL_GOODS_REDUCE_CAMPAIGN.equals(discountType) ||
                GOODS_PACKAGE_REDUCE_CAMPAIGN.equals(discountType) ||
                GOODS_PACKAGE_DISCOUNT_CAMPAIGN.equals(discountType);
    }

    /**
     * Pairs each plain discount campaign with its member counterpart: goods discount, order
     * discount and order multi discount, six constants in total.
     */
    public static boolean isDiscountCampaign(GlobalDiscountType discountType) {
        return GOODS_DISCOUNT_CAMPAIGN.equals(discountType) ||
                MEMBER_GOODS_DISCOUNT.equals(discountType) ||
                ORDER_DISCOUNT_CAMPAIGN.equals(discountType) ||
                MEMBER_ORDER_DISCOUNT.equals(discountType) ||
                ORDER_MULTI_DISCOUNT_CAMPAIGN.equals(discountType) ||
                MEMBER_ORDER_MULTI_DISCOUNT.equals(discountType);
    }
}
