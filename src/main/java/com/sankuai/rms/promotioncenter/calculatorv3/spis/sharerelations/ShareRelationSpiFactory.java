/*
 * Picks the share-relation SPI that governs how a promotion may combine with other discounts.
 * Lookup runs in order: a null promotion gets the default SPI; then the promotion's group key is
 * tried against the detail map; then its activity's promotion type, as a DiscountMode, is tried
 * against the type map; finally the dynamic or default SPI is chosen by whether the promotion
 * supports dynamic condition goods. Both maps are filled once in the static initializer and only
 * read afterwards, and every returned SPI is a shared singleton.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.campaign.GoodsSpecialCampaignShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.campaign.MemberPriceShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.coupon.CouponShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.coupon.GoodsCouponShareRelationSpi;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;

import java.util.Map;

public class ShareRelationSpiFactory {
    /**
     * Fallback keyed by discount mode, consulted only when the detail map has no entry; it holds
     * just COUPON.
     */
    private static Map<DiscountMode, IShareRelationSpi> PROMOTION_TYPE_SPI_MAP = Maps.newHashMap();
    /**
     * Keys are group keys built from a single discount type, so a hit depends on
     * PromotionGroupKey's equals and hashCode matching the key the promotion exports.
     */
    private static Map<PromotionGroupKey, IShareRelationSpi> PROMOTION_DETAIL_SPI_MAP;
    static {
        PROMOTION_TYPE_SPI_MAP.put(DiscountMode.COUPON, CouponShareRelationSpi.DEFAULT_INSTANCE);
        PROMOTION_DETAIL_SPI_MAP = Maps.newHashMap();
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_COUPON), GoodsCouponShareRelationSpi.INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_COUPON), GoodsCouponShareRelationSpi.INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_SIDE_COUPON), GoodsCouponShareRelationSpi.INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.CASH_COUPON), DynamicShareRelationSpi.DEFAULT_INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON), DynamicShareRelationSpi.DEFAULT_INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN), GoodsSpecialCampaignShareRelationSpi.INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN), GoodsSpecialCampaignShareRelationSpi.INSTANCE);
        PROMOTION_DETAIL_SPI_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL), MemberPriceShareRelationSpi.INSTANCE);
    }

    public static IShareRelationSpi getShareRelationSpi(Promotion promotion) {
        if (promotion == null) {
            return DefaultShareRelationSpi.DEFAULT_INSTANCE;
        }

        // A detail-map hit returns before the discount mode is looked at, so detail entries take
        // precedence over the type map.
        PromotionGroupKey promotionGroupKey = promotion.exportPromotionGroupKey(null);
        IShareRelationSpi promotionDetailSpi = PROMOTION_DETAIL_SPI_MAP.get(promotionGroupKey);
        if (promotionDetailSpi != null) {
            return promotionDetailSpi;
        }

        DiscountMode discountMode = DiscountMode.valueOf(promotion.getActivity().getPromotionType());
        if (discountMode == null) {
            return DefaultShareRelationSpi.DEFAULT_INSTANCE;
        }
        IShareRelationSpi promotionTypeSpi = PROMOTION_TYPE_SPI_MAP.get(discountMode);
        if (promotionTypeSpi == null) {
            // Reached for a mode with no entry, for example any non-coupon mode whose group key is
            // not in the detail map; it gets the dynamic SPI only if the promotion supports
            // dynamic condition goods.
            return promotion.supportDynamicConditionGoods() ?
                    DynamicShareRelationSpi.DEFAULT_INSTANCE :
                    DefaultShareRelationSpi.DEFAULT_INSTANCE;
        } else {
            return promotionTypeSpi;
        }
    }
}
