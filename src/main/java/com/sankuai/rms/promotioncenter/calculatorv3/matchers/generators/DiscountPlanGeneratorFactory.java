/*
 * Picks the discount plan generator singleton for a promotion. The public get(Promotion) first
 * looks up the promotion's group key in one of two key-based maps, and a hit there wins. Which map
 * is used depends on whether the preferential's present count must equal its condition count.
 * Otherwise a COUPON-mode activity gets the coupon generator, or the additional-fee one. Any other
 * mode falls through to the private get(Preferential, boolean), which checks the additional-fee
 * flag and then type-keyed maps split by that same rule. The four maps are filled once in the
 * static block and only read afterwards.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.interfaces.IDiscountPlanGenerator;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class DiscountPlanGeneratorFactory {


    /**
     * Type-keyed generators used when isPresentSameWithCondition() is false; all three package
     * types share one generator.
     */
    private static final Map<PreferentialTypeEnum, IDiscountPlanGenerator> NON_LIMIT_GENERATOR_MAP = Maps.newHashMap();
    /**
     * The same three package types, used when isPresentSameWithCondition() is true.
     */
    private static final Map<PreferentialTypeEnum, IDiscountPlanGenerator> LIMIT_PRESENT_GENERATOR_MAP = Maps.newHashMap();
    /**
     * Keyed by a PromotionGroupKey built from a GlobalDiscountType alone, so a lookup in
     * get(Promotion) hits only if exportPromotionGroupKey(null) yields a key equal to one of
     * these. The six Nth campaign types, goods and member, all map to one non-limit generator.
     */
    private static final Map<PromotionGroupKey, IDiscountPlanGenerator> PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP = Maps.newHashMap();
    /**
     * Counterpart of the previous map for the limit-present case. The goods addition campaign maps
     * to the same generator in both maps, because that generator reads
     * isPresentSameWithCondition() itself.
     */
    private static final Map<PromotionGroupKey, IDiscountPlanGenerator> PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP = Maps.newHashMap();

    static {
        //当前阶段不限购时的Generator
        NON_LIMIT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_SPECIFIED, PackageDiscountPlanGenerator.INSTANCE);
        NON_LIMIT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_DISCOUNT, PackageDiscountPlanGenerator.INSTANCE);
        NON_LIMIT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_REDUCE, PackageDiscountPlanGenerator.INSTANCE);

        //当前阶段限购且优惠商品数=条件商品数时的Generator
        LIMIT_PRESENT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_SPECIFIED, PackageDiscountLimitPresentPlanGenerator.INSTANCE);
        LIMIT_PRESENT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_DISCOUNT, PackageDiscountLimitPresentPlanGenerator.INSTANCE);
        LIMIT_PRESENT_GENERATOR_MAP.put(PreferentialTypeEnum.PACKAGE_REDUCE, PackageDiscountLimitPresentPlanGenerator.INSTANCE);

        //基于不同促销组的Generator-当前阶段不限购
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN), GoodsAdditionCamaignDiscountPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);
        PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignNonLimitPlanGenerator.INSTANCE);


        //基于不同促销组的Generator-当前阶段限购且优惠商品数=条件商品数
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN), GoodsAdditionCamaignDiscountPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
        PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignLimitPresentPlanGenerator.INSTANCE);
    }

    /**
     * Fallback chain for promotions not matched by group key, and the order of checks decides the
     * result. A null preferential or an empty level list returns the default generator even for an
     * additional-fee promotion, because this check runs before the fee check.
     */
    private static IDiscountPlanGenerator get(Preferential preferential, boolean isAdditionFee) {
        if (preferential == null || CollectionUtils.isEmpty(preferential.getLevelList())) {
            return DefaultDiscountPlanGenerator.INSTANCE;
        }

        // The fee check runs before the type lookup, so an additional-fee promotion of a package
        // type still gets the fee generator.
        if (isAdditionFee) {
            return AdditionalFeeDiscountPlanGenerator.INSTANCE;
        }
        //根据优惠类型及是否限购而不同
        PreferentialTypeEnum preferentialType = PreferentialTypeEnum.codeOf(preferential.getType());
        //是否限购
        boolean isLimitPresent = preferential.isPresentSameWithCondition();
        Map<PreferentialTypeEnum, IDiscountPlanGenerator> goalMap = isLimitPresent ? LIMIT_PRESENT_GENERATOR_MAP : NON_LIMIT_GENERATOR_MAP;
        // If the type is not a key of the chosen map, get returns null and control falls through
        // to the defaults below.
        IDiscountPlanGenerator generator = goalMap.get(preferentialType);
        if (generator != null) {
            return generator;
        }

        // Unmatched types keep the limit split: limit-present gets the limit-present default,
        // everything else gets the plain default.
        return isLimitPresent ? DefaultLimitPresentDiscountPlanGenerator.INSTANCE : DefaultDiscountPlanGenerator.INSTANCE;
    }

    /**
     * Requires a promotion whose preferential and activity are non-null, since both are
     * dereferenced here without checks.
     */
    public static IDiscountPlanGenerator get(Promotion promotion) {
        PromotionGroupKey key = promotion.exportPromotionGroupKey(null);
        //是否限购
        boolean isLimitPresent = promotion.getPreferential().isPresentSameWithCondition();
        // A group-key match takes priority over both the activity mode and the preferential type.
        Map<PromotionGroupKey, IDiscountPlanGenerator> goalMap = isLimitPresent ? PROMOTION_LIMIT_DISCOUNT_PLAN_GENERATOR_MAP : PROMOTION_DISCOUNT_PLAN_GENERATOR_MAP;
        IDiscountPlanGenerator generator = goalMap.get(key);
        if (generator != null) {
            return generator;
        }

        // DiscountMode为null时按CAMPAIGN处理
        DiscountMode promotionMode = DiscountMode.valueOf(promotion.getActivity().getPromotionType());
        promotionMode = promotionMode == null ? DiscountMode.CAMPAIGN : promotionMode;
        // Only COUPON is special-cased. A coupon with the additional-fee flag returns the fee
        // generator, and one without it returns the coupon generator; every other mode, including
        // CAMPAIGN, leaves the switch.
        switch (promotionMode) {
            case COUPON:
                return promotion.isAdditionFeePromotion() ? AdditionalFeeDiscountPlanGenerator.INSTANCE : CouponDiscountPlanGenerator.INSTANCE;
            default:
                break;
        }

        // The fee flag is passed on, so a non-coupon fee promotion still reaches the fee generator
        // unless its preferential is null or has no levels.
        return get(promotion.getPreferential(), promotion.isAdditionFeePromotion());
    }

}
