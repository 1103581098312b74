/*
 * Maps each GlobalDiscountType to the single ICampaignConverter instance that turns that kind of
 * campaign, coupon or custom discount into the new engine's promotion format. The table is filled
 * once in the static block and only read afterwards. Callers either ask supportConvertToPromotion
 * whether an object can be converted, or fetch the converter directly. Both paths reduce the input
 * to a PromotionGroupKey, resolve its type and sub type to a GlobalDiscountType, and look that up
 * in the table. A type with no entry yields null, which supportConvertToPromotion reports as
 * false.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;

import java.util.Map;

/**
 * Warning: 请勿随意修改
 *
 * 将营销数据转化成新版营销引擎需要的营销格式的转换器工厂类
 * 每增加一种营销，需要在CONVERTER_MAP这个map中加上对应的ICampaignConverter实例
 */
public class PromotionConverterFactory {

    /**
     * Keyed by enum value. Because put replaces any earlier entry, registering the same
     * GlobalDiscountType twice keeps only the later converter. A type left out of the static block
     * makes every lookup for it return null.
     */
    private static final Map<GlobalDiscountType, ICampaignConverter> CONVERTER_MAP = Maps.newHashMap();

    static {
        // 订单粒度
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN, OrderDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, OrderFullReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN, OrderMultiDiscountCampaignConverter.INSTANCE);

        // 商品粒度
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN, GoodsDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN, GoodsSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN, GoodsNthDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN, GoodsNthSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN, GoodsNthReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, GoodsBuyFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN, GoodsBuySingleFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN, GoodsAdditionCampaignConverter.INSTANCE);

        // 组合商品
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN, GoodsPackageDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN, GoodsPackageReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN, GoodsPackageSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN, GoodsFullSpecialCampaignConverter.INSTANCE);

        //商品满送
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN, OrderFullFreeCampaignConverter.INSTANCE);
        //订单满加
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN, OrderFullAdditionCampaignConverter.INSTANCE);
        //订单满折
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, OrderFullDiscountCampaignConverter.INSTANCE);
        //满商品减
        CONVERTER_MAP.put(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN, OrderFullGoodsReduceCampaignConverter.INSTANCE);

        // 会员营销
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL, MemberPriceConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN, MemberGoodsSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN, MemberCrmPointBuyCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL, MemberVirtualGoodsSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_ORDER_DISCOUNT, MemberOrderDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT, MemberOrderMultiDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_DISCOUNT, MemberGoodsDiscountCampaignConverter.INSTANCE);
        // Several member types reuse goods converters registered above, so one INSTANCE serves two
        // keys. For example, GOODS_BUY_SINGLE_FREE_CAMPAIGN and MEMBER_GOODS_BUY_SINGLE_FREE both
        // resolve to GoodsBuySingleFreeCampaignConverter.INSTANCE, so changing that converter
        // changes both.
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE, GoodsBuySingleFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN, GoodsBuyFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN, GoodsNthDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, GoodsNthReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN, GoodsNthSpecialCampaignConverter.INSTANCE);

        // 会员增值权益
        CONVERTER_MAP.put(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN, MemberOrderFullFreeCampaignConverter.INSTANCE);

        //优惠券
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_COUPON, GoodsCouponConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.DISCOUNT_COUPON, DiscountCouponConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.CASH_COUPON, CashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.DELIVERY_COUPON, DeliveryCouponConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_ADDITION_COUPON, GoodsAdditionCouponConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.GOODS_SIDE_COUPON, GoodsSideCouponConverter.INSTANCE);

        //菜品自定义优惠
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, CustomizedGoodsDiscountConverter.INSTANCE);

        //整单自定义优惠
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_REDUCE, CustomizedOrderReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT, CustomizedOrderDiscountCampaignConverter.INSTANCE);

        // 菜品免单，减免
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_FREE, CustomizedGoodsFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_GOODS_REDUCE, CustomizedGoodsReduceCampaignConverter.INSTANCE);

        // 订单免单
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_ORDER_FREE, CustomizedOrderFreeCampaignConverter.INSTANCE);

        // 自定义服务费
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT, CustomizedServiceFeeDiscountConverter.INSTANCE);
        CONVERTER_MAP.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE, CustomizedServiceFeeReduceConverter.INSTANCE);
    }

    /**
     * 某个营销是否能转成新营销
     * @param campaignDetailVo 营销实体
     * @return true-能转成新营销 false-不能转成新营销
     */
    public static final boolean supportConvertToPromotion(IPromotionGroupKeyExporter campaignDetailVo, DiscountMode discountMode) {
        // Checked here because the two-argument getConverter calls exportPromotionGroupKey on the
        // object without a null check of its own.
        if (campaignDetailVo == null) {
            return false;
        }
        ICampaignConverter converter = getConverter(campaignDetailVo, discountMode);
        // Either no converter is registered for the resolved type, or the key did not resolve to a
        // registered type at all.
        if (converter == null) {
            return false;
        }
        // The converter has the final say and can still reject a particular object whose type it
        // is registered for.
        return converter.supportNewVersion(campaignDetailVo);
    }

    /**
     * The discount mode takes part in building the key, so the same object can map to different
     * converters under different modes. The object must be non-null here.
     */
    public static ICampaignConverter getConverter(IPromotionGroupKeyExporter campaignDetailVo, DiscountMode discountMode) {
        return getConverter(campaignDetailVo.exportPromotionGroupKey(discountMode));
    }

    public static final ICampaignConverter getConverter(PromotionGroupKey key) {
        if (key == null) {
            return null;
        }
        // Type and sub type are combined into a GlobalDiscountType. If that yields a value not put
        // in the static block, including null, HashMap.get returns null.
        return CONVERTER_MAP.get(GlobalDiscountType.getByModeAndSubType(key.getPromotionType(), key.getPromotionSubType()));
    }
}
