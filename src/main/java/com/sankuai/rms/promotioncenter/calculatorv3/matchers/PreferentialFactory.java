/*
 * Chooses the IPreferentialor strategy for a promotion group. Two static maps, filled once in the
 * static initializer and only read afterwards, link promotion group keys built from a
 * GlobalDiscountType to shared strategy instances. One map serves the case with a threshold and
 * stamp, and the other serves the case without. A lookup first picks the map by the boolean flag,
 * then tries an exact key match. If that misses, it falls back on the key's promotion type: coupon
 * promotions get the coupon default and everything else gets the campaign default.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;

import java.util.Map;

public class PreferentialFactory {

    /**
     * Holds 11 entries used when hasThresholdWithStamp is false. DISCOUNT_COUPON appears only
     * here.
     */
    private static final Map<PromotionGroupKey, IPreferentialor> PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP = Maps.newHashMap();

    /**
     * Holds 12 entries used when hasThresholdWithStamp is true. GOODS_BUY_FREE_CAMPAIGN and
     * MEMBER_GOODS_BUY_FREE_CAMPAIGN appear only here.
     */
    private static final Map<PromotionGroupKey, IPreferentialor> PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP;

    static {
        // Each key is a new PromotionGroupKey wrapping one discount type. A key built elsewhere
        // finds an entry only if PromotionGroupKey's equals and hashCode treat it as equal to
        // these one-argument keys. Several discount types share one singleton strategy, so
        // strategies must not keep per-call state.
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_COUPON), GoodsBuyFreeCouponNonLimitPresentPreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_COUPON), GoodsBuyFreeCouponNonLimitPresentPreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON), DiscountCouponNonLimitPresentPreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignNonLimitPresentPredfenentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN), GoodsBuySingleFreeCampaignPreferentialor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE), GoodsBuySingleFreeCampaignPreferentialor.INSTANCE);

        // The limit map is created here rather than at its declaration. It must be assigned before
        // the puts that follow, or they would fail on a null map.
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP = Maps.newHashMap();
        // The six Nth-item types, regular and member, all map to
        // GoodsNthCampaignLimitPresentPrefernetor. The non-limit map sends the same six to
        // GoodsNthCampaignNonLimitPresentPredfenentor.
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN), GoodsBuyFreeLimitPresentreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN), GoodsBuyFreeLimitPresentreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_COUPON), GoodsBuyFreeCouponLimitPresentPreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_COUPON), GoodsBuyFreeCouponLimitPresentPreferentor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN), GoodsNthCampaignLimitPresentPrefernetor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN), GoodsBuySingleFreeLimitPresentPreferentailor.INSTANCE);
        PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE), GoodsBuySingleFreeLimitPresentPreferentailor.INSTANCE);

    }

    /**
     * The flag alone decides which map and which defaults apply. For example, a
     * GOODS_BUY_FREE_CAMPAIGN key with the flag false is absent from the non-limit map. It
     * therefore falls through to the promotion-type check and gets
     * CouponNonLimitPresentPreferentor only if that type is COUPON, and otherwise
     * CampaignNonLimitPresentPreferentor.
     */
    public final static IPreferentialor getPreferentialor(PromotionGroupKey promotionGroupKey, boolean hasThresholdWithStamp) {
        return hasThresholdWithStamp ?
                getLimitPreferentialor(promotionGroupKey) :
                getNonLimitPreferentialor(promotionGroupKey);
    }

    private final static IPreferentialor getNonLimitPreferentialor(PromotionGroupKey promotionGroupKey) {
        // A null key gets the campaign default before any map lookup, so this method never returns
        // null.
        if (promotionGroupKey == null) {
            return CampaignNonLimitPresentPreferentor.INSTANCE;
        }
        // An exact map entry always takes precedence over the promotion-type fallback below.
        IPreferentialor preferentialor = PROMOTION_GROUP_KEY_TO_NONLIMIT_PREFERENTIALOR_MAP.get(promotionGroupKey);
        if (preferentialor != null) {
            return preferentialor;
        }
        // Keys that are not listed are sorted only by DiscountMode. COUPON gets the coupon
        // strategy, and any other mode or a null mode gets the campaign strategy.
        DiscountMode discountMode = promotionGroupKey.getPromotionType();
        if (discountMode != null && discountMode == DiscountMode.COUPON) {
            return CouponNonLimitPresentPreferentor.INSTANCE;
        }
        return CampaignNonLimitPresentPreferentor.INSTANCE;
    }

    private final static IPreferentialor getLimitPreferentialor(PromotionGroupKey promotionGroupKey) {
        // This mirrors the non-limit lookup: a null key gets the limit campaign default.
        if (promotionGroupKey == null) {
            return CampaignLimitPresentPreferentor.INSTANCE;
        }
        // A DISCOUNT_COUPON key has no entry in this map, so with the flag true it resolves
        // through the promotion-type check below.
        IPreferentialor preferentialor = PROMOTION_GROUP_KEY_TO_LIMIT_PREFERENTIALOR_MAP.get(promotionGroupKey);
        if (preferentialor != null) {
            return preferentialor;
        }
        // When the key is not in the limit map, a COUPON promotion type selects
        // CouponLimitPresentPreferentor. Any other type, including a null type, selects
        // CampaignLimitPresentPreferentor.
        DiscountMode discountMode = promotionGroupKey.getPromotionType();
        if (discountMode != null && discountMode == DiscountMode.COUPON) {
            return CouponLimitPresentPreferentor.INSTANCE;
        }
        return CampaignLimitPresentPreferentor.INSTANCE;
    }
}
