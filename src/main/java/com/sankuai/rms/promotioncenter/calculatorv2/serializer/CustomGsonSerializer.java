/*
 * Turns JSON objects into calculator objects and back, using the string in each object's
 * "serializeName" key to choose the Java type. A static block fills two maps before first use: one
 * links names to classes, the other links names to ready-made singleton instances of property
 * classes. deserialize checks the singleton map first, then the class map, and hands any class it
 * finds back to Gson. serialize defers to Gson using the object's runtime class. Neither map is
 * written after the static block, so every call only reads shared state.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.serializer;

import com.google.common.collect.Maps;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DatePeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PromotionPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.RecommendCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.DiscountGoodsStringCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsStringCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.CustomerQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsComboItemMainDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsComboSideDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsNormalSideDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsSideProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsNoProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsStatusProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsTotalQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.MandatoryGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.SideGoodsPriceContainedByComboProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.WeightGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.OverTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.CampaignApplyTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeCouponTimeLimitCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsActualTotalPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsAttrActualTotalPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsBigDecimalCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsBigDecimalCharacterRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsDiscountCountRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsPriceCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsTotalQuantityCheckLongDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsTotalQuantityThresholdCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsUnitPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderCheckoutDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderGoodsApportionCouponThresholdCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderGoodsTotalPriceCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderOpenTableDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderRegionCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.CampaignApplyTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.ComboGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.ComboTotalGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.DefaultCheckTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponThresholdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsHasConfigedMemberPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsComboContainSidePriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsComboPackingBoxProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsDeliveryFeeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsNormalDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsPackingBoxProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsPriceChangeableProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsValidDeliveryFeeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsMainCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsMainSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsOrderDateTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsOrderTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsPackageBoxActualPriceForSingleMainGoods;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsRootCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsRootSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsSideActualPriceForSingleMainGoods;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsSpuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderCheckoutDateTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderDeliveryFreeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderOpenTableDateTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.PriceChangeableGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.RegionProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.SideGoodsProperty;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 支持配置化，json序列化反序列化
 */
public class CustomGsonSerializer implements JsonDeserializer<IGsonDeserializable>,
        JsonSerializer<IGsonDeserializable> {

    /**
     * A shared, stateless instance that any Gson builder can register, since the class holds no
     * instance fields. Static initializers run in textual order, so this object is built while
     * both maps are still null. Any constructor added later must not touch KEY_TO_CLASS_MAP or
     * LOCAL_CACHE.
     */
    public static final CustomGsonSerializer INSTANCE = new CustomGsonSerializer();

    // serializeName => class
    private static final Map<String, Class> KEY_TO_CLASS_MAP = Maps.newHashMap();

    // serializeName => 本地的对象缓存
    private static final Map<String, Object> LOCAL_CACHE = Maps.newHashMap();

    static {
        // 属性
        KEY_TO_CLASS_MAP.put("GoodsSkuIdProperty", GoodsSkuIdProperty.class);
        // Each key is the exact string expected in a JSON "serializeName" field. Lookups are
        // case-sensitive and need an exact match. HashMap.put replaces an existing key, so a
        // repeated key silently keeps only its last class. Every class added here must implement
        // IGsonDeserializable, or the cast at the end of deserialize throws ClassCastException.
        KEY_TO_CLASS_MAP.put("GoodsIsComboItemMainDishProperty", GoodsIsComboItemMainDishProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsSideProperty", GoodsIsSideProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsNoProperty", GoodsNoProperty.class);
        KEY_TO_CLASS_MAP.put("WeightGoodsProperty", WeightGoodsProperty.class);

        // Entries from here onward come from the calculatorv3 properties package but share one key
        // space with the calculatorv2 entries above. A simple name that exists in both packages
        // can therefore be registered only once. This key has no LOCAL_CACHE entry, so each
        // "CampaignApplyTimeProperty" name yields a new object that Gson deserializes from the
        // JSON.
        KEY_TO_CLASS_MAP.put("CampaignApplyTimeProperty", CampaignApplyTimeProperty.class);
        KEY_TO_CLASS_MAP.put("ComboGoodsProperty", ComboGoodsProperty.class);
        KEY_TO_CLASS_MAP.put("ComboTotalGoodsProperty", ComboTotalGoodsProperty.class);
        KEY_TO_CLASS_MAP.put("DefaultCheckTimeProperty", DefaultCheckTimeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsActualTotalPriceOfAttrProperty", GoodsActualTotalPriceOfAttrProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsActualTotalPriceProperty", GoodsActualTotalPriceProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsCateIdProperty", GoodsCateIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsComboIdProperty", GoodsComboIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsCouponTotalThresholdProperty", GoodsCouponTotalThresholdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsHasConfigedMemberPriceProperty", GoodsHasConfigedMemberPriceProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsComboContainSidePriceProperty", GoodsIsComboContainSidePriceProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsComboPackingBoxProperty", GoodsIsComboPackingBoxProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsComboSideDishProperty", GoodsIsComboSideDishProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsPriceChangeableProperty", GoodsIsPriceChangeableProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsOrderDateTimeProperty", GoodsOrderDateTimeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsOrderTimeProperty", GoodsOrderTimeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsQuantityProperty", GoodsQuantityProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsSpuIdProperty", GoodsSpuIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsTotalPriceProperty", GoodsTotalPriceProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsTypeProperty", GoodsTypeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsUnitPriceProperty", GoodsUnitPriceProperty.class);
        KEY_TO_CLASS_MAP.put("OrderCheckoutDateTimeProperty", OrderCheckoutDateTimeProperty.class);
        // Like CampaignApplyTimeProperty, this key has no LOCAL_CACHE entry. Deserializing it
        // builds a fresh object through Gson instead of returning a shared singleton.
        KEY_TO_CLASS_MAP.put("OrderOpenTableDateTimeProperty", OrderOpenTableDateTimeProperty.class);
        KEY_TO_CLASS_MAP.put("OrderTotalPriceProperty", OrderTotalPriceProperty.class);
        KEY_TO_CLASS_MAP.put("PriceChangeableGoodsProperty", PriceChangeableGoodsProperty.class);
        KEY_TO_CLASS_MAP.put("RegionProperty", RegionProperty.class);
        KEY_TO_CLASS_MAP.put("SideGoodsPriceContainedByComboProperty", SideGoodsPriceContainedByComboProperty.class);
        KEY_TO_CLASS_MAP.put("SideGoodsProperty", SideGoodsProperty.class);

        // These six property keys also appear in LOCAL_CACHE. deserialize returns their cached
        // instances first, so it never reaches the class entries here for them.
        KEY_TO_CLASS_MAP.put("GoodsActualTotalPriceWithoutAttrProperty", GoodsActualTotalPriceWithoutAttrProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsDiscountableCountProperty", GoodsDiscountableCountProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsCouponThresholdProperty", GoodsCouponThresholdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsValidDeliveryFeeProperty", GoodsIsValidDeliveryFeeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsPackageBoxActualPriceForSingleMainGoods", GoodsPackageBoxActualPriceForSingleMainGoods.class);
        KEY_TO_CLASS_MAP.put("GoodsSideActualPriceForSingleMainGoods", GoodsSideActualPriceForSingleMainGoods.class);

        KEY_TO_CLASS_MAP.put("GoodsActualPriceProperty", GoodsActualPriceProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsActualPriceWithoutAttrProperty", GoodsActualPriceWithoutAttrProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsActualPriceOfAttrProperty", GoodsActualPriceOfAttrProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsDeliveryFeeProperty", GoodsIsDeliveryFeeProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsPackingBoxProperty", GoodsIsPackingBoxProperty.class);

        // Together with the entries above, 55 property keys are registered in this map. All of
        // them except CampaignApplyTimeProperty and OrderOpenTableDateTimeProperty have a matching
        // singleton in LOCAL_CACHE.
        KEY_TO_CLASS_MAP.put("GoodsIsNormalDishProperty", GoodsIsNormalDishProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsIsNormalSideDishProperty", GoodsIsNormalSideDishProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsMainCateIdProperty", GoodsMainCateIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsMainSkuIdProperty", GoodsMainSkuIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsRootCateIdProperty", GoodsRootCateIdProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsRootSkuIdProperty", GoodsRootSkuIdProperty.class);
        KEY_TO_CLASS_MAP.put("OrderDeliveryFreeProperty", OrderDeliveryFreeProperty.class);
        KEY_TO_CLASS_MAP.put("CustomerQuantityProperty", CustomerQuantityProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsStatusProperty", GoodsStatusProperty.class);
        KEY_TO_CLASS_MAP.put("MandatoryGoodsProperty", MandatoryGoodsProperty.class);
        KEY_TO_CLASS_MAP.put("GoodsTotalQuantityProperty", GoodsTotalQuantityProperty.class);

        // 条件类
        KEY_TO_CLASS_MAP.put("CheckCondition", CheckCondition.class);
        // None of the condition classes has a LOCAL_CACHE entry. Each JSON object naming a
        // condition is therefore rebuilt by Gson from its own fields, and two equal JSON
        // conditions produce two distinct objects.
        KEY_TO_CLASS_MAP.put("CombinedCondition", CombinedCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsCharacterDistributeCondition", GoodsCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsBooleanCharacterDistributeCondition", GoodsBooleanCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsLongCharacterDistributeCondition", GoodsLongCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsStringCharacterDistributeCondition", GoodsStringCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("DiscountGoodsStringCharacterDistributeCondition", DiscountGoodsStringCharacterDistributeCondition.class);
        // From here the condition keys point at calculatorv3 classes. The keys must still be
        // unique across both packages, because a single map serves both.
        KEY_TO_CLASS_MAP.put("OverTimeCondition", OverTimeCondition.class);
        KEY_TO_CLASS_MAP.put("CampaignApplyTimeCondition", CampaignApplyTimeCondition.class);
        KEY_TO_CLASS_MAP.put("DefaultCheckTimeCouponTimeLimitCondition", DefaultCheckTimeCouponTimeLimitCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsOrderDateTimeCondition", GoodsOrderDateTimeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsOrderTimeCondition", GoodsOrderTimeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsPriceCondition", GoodsPriceCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsTotalQuantityThresholdCondition", GoodsTotalQuantityThresholdCondition.class);
        KEY_TO_CLASS_MAP.put("OrderCheckoutDateTimeCondition", OrderCheckoutDateTimeCondition.class);
        KEY_TO_CLASS_MAP.put("OrderGoodsApportionCouponThresholdCondition", OrderGoodsApportionCouponThresholdCondition.class);
        KEY_TO_CLASS_MAP.put("OrderGoodsTotalPriceCondition", OrderGoodsTotalPriceCondition.class);
        KEY_TO_CLASS_MAP.put("OrderOpenTableDateTimeCondition", OrderOpenTableDateTimeCondition.class);
        KEY_TO_CLASS_MAP.put("OrderRegionCondition", OrderRegionCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsUnitPriceRangeCondition", GoodsUnitPriceRangeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsAttrActualTotalPriceRangeCondition", GoodsAttrActualTotalPriceRangeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsBigDecimalCharacterDistributeCondition", GoodsBigDecimalCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsDiscountCountRangeCondition", GoodsDiscountCountRangeCondition.class);
        KEY_TO_CLASS_MAP.put("DefaultCheckTimeRangeCondition", DefaultCheckTimeRangeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsActualTotalPriceRangeCondition", GoodsActualTotalPriceRangeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsBigDecimalCharacterRangeCondition", GoodsBigDecimalCharacterRangeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsIntegerCharacterDistributeCondition", GoodsIntegerCharacterDistributeCondition.class);
        KEY_TO_CLASS_MAP.put("GoodsTotalQuantityCheckLongDistributeCondition", GoodsTotalQuantityCheckLongDistributeCondition.class);

        // 营销活动
        KEY_TO_CLASS_MAP.put("GoodsAdditionCampaign", GoodsAdditionCampaign.class);
        // Campaign keys, like condition keys, are always resolved through Gson into new objects.
        // No campaign class has a cached instance.
        KEY_TO_CLASS_MAP.put("GoodsBuyFreeCampaign", GoodsBuyFreeCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsBuySingleFreeCampaign", GoodsBuySingleFreeCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsDiscountCampaign", GoodsDiscountCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsFullSpecialCampaign", GoodsFullSpecialCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsNthDiscountCampaign", GoodsNthDiscountCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsNthReduceCampaign", GoodsNthReduceCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsNthSpecialCampaign", GoodsNthSpecialCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsPackageDiscountCampaign", GoodsPackageDiscountCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsPackageReduceCampaign", GoodsPackageReduceCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsPackageSpecialCampaign", GoodsPackageSpecialCampaign.class);
        KEY_TO_CLASS_MAP.put("GoodsSpecialCampaign", GoodsSpecialCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderDiscountCampaign", OrderDiscountCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderFullAdditionCampaign", OrderFullAdditionCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderFullDiscountCampaign", OrderFullDiscountCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderFullFreeCampaign", OrderFullFreeCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderFullGoodsReduceCampaign", OrderFullGoodsReduceCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderFullReduceCampaign", OrderFullReduceCampaign.class);
        KEY_TO_CLASS_MAP.put("RecommendCampaign", RecommendCampaign.class);
        KEY_TO_CLASS_MAP.put("OrderMultiDiscountCampaign", OrderMultiDiscountCampaign.class);

        // 促销活动
        KEY_TO_CLASS_MAP.put("PromotionActivity", Activity.class);
        //v3的优惠券活动
        KEY_TO_CLASS_MAP.put("PromotionCouponActivity", CouponActivity.class);

        // bo entity
        KEY_TO_CLASS_MAP.put("PeriodInterval", PeriodInterval.class);
        // Like the campaign keys, these keys equal the classes' simple names. The two activity
        // keys just above differ: "PromotionActivity" resolves to Activity and
        // "PromotionCouponActivity" resolves to CouponActivity. JSON for those types must carry
        // the prefixed names.
        KEY_TO_CLASS_MAP.put("BigDecimalPeriodInterval", BigDecimalPeriodInterval.class);
        KEY_TO_CLASS_MAP.put("DatePeriodInterval", DatePeriodInterval.class);
        KEY_TO_CLASS_MAP.put("PromotionPurchaseLimit", PromotionPurchaseLimit.class);
        // The value objects registered here have no cached instances, so each occurrence in the
        // JSON is deserialized into its own object.
        KEY_TO_CLASS_MAP.put("CouponPurchaseLimit", CouponPurchaseLimit.class);

        // 本地单例缓存初始化
        LOCAL_CACHE.put("GoodsSkuIdProperty", GoodsSkuIdProperty.INSTANCE);
        // The singleton cache is keyed by the same strings as KEY_TO_CLASS_MAP. A value found here
        // is returned as-is, so every deserialized tree that names this property shares one
        // object. Any state changed on such an instance is visible to all of them. Reading each
        // INSTANCE field here also triggers class initialization of that property class when this
        // class initializes.
        LOCAL_CACHE.put("GoodsIsComboItemMainDishProperty", GoodsIsComboItemMainDishProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsSideProperty", GoodsIsSideProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsNoProperty", GoodsNoProperty.INSTANCE);
        LOCAL_CACHE.put("WeightGoodsProperty", WeightGoodsProperty.INSTANCE);

        // There is no "CampaignApplyTimeProperty" cache entry in this group, although the class
        // map has one. That name falls through to the Gson path in deserialize.
        LOCAL_CACHE.put("ComboGoodsProperty", ComboGoodsProperty.INSTANCE);
        LOCAL_CACHE.put("ComboTotalGoodsProperty", ComboTotalGoodsProperty.INSTANCE);
        LOCAL_CACHE.put("DefaultCheckTimeProperty", DefaultCheckTimeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsActualTotalPriceOfAttrProperty", GoodsActualTotalPriceOfAttrProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsActualTotalPriceProperty", GoodsActualTotalPriceProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsCateIdProperty", GoodsCateIdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsComboIdProperty", GoodsComboIdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsCouponTotalThresholdProperty", GoodsCouponTotalThresholdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsHasConfigedMemberPriceProperty", GoodsHasConfigedMemberPriceProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsComboContainSidePriceProperty", GoodsIsComboContainSidePriceProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsComboPackingBoxProperty", GoodsIsComboPackingBoxProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsComboSideDishProperty", GoodsIsComboSideDishProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsPriceChangeableProperty", GoodsIsPriceChangeableProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsOrderDateTimeProperty", GoodsOrderDateTimeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsOrderTimeProperty", GoodsOrderTimeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsQuantityProperty", GoodsQuantityProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsSpuIdProperty", GoodsSpuIdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsTotalPriceProperty", GoodsTotalPriceProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsTypeProperty", GoodsTypeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsUnitPriceProperty", GoodsUnitPriceProperty.INSTANCE);
        // "OrderOpenTableDateTimeProperty" is absent from this group, so unlike its neighbours it
        // is deserialized from the JSON rather than taken from the cache.
        LOCAL_CACHE.put("OrderCheckoutDateTimeProperty", OrderCheckoutDateTimeProperty.INSTANCE);
        LOCAL_CACHE.put("OrderTotalPriceProperty", OrderTotalPriceProperty.INSTANCE);
        LOCAL_CACHE.put("PriceChangeableGoodsProperty", PriceChangeableGoodsProperty.INSTANCE);
        LOCAL_CACHE.put("RegionProperty", RegionProperty.INSTANCE);
        LOCAL_CACHE.put("SideGoodsPriceContainedByComboProperty", SideGoodsPriceContainedByComboProperty.INSTANCE);
        LOCAL_CACHE.put("SideGoodsProperty", SideGoodsProperty.INSTANCE);

        // A cache key must be spelled exactly as in KEY_TO_CLASS_MAP. If the spellings differ, the
        // cached entry is never hit and the class-map path is used instead.
        LOCAL_CACHE.put("GoodsActualTotalPriceWithoutAttrProperty", GoodsActualTotalPriceWithoutAttrProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsDiscountableCountProperty", GoodsDiscountableCountProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsCouponThresholdProperty", GoodsCouponThresholdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsValidDeliveryFeeProperty", GoodsIsValidDeliveryFeeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsPackageBoxActualPriceForSingleMainGoods", GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE);
        LOCAL_CACHE.put("GoodsSideActualPriceForSingleMainGoods", GoodsSideActualPriceForSingleMainGoods.INSTANCE);

        LOCAL_CACHE.put("GoodsActualPriceProperty", GoodsActualPriceProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsActualPriceWithoutAttrProperty", GoodsActualPriceWithoutAttrProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsActualPriceOfAttrProperty", GoodsActualPriceOfAttrProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsDeliveryFeeProperty", GoodsIsDeliveryFeeProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsPackingBoxProperty", GoodsIsPackingBoxProperty.INSTANCE);

        LOCAL_CACHE.put("GoodsIsNormalDishProperty", GoodsIsNormalDishProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsIsNormalSideDishProperty", GoodsIsNormalSideDishProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsMainCateIdProperty", GoodsMainCateIdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsMainSkuIdProperty", GoodsMainSkuIdProperty.INSTANCE);

        // With this group the cache holds 53 property singletons. Every one of its keys also
        // appears in KEY_TO_CLASS_MAP.
        LOCAL_CACHE.put("GoodsRootCateIdProperty", GoodsRootCateIdProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsRootSkuIdProperty", GoodsRootSkuIdProperty.INSTANCE);
        LOCAL_CACHE.put("OrderDeliveryFreeProperty", OrderDeliveryFreeProperty.INSTANCE);
        LOCAL_CACHE.put("CustomerQuantityProperty", CustomerQuantityProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsStatusProperty", GoodsStatusProperty.INSTANCE);
        LOCAL_CACHE.put("MandatoryGoodsProperty", MandatoryGoodsProperty.INSTANCE);
        LOCAL_CACHE.put("GoodsTotalQuantityProperty", GoodsTotalQuantityProperty.INSTANCE);

    }

    /**
     * Gson calls this for values whose declared type it maps to this adapter. Writing a
     * "serializeName" key is left to the object's own fields: the output carries one only if the
     * class declares such a field. deserialize depends on that key to read the value back.
     */
    @Override
    public JsonElement serialize(IGsonDeserializable src, Type typeOfSrc, JsonSerializationContext context) {
        // Passing src.getClass() instead of typeOfSrc makes Gson write the fields of the concrete
        // subclass rather than only those of the declared interface type. A GoodsSkuIdProperty
        // held in an IGsonDeserializable field is serialized as a GoodsSkuIdProperty.
        return context.serialize(src, src.getClass());
    }

    /**
     * Resolves the JSON object in three steps and returns null whenever a step cannot pick a type.
     * Those cases are a missing name, a blank name, and an unknown name. A known property name
     * returns its shared singleton; any other registered name is rebuilt by Gson as its registered
     * class. Callers therefore get null, not an exception, for unrecognised input.
     */
    @Override
    public IGsonDeserializable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, for
        // example an array or a bare string. get returns Java null only when the key is absent.
        final JsonElement serializeNameElement = json.getAsJsonObject().get("serializeName");
        // Only a missing "serializeName" key gives Java null here. An explicit JSON null value
        // arrives as a JsonNull element and goes on to getAsString.
        if (serializeNameElement == null) {
            return null;
        }
        // For a JSON number, getAsString yields its text, so a value of 12 becomes "12". That text
        // then misses both maps and produces null.
        final String serializeName = serializeNameElement.getAsString();
        // Whatever StringUtilV2.isBlank rejects yields null before either map is consulted. This
        // keeps empty names away from the lookups.
        if (StringUtilV2.isBlank(serializeName)) {
            return null;
        }

        // The cache is checked before the class map so that property names return their shared
        // singletons. For {"serializeName":"GoodsSkuIdProperty","x":1}, this returns
        // GoodsSkuIdProperty.INSTANCE, and the "x" field is never read. Any other fields in the
        // JSON are ignored for cached names.
        final Object localObject = LOCAL_CACHE.get(serializeName);
        if (localObject != null) {
            // The cast holds because every cached value is a property singleton of the class
            // registered under the same key.
            return (IGsonDeserializable) localObject;
        }

        // 通过serializeName即可创建出对应的Java对象
        final Class targetClass = KEY_TO_CLASS_MAP.get(serializeName);
        // An unregistered name such as "FooCondition" returns null instead of failing. A field
        // that should hold that object ends up null with no error raised.
        if (targetClass == null) {
            return null;
        }

        // Gson deserializes the same JSON, including its "serializeName" field, as the concrete
        // registered class. It uses whatever adapter or reflection Gson has for that class. For
        // {"serializeName":"CombinedCondition",...}, the result is a new CombinedCondition filled
        // from the remaining fields. The raw Class is cast to IGsonDeserializable, so registered
        // classes must implement it.
        return (IGsonDeserializable) context.deserialize(json, targetClass);
    }


}
