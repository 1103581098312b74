/*
 * Turns a store campaign transfer object into the calculator's campaign model for a given channel.
 * A static table built at class load maps each campaign type value to a type-specific converter
 * singleton. convert looks up the converter for the object's type and runs it, then hands the
 * result to CampaignConverterUtils.fillCommonCampaignInfo to set the attributes every campaign
 * type shares. Unknown types and failed conversions surface as checked exceptions, so a null
 * return only means the input was null.
 */
package com.sankuai.rms.model.convert.promotions;

import com.google.common.collect.Maps;
import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsAdditionCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsBuyFreeCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsBuySingleFreeCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsDiscountCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsFullSpecialCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsNthDiscountCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsNthReduceCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsNthSpecialCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsPackageDiscountCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsPackageReduceCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsPackageSpecialCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.GoodsSpecialCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderDiscountCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderFullAdditionCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderFullDiscountCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderFullFreeCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderFullGoodsReduceCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderFullReduceCampaignConverter;
import com.sankuai.rms.model.convert.promotions.campaigns.OrderMultiDiscountCampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.Map;

public class CampaignConverter {

    /**
     * Filled once in the static block below and only read afterwards in this class; it holds 19
     * entries across whole-order, single-goods and multi-goods campaign types. If two types ever
     * report the same value, the later put replaces the earlier converter.
     */
    private static Map<Integer, IConverter<StoreCampaignTO, ? extends AbstractCampaign>> CONVERTER_MAP = Maps.newHashMap();


    static {
        // 订单整单类
        CONVERTER_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(), OrderDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), OrderMultiDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(), OrderFullReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), OrderFullFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), OrderFullAdditionCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), OrderFullGoodsReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), OrderFullDiscountCampaignConverter.INSTANCE);
        // 商品级活动
        CONVERTER_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), GoodsBuyFreeCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(), GoodsDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), GoodsSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), GoodsNthDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), GoodsNthReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), GoodsNthSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), GoodsAdditionCampaignConverter.INSTANCE);
        // 多件商品活动
        CONVERTER_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), GoodsPackageReduceCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), GoodsPackageDiscountCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), GoodsPackageSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), GoodsFullSpecialCampaignConverter.INSTANCE);
        CONVERTER_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), GoodsBuySingleFreeCampaignConverter.INSTANCE);
    }

    /**
     * 活动模型转化
     */
    public static final AbstractCampaign convert(StoreCampaignTO sto, int channel) throws Exception {

        if (sto == null) {
            return null;
        }
        int type = sto.getType();
        // The wildcard lets converters for different campaign subclasses share one map; their
        // output is handled only as the common base type.
        IConverter<StoreCampaignTO, ? extends AbstractCampaign> converter = CONVERTER_MAP.get(type);
        // A type with no registered converter throws instead of returning null, so supporting a
        // new campaign type needs a new entry in the static block.
        if (converter == null) {
            throw new Exception("未知的活动类型");
        }
        AbstractCampaign campaign = converter.convert(sto);
        // A converter that yields nothing is treated as a failure, so the common step below never
        // receives a null campaign.
        if (campaign == null) {
            throw new Exception("活动模型转化失败");
        }

        //通用活动属性公共转化
        CampaignConverterUtils.fillCommonCampaignInfo(campaign, sto,channel);
        // Common fields are set after the type-specific conversion, so they override any value the
        // type converter wrote to the same properties. The helper's return value can be ignored
        // because it mutates campaign in place.
        return campaign;
    }

}
