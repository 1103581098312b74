package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExecutionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExtendFieldTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DisplayConfigTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.CommonCampaignRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsOriginalPriceAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift transfer object for one store campaign. Field metadata is keyed by the nested _Fields
 * enum, and serialization is delegated to the two scheme classes registered below.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

    public StoreCampaignTO() {
    }

    /**
     * Assigned once in the static block as an unmodifiable view. Callers can read it but cannot
     * add or remove entries.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Each call hands out a fresh scheme object, so no state is shared between reads or writes.
     */
    private static class StoreCampaignTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public StoreCampaignTOStandardScheme getScheme() {
            return new StoreCampaignTOStandardScheme();
        }
    }

    private static class StoreCampaignTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public StoreCampaignTOTupleScheme getScheme() {
            return new StoreCampaignTOTupleScheme();
        }
    }

    /**
     * Filled only during class initialization. Class initialization happens-before any use of the
     * class, so later lookups from any thread see both entries without extra locking.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    // Field metadata: requirement 1 = required, 2 = optional; value types are Thrift type codes
    static {
        // Both encodings are registered. A protocol that asks for a scheme class missing from this
        // map gets no factory here.
        schemes.put(StandardScheme.class, new StoreCampaignTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StoreCampaignTOTupleSchemeFactory());
        // EnumMap orders entries by _Fields declaration order, whatever order the puts below use.
        // Iterating metaDataMap follows the enum.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Reading one entry: tenantId is required (1) and its value is Thrift type 8, a 32-bit
        // integer. Of the 56 entries below, 9 are declared required and 47 optional.
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        // Type 10 is a 64-bit integer. campaignId is the only required id of that width; tenantId
        // and orgId are 32-bit.
        tmpMap.put(_Fields.CAMPAIGN_ID, new FieldMetaData("campaignId", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        // Type 2 is a boolean. It is required here, unlike autoEffected further down, which is
        // optional.
        tmpMap.put(_Fields.PERIOD_LIMITED, new FieldMetaData("periodLimited", (byte) 1,
                new FieldValueMetaData((byte) 2)));
        // startDate and endDate travel as strings (type 11), not as numeric timestamps, and both
        // are optional.
        tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // A required nested struct (type 12). The metadata names the concrete class so generic
        // code can walk into it.
        tmpMap.put(_Fields.TIME_LIMIT, new FieldMetaData("timeLimit", (byte) 1,
                new StructMetaData((byte) 12, CampaignTimeLimitTO.class)));
        // A list (type 15) whose element metadata is nested inside it: here each element is a
        // 32-bit integer. This is one of only two required collection or struct fields, alongside
        // timeLimit.
        tmpMap.put(_Fields.CHANNEL_LIST, new FieldMetaData("channelList", (byte) 1,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.CROWD_LIMIT, new FieldMetaData("crowdLimit", (byte) 2,
                new StructMetaData((byte) 12, CampaignCrowdLimitTO.class)));
        tmpMap.put(_Fields.PURCHASE_LIMIT, new FieldMetaData("purchaseLimit", (byte) 2,
                new StructMetaData((byte) 12, PurchaseLimitTO.class)));
        tmpMap.put(_Fields.AUTO_EFFECTED, new FieldMetaData("autoEffected", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        // List elements can themselves be structs. The element class is recorded the same way as
        // for a plain struct field.
        tmpMap.put(_Fields.POI_REGION_LIMIT_LIST, new FieldMetaData("poiRegionLimitList", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, PoiRegionLimitTO.class))));
        tmpMap.put(_Fields.CAMPAIGN_EXECUTION, new FieldMetaData("campaignExecution", (byte) 2,
                new StructMetaData((byte) 12, CampaignExecutionTO.class)));
        tmpMap.put(_Fields.CAMPAIGN_SHARED_RELATION_LIMIT, new FieldMetaData("campaignSharedRelationLimit", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, CampaignSharedRelationTO.class))));
        tmpMap.put(_Fields.POI_ROLE_LIMIT_LIST, new FieldMetaData("poiRoleLimitList", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, PoiRoleLimitTO.class))));
        // Declared as a plain string. The metadata says nothing about the JSON inside it, so its
        // shape is only known to whoever writes and reads it.
        tmpMap.put(_Fields.DISCOUNT_GOODS_CONDITION_LIST_JSON, new FieldMetaData("discountGoodsConditionListJson", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISPLAY_CONFIG_TO, new FieldMetaData("displayConfigTO", (byte) 2,
                new StructMetaData((byte) 12, DisplayConfigTO.class)));
        tmpMap.put(_Fields.DISPLAY_RANK, new FieldMetaData("displayRank", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DATE_TYPE, new FieldMetaData("dateType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SOURCE_PLAT_FORM, new FieldMetaData("sourcePlatForm", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Each rule kind has its own optional struct field rather than one shared field. Adding a
        // rule kind means a new _Fields constant and a new entry here.
        tmpMap.put(_Fields.ORDER_DISCOUNT_RULE, new FieldMetaData("orderDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, OrderDiscountRuleTO.class)));
        tmpMap.put(_Fields.ORDER_MULTI_DISCOUNT_RULE, new FieldMetaData("orderMultiDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, OrderMultiDiscountRuleTO.class)));
        tmpMap.put(_Fields.ORDER_FULL_REDUCE_RULE, new FieldMetaData("orderFullReduceRule", (byte) 2,
                new StructMetaData((byte) 12, OrderFullReduceRuleTO.class)));
        tmpMap.put(_Fields.ORDER_FULL_FREE_RULE, new FieldMetaData("orderFullFreeRule", (byte) 2,
                new StructMetaData((byte) 12, OrderFullFreeRuleTO.class)));
        tmpMap.put(_Fields.ORDER_FULL_ADDITION_RULE, new FieldMetaData("orderFullAdditionRule", (byte) 2,
                new StructMetaData((byte) 12, OrderFullAdditionRuleTO.class)));
        tmpMap.put(_Fields.GOODS_SPECIAL_RULE, new FieldMetaData("goodsSpecialRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsSpecialRuleTO.class)));
        tmpMap.put(_Fields.GOODS_NTH_DISCOUNT_RULE, new FieldMetaData("goodsNthDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsNthDiscountRuleTO.class)));
        tmpMap.put(_Fields.GOODS_BUY_FREE_RULE, new FieldMetaData("goodsBuyFreeRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsBuyFreeRuleTO.class)));
        tmpMap.put(_Fields.GOODS_BUY_ADDITION_RULE, new FieldMetaData("goodsBuyAdditionRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsBuyAdditionRuleTO.class)));
        tmpMap.put(_Fields.GOODS_DISCOUNT_RULE, new FieldMetaData("goodsDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsDiscountRuleTO.class)));
        tmpMap.put(_Fields.ORDER_FULL_DISCOUNT_RULE, new FieldMetaData("orderFullDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, OrderFullDiscountRuleTO.class)));
        tmpMap.put(_Fields.GOODS_NTH_REDUCE_RULE, new FieldMetaData("goodsNthReduceRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsNthReduceRuleTO.class)));
        tmpMap.put(_Fields.GOODS_NTH_SPECIAL_RULE, new FieldMetaData("goodsNthSpecialRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsNthSpecialRuleTO.class)));
        tmpMap.put(_Fields.GOODS_PACKAGE_REDUCE_RULE, new FieldMetaData("goodsPackageReduceRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsPackageReduceRuleTO.class)));
        tmpMap.put(_Fields.GOODS_PACKAGE_DISCOUNT_RULE, new FieldMetaData("goodsPackageDiscountRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsPackageDiscountRuleTO.class)));
        tmpMap.put(_Fields.GOODS_PACKAGE_SPECIAL_RULE, new FieldMetaData("goodsPackageSpecialRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsPackageSpecialRuleTO.class)));
        tmpMap.put(_Fields.GOODS_FULL_SPECIAL_RULE, new FieldMetaData("goodsFullSpecialRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsFullSpecialRuleTO.class)));
        tmpMap.put(_Fields.ORDER_FULL_GOODS_REDUCE_RULE, new FieldMetaData("orderFullGoodsReduceRule", (byte) 2,
                new StructMetaData((byte) 12, OrderFullGoodsReduceRuleTO.class)));
        // createdTime, modifiedTime, creator and modifier are all 64-bit integers and all
        // optional.
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.GOODS_BUY_SINGLE_FREE_RULE, new FieldMetaData("goodsBuySingleFreeRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsBuySingleFreeRuleTO.class)));
        tmpMap.put(_Fields.CAMPAIGN_LIMIT_TO, new FieldMetaData("campaignLimitTO", (byte) 2,
                new StructMetaData((byte) 12, CampaignLimitTO.class)));
        tmpMap.put(_Fields.EXTEND_FIELDS, new FieldMetaData("extendFields", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, CampaignExtendFieldTO.class))));
        tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GOODS_ORIGINAL_PRICE_ADDITION_RULE, new FieldMetaData("goodsOriginalPriceAdditionRule", (byte) 2,
                new StructMetaData((byte) 12, GoodsOriginalPriceAdditionRuleTO.class)));
        // Label group ids are 64-bit, unlike channelList, whose elements are 32-bit.
        tmpMap.put(_Fields.LABEL_GROUP_IDS, new FieldMetaData("labelGroupIds", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.CUSTOM_CODE, new FieldMetaData("customCode", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COMMON_CAMPAIGN_RULE, new FieldMetaData("commonCampaignRule", (byte) 2,
                new StructMetaData((byte) 12, CommonCampaignRuleTO.class)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HQ_CAMPAIGN_STATUS, new FieldMetaData("hqCampaignStatus", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // tmpMap is never exposed elsewhere. Wrapping it leaves the published map fixed after
        // initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's field metadata with the Thrift library, keyed by class, so
        // generic code can look it up without an instance. It runs after metaDataMap is assigned,
        // so the registered map is already complete.
        FieldMetaData.addStructMetaDataMap(StoreCampaignTO.class, metaDataMap);
    }
}
