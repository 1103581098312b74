/*
 * Picks the processor for a promotion group key. It first looks for an exact match on the full
 * key, then falls back to a lookup by discount mode alone. Both maps are filled once in the static
 * initializer and only read after that.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;

import java.util.Map;

/**
 * 运营活动 Processor 工厂
 *
 */
public class PromotionApiFactory {

    /**
     * CAMPAIGN and VIP share the same CampaignApi processor.
     */
    private static final Map<DiscountMode, IPromotionApi> DISCOUNT_MODE_PROCESSOR_MAP = Maps.newHashMap();

    /**
     * Lookups depend on PromotionGroupKey's equals and hashCode, so every field of the key must
     * match.
     */
    private static final Map<PromotionGroupKey, IPromotionApi> SUBTYPE_PROCESSOR_MAP;

    static {
        DISCOUNT_MODE_PROCESSOR_MAP.put(DiscountMode.CAMPAIGN, CampaignApi.INSTANCE);
        DISCOUNT_MODE_PROCESSOR_MAP.put(DiscountMode.VIP, CampaignApi.INSTANCE);
        DISCOUNT_MODE_PROCESSOR_MAP.put(DiscountMode.COUPON, CouponApi.INSTANCE);
        DISCOUNT_MODE_PROCESSOR_MAP.put(DiscountMode.CUSTOM, CustomizedCampaignApi.INSTANCE);

        SUBTYPE_PROCESSOR_MAP = Maps.newHashMap();
        // Only VIP keys with the member-price type and a false flag reach MemberPriceApi. Every
        // other VIP key falls through to CampaignApi.
        SUBTYPE_PROCESSOR_MAP.put(new PromotionGroupKey(DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue(), false), MemberPriceApi.INSTANCE);
    }

    /**
     * A null key gives null. A mode with no entry in either map also gives null.
     */
    public static IPromotionApi getPromotionProcessor(PromotionGroupKey promotionGroupKey) {
        if (promotionGroupKey == null) {
            return null;
        }
        IPromotionApi processor = SUBTYPE_PROCESSOR_MAP.get(promotionGroupKey);
        if (processor != null) {
            return processor;
        }
        // Reached only when there is no subtype entry, and only the key's promotion type is used.
        return getPromotionProcessor(promotionGroupKey.getPromotionType());
    }

    private static IPromotionApi getPromotionProcessor(DiscountMode discountMode) {
        if (discountMode == null) {
            return null;
        }
        return DISCOUNT_MODE_PROCESSOR_MAP.get(discountMode);
    }
}
