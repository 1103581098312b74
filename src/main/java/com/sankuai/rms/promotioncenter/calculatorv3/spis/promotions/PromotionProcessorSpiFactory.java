/*
 * Picks the processor for a promotion by looking it up in two lookup tables that are filled once
 * while the class is initialized and only read afterwards. getHandler first tries the fine-grained
 * table keyed by PromotionGroupKey, built from a GlobalDiscountType. If that misses, it falls back
 * to the coarse table keyed by DiscountMode. Processors are shared INSTANCE singletons, so many
 * keys point at the same object and every caller gets that same processor.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.CampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.GoodsAdditionCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.GoodsBuyFreeCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.GoodsBuySingleFreeCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.GoodsDiscountCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.GoodsSpecialCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.MemberPriceProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.NthCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.OrderDiscountCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.OrderFullAdditionCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.OrderFullWithDynamicConditionGoodsCampaignProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.SpecificPriceProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon.CouponProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon.DiscountCouponProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon.GoodsCouponProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.customized.CustomizedGoodsPromotionProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.customized.CustomizedOrderPromotionProcessorSpi;

import java.util.Map;

/**
 * Holds only static state and a static lookup method; callers use getHandler rather than creating
 * an instance.
 */
public class PromotionProcessorSpiFactory {

    /**
     * This is the coarse fallback table; getHandler consults it only when DETAIL_HANDLER_MAP has
     * no entry for the promotion's key.
     */
    private final static Map<DiscountMode, IPromotionProcessorSpi> HANDLER_MAP = Maps.newHashMap();

    static {
        // 活动类处理器
        HANDLER_MAP.put(DiscountMode.CAMPAIGN, CampaignProcessorSpi.INSTANCE);
        // CUSTOM and VIP promotions with no detailed entry fall back to the same campaign
        // processor as CAMPAIGN, so a change to that processor affects all three modes.
        HANDLER_MAP.put(DiscountMode.CUSTOM, CampaignProcessorSpi.INSTANCE);
        // COUPON is the only other mode registered, so any mode other than these four yields null
        // from the fallback lookup.
        HANDLER_MAP.put(DiscountMode.VIP, CampaignProcessorSpi.INSTANCE);


        // 优惠券处理器
        HANDLER_MAP.put(DiscountMode.COUPON, CouponProcessorSpi.INSTANCE);
    }

    /**
     * Static initializers run in textual order, so this field is assigned before the block below
     * fills it; moving that block above this declaration would be an illegal forward reference and
     * would not compile.
     */
    private static final Map<PromotionGroupKey, IPromotionProcessorSpi> DETAIL_HANDLER_MAP = Maps.newHashMap();

    static {
        /*
         *   按具体优惠类型区分的处理器，查找时优先于 HANDLER_MAP
         * */

        /*订单级别多档折扣*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN), OrderDiscountCampaignProcessorSpi.INSTANCE);
        // Member variants share the processor of their non-member counterpart here and in the
        // pairs below, so both discount types are processed by the same code.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT), OrderDiscountCampaignProcessorSpi.INSTANCE);
        /*订单级别活动*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN), OrderDiscountCampaignProcessorSpi.INSTANCE);
        // Map.put replaces the value on a repeated key, so if one discount type is registered
        // twice, the later line in this block decides its processor.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_ORDER_DISCOUNT), OrderDiscountCampaignProcessorSpi.INSTANCE);
        /*订单级别满赠*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);
        // The full-gift, full-reduce and full-discount order types all map to the processor for
        // order thresholds with dynamic condition goods.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);
        /*订单级别活动 满减*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);
        /*订单级别活动 折扣*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);
        /*订单级别满减换购*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);
        // Goods-reduce swaps at order level also go through that same order-threshold processor
        // rather than a goods-level one.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN), OrderFullWithDynamicConditionGoodsCampaignProcessorSpi.INSTANCE);

        /*订单级别加价购*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN), OrderFullAdditionCampaignProcessorSpi.INSTANCE);

        /*商品级别买赠*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN), GoodsBuyFreeCampaignProcessorSpi.INSTANCE);
        // Buy-free campaigns are split from the single-item buy-free types registered next, which
        // use a separate processor.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN),GoodsBuyFreeCampaignProcessorSpi.INSTANCE);

        /*商品级别单品买赠*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN), GoodsBuySingleFreeCampaignProcessorSpi.INSTANCE);
        // Single-item buy-free, member or not, routes to GoodsBuySingleFreeCampaignProcessorSpi.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE), GoodsBuySingleFreeCampaignProcessorSpi.INSTANCE);

        /* MEMBER_GOODS_SPECIAL 会员价 */
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL), MemberPriceProcessorSpi.INSTANCE);

        /* 商品级别第N份减免金额 非会员和会员都用此处理器 */
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);
        // Both the member and non-member Nth-item reduce types go to NthCampaignProcessorSpi,
        // which also receives the Nth-special and tiered-discount types below.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);

        /* 商品级别第N份特价 */
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);
        // Nth-item special price shares the Nth processor with Nth reduce.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);

        /*商品级别全单特价*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN), SpecificPriceProcessorSpi.INSTANCE);

        /*商品级别 菜品特价*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN), GoodsSpecialCampaignProcessorSpi.INSTANCE);
        // Member goods special campaigns use the goods special-price processor, while
        // MEMBER_GOODS_SPECIAL above uses MemberPriceProcessorSpi instead.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN), GoodsSpecialCampaignProcessorSpi.INSTANCE);
        // Point-buy campaigns are priced through the goods special-price processor as well.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN), GoodsSpecialCampaignProcessorSpi.INSTANCE);
        // Virtual goods specials also reuse the goods special-price processor.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL), GoodsSpecialCampaignProcessorSpi.INSTANCE);

        /* 阶梯折扣活动 */
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);
        // Tiered discount campaigns are the third family routed to NthCampaignProcessorSpi.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN), NthCampaignProcessorSpi.INSTANCE);

        /*商品级别加价换购*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN), GoodsAdditionCampaignProcessorSpi.INSTANCE);

        /*商品级别活动 折扣*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN), GoodsDiscountCampaignProcessorSpi.INSTANCE);
        // Member goods discounts share GoodsDiscountCampaignProcessorSpi with the non-member
        // campaign type.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.MEMBER_GOODS_DISCOUNT), GoodsDiscountCampaignProcessorSpi.INSTANCE);

        /*商品级别券*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_COUPON), GoodsCouponProcessorSpi.INSTANCE);
        /*折扣券*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON), DiscountCouponProcessorSpi.INSTANCE);
        /*商品级别换购券*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_ADDITION_COUPON), GoodsCouponProcessorSpi.INSTANCE);
        /*商品级别加菜券*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.GOODS_SIDE_COUPON), GoodsCouponProcessorSpi.INSTANCE);

        /********自定义营销优惠干预处理**********/
        /*订单类自定义营销处理*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_ORDER_REDUCE), CustomizedOrderPromotionProcessorSpi.INSTANCE);
        // Order-level custom discounts use the same customized order processor as custom
        // reductions.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT), CustomizedOrderPromotionProcessorSpi.INSTANCE);
        // Custom free-of-charge at order level joins the other two order-level custom types.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_ORDER_FREE), CustomizedOrderPromotionProcessorSpi.INSTANCE);
        /*商品类自定义营销处理*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT), CustomizedGoodsPromotionProcessorSpi.INSTANCE);
        // Goods-level custom free uses CustomizedGoodsPromotionProcessorSpi.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_GOODS_FREE), CustomizedGoodsPromotionProcessorSpi.INSTANCE);
        // Goods-level custom reductions use that same goods-level customized processor.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_GOODS_REDUCE), CustomizedGoodsPromotionProcessorSpi.INSTANCE);
        /*服务费*/
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE), CustomizedGoodsPromotionProcessorSpi.INSTANCE);
        // Both service-fee types are routed to the goods-level customized processor, not the
        // order-level one.
        DETAIL_HANDLER_MAP.put(new PromotionGroupKey(GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT), CustomizedGoodsPromotionProcessorSpi.INSTANCE);
    }

    /**
     * Returns null when the promotion is null or neither table matches, so callers must handle a
     * missing processor.
     */
    public final static IPromotionProcessorSpi getHandler(Promotion promotion) {
        // A null promotion returns null before exportPromotionGroupKey is called on it.
        if (promotion == null) {
            return null;
        }
        // The exported key can match DETAIL_HANDLER_MAP only if it equals, by PromotionGroupKey's
        // equals and hashCode, a key built from a single GlobalDiscountType as in the
        // registrations above.
        PromotionGroupKey promotionGroupKey = promotion.exportPromotionGroupKey(null);
        // For example, a key exported for GOODS_NTH_SPECIAL_CAMPAIGN is found here and returns
        // NthCampaignProcessorSpi, so the promotion type is never consulted.
        IPromotionProcessorSpi processorSpi = DETAIL_HANDLER_MAP.get(promotionGroupKey);
        // A detailed hit always wins over the coarse mapping, which is the priority stated in the
        // registration block.
        if (processorSpi != null) {
            return processorSpi;
        }
        // For example, a key with no detailed entry whose promotion type is VIP returns
        // CampaignProcessorSpi.INSTANCE; a type absent from HANDLER_MAP gives null.
        return HANDLER_MAP.get(promotionGroupKey.getPromotionType());
    }
}
