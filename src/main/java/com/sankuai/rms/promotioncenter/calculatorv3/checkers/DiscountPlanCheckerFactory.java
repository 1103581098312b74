/*
 * Picks the plan checker for a promotion in up to three tiers. getChecker first looks up the
 * promotion's group key in a table of coupon and campaign types. On a miss, custom-mode promotions
 * go to one of two customized checkers, chosen by whether the preferential supports a dynamic
 * condition goods list. All other promotions fall through to a lookup keyed by preferential type
 * plus that same dynamic flag, which ends at a dynamic or default checker when nothing matches.
 * Both tables are filled once in the static initializer and only read afterwards, and each entry
 * is a singleton instance shared by every caller.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountPlanCheckKey;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon.CashCouponDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon.DeliveryCouponDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.coupon.DiscountCouponDiscountPlanChecker;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.util.Map;

public class DiscountPlanCheckerFactory {
    /**
     * Keyed by preferential type together with the dynamic condition goods flag; consulted only in
     * the last tier, after both the group-key table and the custom-mode branch have missed.
     */
    private static final Map<DiscountPlanCheckKey, IDiscountPlanChecker> CHECKER_MAP = Maps.newHashMap();
    /**
     * Keyed by a promotion group key built from one global discount type; lookups rely on
     * PromotionGroupKey's equals and hashCode matching the keys created below.
     */
    private static final Map<PromotionGroupKey, IDiscountPlanChecker> DETAIL_CHECKER_MAP = Maps.newHashMap();

    static {
        // Each coupon type gets its own checker, while campaign types that share validation rules
        // map to the same singleton.
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CASH_COUPON),
                CashCouponDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON),
                DiscountCouponDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.DELIVERY_COUPON),
                DeliveryCouponDiscountPlanChecker.INSTANCE);
        // The five addition and N-th item campaigns all share the original discount goods count
        // checker.
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN),
                NeedCheckOriginalDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN),
                NeedCheckOriginalDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN),
                NeedCheckOriginalDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN),
                NeedCheckOriginalDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN),
                NeedCheckOriginalDiscountGoodsCountPlanChecker.INSTANCE);

        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN),
                GoodsSpecialDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN),
                GoodsSpecialDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL),
                GoodsSpecialDiscountPlanChecker.INSTANCE);

        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN),
                OrderFullReduceCampaignDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN),
                GoodsDiscountPlanChecker.INSTANCE);

        // Member goods discount reuses the ordinary goods discount checker, whereas member goods
        // special uses the member price checker rather than the special price one.
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_DISCOUNT),
                GoodsDiscountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL),
                MemberPriceDiscountPlanChecker.INSTANCE);

        // The four package and full special campaigns share the discount goods count checker.
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN),
                NeedCheckDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN),
                NeedCheckDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN),
                NeedCheckDiscountGoodsCountPlanChecker.INSTANCE);
        DETAIL_CHECKER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN),
                NeedCheckDiscountGoodsCountPlanChecker.INSTANCE);



    }

    public static IDiscountPlanChecker getChecker(Promotion promotion) {
        // The key is exported with a null argument; a hit here wins over every later rule, so
        // adding a type to this table also takes it out of the custom-mode branch.
        PromotionGroupKey key = promotion.exportPromotionGroupKey(null);
        IDiscountPlanChecker checker = DETAIL_CHECKER_MAP.get(key);
        if (checker != null) {
            return checker;
        }

        // 自定义满减需要单独验证，做了动态商品和非动态商品的拆分
        if (DiscountMode.CUSTOM.getValue() == promotion.getActivity().getPromotionType()) {
            // Custom-mode promotions are split by the dynamic flag: true gives the dynamic
            // condition goods checker, false the customized non-dynamic one.
            return promotion.getPreferential().isSupportDynamicConditionGoodsList() ? DynamicConditionGoodsDiscountPlanChecker.INSTANCE :
                    CustomizedNonDynamicCampaignDiscountPlanChecker.INSTANCE;
        }

        return getChecker(promotion.getPreferential());
    }

    /**
     * Resolves the checker from the preferential alone; a null preferential yields the default
     * checker before any key is built.
     */
    private static IDiscountPlanChecker getChecker(Preferential preferential) {
        if (preferential == null) {
            return DefaultDiscountPlanChecker.INSTANCE;
        }

        DiscountPlanCheckKey key = DiscountPlanCheckKey.builder()
                .preferentialType(PreferentialTypeEnum.codeOf(preferential.getType()))
                .supportDynamicConditionGoodsList(preferential.isSupportDynamicConditionGoodsList())
                .build();

        final IDiscountPlanChecker checker = CHECKER_MAP.get(key);
        // On a miss the dynamic flag alone decides: dynamic-capable preferentials get the dynamic
        // condition goods checker, all others the default one.
        if (checker == null) {
            return preferential.isSupportDynamicConditionGoodsList() ? DynamicConditionGoodsDiscountPlanChecker.INSTANCE :
                    DefaultDiscountPlanChecker.INSTANCE;
        }
        return checker;
    }

}
