/*
 * Holds static discount-calculation rules: which campaign types may be upgraded, which campaign
 * types need addition goods, and a numeric rank for each global discount type when discounts are
 * forced to apply. All state lives in static collections filled once at class load and afterwards
 * only read by the three static lookup methods. getForceApplyOrder turns a mode value and sub type
 * into a GlobalDiscountType through DiscountMode and then looks up its rank. Whenever any step
 * cannot resolve, it falls back to 999.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount.config;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.promotioncenter.constant.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;
import java.util.Set;

/**
 * Only static constants, static collections and static lookups, so the class is used without an
 * instance.
 */
public class DiscountCalculateConfig {

    /**
     * Rank that getForceApplyOrder returns for a null argument, an unresolved mode or a discount
     * type with no entry in FORCE_APPLY_ORDER_MAP; at 999 it is above every configured rank, which
     * run from 101 to 501.
     */
    public static final int DEFAULT_FORCE_APPLY_RANK = 999;

    /**
     * Holds the same number as the default rank, 999, so comparing a rank against either constant
     * gives the same result.
     */
    public static final int TOP_PRIORITY_FORCE_APPLY_RANK = 999;

    /**
     * 支持升级的营销活动类型
     */
    private static final Set<Integer> SUPPORT_UPGRADE = Sets.newHashSet(
            //订单行级营销活动-订单满减
            CampaignType.ORDER_FULL_REDUCE.getValue(),
            //订单行级营销活动-订单满打折
            CampaignType.ORDER_FULL_DISCOUNT.getValue(),
            //单品行级营销活动-组合优惠
            CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),
            CampaignType.GOODS_PACKAGE_REDUCE.getValue(),
            CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),
            //单品行级营销活动-商品满特价
            CampaignType.GOODS_FULL_SPECIAL.getValue(),
            //单品行级营销活动-满商品减
            CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(),
            //单品行级营销活动-第N件
            CampaignType.GOODS_NTH_DISCOUNT.getValue(),
            CampaignType.GOODS_NTH_REDUCE.getValue(),
            CampaignType.GOODS_NTH_SPECIAL.getValue(),
            //单品行级营销活动-买一赠一
            CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),
            //单品行级营销活动-买赠
            CampaignType.GOODS_BUY_FREE.getValue(),
            //单品行级营销活动-满赠
            CampaignType.ORDER_FULL_FREE.getValue(),
            //单品行级营销活动-商品满加价
            CampaignType.GOODS_FULL_ADDITION.getValue(),
            //单品行级营销活动-订单满加价
            CampaignType.ORDER_FULL_ADDITION.getValue(),
            //单品行级营销活动-商品折扣
            CampaignType.GOODS_DISCOUNT.getValue(),
            //单品行级营销活动-商品特价
            CampaignType.GOODS_SPECIAL_PRICE.getValue()
    );

    /**
     * 优惠强制生效默认规则：
     * 1、客户改价减/退款
     * 2、营销活动优惠效果：赠券|赠菜
     * 3、自定义：整单减/整单折扣/单品减/单品折扣
     * 4、整单现金券/打折券/外卖减
     * 5、营销活动
     */
    private static final Map<GlobalDiscountType, Integer> FORCE_APPLY_ORDER_MAP = Maps.newHashMap();

    static {
        // Ranks step by hundreds in the order of the rule list above: 101 custom whole-order free,
        // 201 goods coupons, 301 custom order, goods and service-fee changes, 401 cash, discount
        // and delivery coupons, 501 member and ordinary campaigns.
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_FREE, 101);
        // Types that share a rank, such as these three goods coupons at 201, cannot be told apart
        // by the rank alone.
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_COUPON, 201);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_ADDITION_COUPON, 201);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_SIDE_COUPON, 201);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_FREE, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_REDUCE, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_REDUCE, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT, 301);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE, 301);
        // Whole-order coupons sit at 401, after every custom change at 301 and before every
        // campaign at 501.
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.CASH_COUPON, 401);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.DISCOUNT_COUPON, 401);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.DELIVERY_COUPON, 401);
        // From here to the end of the block, member campaigns and ordinary campaigns all share
        // 501, so the rank does not put member pricing ahead of a plain campaign.
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_DISCOUNT, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_ORDER_DISCOUNT, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_DISCOUNT, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, 501);
        FORCE_APPLY_ORDER_MAP.put(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN, 501);
    }


    /**
     * Membership test against SUPPORT_UPGRADE; the int is boxed to Integer for the lookup. For
     * example, the value of ORDER_FULL_REDUCE returns true, and any campaign type value not listed
     * in that set returns false.
     */
    public static boolean isSupportUpgrade(int campaignType) {
        return SUPPORT_UPGRADE.contains(campaignType);
    }

    /**
     * Returns the force-apply rank for a discount given its mode code and sub type; it never
     * returns null, because every failed step yields DEFAULT_FORCE_APPLY_RANK.
     */
    public static Integer getForceApplyOrder(Integer modeValue, Integer subType) {
        // Nulls are rejected before either value is used, and a mode code that
        // DiscountMode.valueOf does not resolve also short-circuits to the default.
        if (modeValue == null || subType == null
                || DiscountMode.valueOf(modeValue) == null) {
            return DEFAULT_FORCE_APPLY_RANK;
        }
        // If getByModeAndSubType gives a type with no entry, or gives null, getOrDefault returns
        // 999, since the HashMap holds no null key. Example: a pair resolving to CASH_COUPON gives
        // 401, and one resolving to MEMBER_DISCOUNT gives 501.
        return FORCE_APPLY_ORDER_MAP.getOrDefault(GlobalDiscountType.getByModeAndSubType(
                DiscountMode.valueOf(modeValue), subType), DEFAULT_FORCE_APPLY_RANK);
    }

    /**
     * 需要满足附加商品条件的活动列表
     */
    private static final Set<Integer> APPLY_MUST_ADDITION_GOODS =
            Sets.newHashSet(CampaignType.GOODS_FULL_ADDITION.getValue());

    /**
     * True only for the value of GOODS_FULL_ADDITION, the single element of
     * APPLY_MUST_ADDITION_GOODS; any other campaign type gives false.
     */
    public static boolean isApplyMustAdditionGoods(int campaignType) {
        return APPLY_MUST_ADDITION_GOODS.contains(campaignType);
    }
}
