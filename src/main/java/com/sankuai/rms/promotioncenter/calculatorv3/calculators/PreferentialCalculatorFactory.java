/*
 * Picks the calculator that turns a promotion's matched goods into a discount amount, using three
 * static lookup tables filled once when the class loads. A lookup first tries the dynamic table,
 * keyed by preferential type, but only when the promotion's group key allows dynamic conditions.
 * It then tries the table keyed by the promotion's group key, and last the table keyed by
 * preferential type. The first hit wins, so an entry in an earlier table takes precedence over a
 * later one for the same promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.util.Map;

/**
 * 优惠金额计算工厂
 */
public class PreferentialCalculatorFactory {

    /**
     * Keyed by preferential type, and several types share one singleton calculator: DISCOUNT,
     * PACKAGE_DISCOUNT and NTH_DISCOUNT all map to the same discount calculator. PACKAGE_SPECIFIED
     * and NTH_REDUCE each get their own, apart from SPECIFIED and REDUCE.
     */
    private static final Map<PreferentialTypeEnum, IPreferentialCalculator> HANDLER_MAP = Maps.newHashMap();

    private static final Map<PreferentialTypeEnum, IPreferentialCalculator> DYNAMIC_HANDLER_MAP;

    /**
     * Keyed by the group key a promotion exports. A hit here is used before the type-based table,
     * so a discount coupon is routed to the discount calculator whatever its preferential type.
     */
    private static final Map<PromotionGroupKey, IPreferentialCalculator> DETAIL_HANDLER_MAP;

    static {
        //折扣
        HANDLER_MAP.put(PreferentialTypeEnum.DISCOUNT, DiscountPreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.PACKAGE_DISCOUNT, DiscountPreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.NTH_DISCOUNT, DiscountPreferentialCalculator.INSTANCE);

        //特价
        HANDLER_MAP.put(PreferentialTypeEnum.SPECIFIED, SpecificPricePreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.NTH_SPECIFIED, SpecificPricePreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.PACKAGE_SPECIFIED, PackageSpecialPricePreferentialCalculator.INSTANCE);

        //减免
        HANDLER_MAP.put(PreferentialTypeEnum.REDUCE, ReducePreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.PACKAGE_REDUCE, ReducePreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.NTH_REDUCE, NthReducePreferentialCalculator.INSTANCE);

        //赠品
        HANDLER_MAP.put(PreferentialTypeEnum.GIFT, GiftPreferentialCalculator.INSTANCE);
        HANDLER_MAP.put(PreferentialTypeEnum.EXCHANGE, GiftPreferentialCalculator.INSTANCE);

        DYNAMIC_HANDLER_MAP = Maps.newHashMap();
        DETAIL_HANDLER_MAP = Maps.newHashMap();
        DETAIL_HANDLER_MAP
                .put(new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON), DiscountPreferentialCalculator.INSTANCE);
        DETAIL_HANDLER_MAP
                .put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_ORDER_FREE), CustomOrderFreeCalculator.INSTANCE);
        DETAIL_HANDLER_MAP
                .put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL), MemberPricePreferentialCalculator.INSTANCE);
        DETAIL_HANDLER_MAP
                .put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN), GoodsAdditionalCampaignPreferentialCalculator.INSTANCE);
    }

    /**
     * 获取对应的计算器
     */
    public static final IPreferentialCalculator getPreferentialCalculator(final Promotion promotion) {
        if (promotion == null) {
            return null;
        }
        // The exported group key drives both the dynamic gate and the detail lookup below. When no
        // table has a matching entry, the method returns null, so callers must handle a missing
        // calculator.
        PromotionGroupKey promotionGroupKey = promotion.exportPromotionGroupKey(null);
        IPreferentialCalculator calculator = promotionGroupKey.isSupportDynamicCondition() ? DYNAMIC_HANDLER_MAP
                .get(PreferentialTypeEnum.codeOf(promotion.getPreferential().getType())) : null;
        if (calculator != null) {
            return calculator;
        }
        calculator = DETAIL_HANDLER_MAP.get(promotionGroupKey);
        if (calculator != null) {
            return calculator;
        }
        Preferential preferential = promotion.getPreferential();
        if (preferential != null) {
            return HANDLER_MAP.get(PreferentialTypeEnum.codeOf(preferential.getType()));
        }
        return null;
    }
}
