package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 门店营销活动信息
 */
@SuppressWarnings("all") public class StoreCampaignTO  implements Serializable, Cloneable, TBase<StoreCampaignTO,StoreCampaignTO._Fields>{
/**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  @SuppressWarnings("all") public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the numeric field id that goes on the wire with the field's name. Peers
     * match fields by id, so changing an existing id makes them read the value as a different
     * field or skip it.
     */
    TENANT_ID((short)1, "tenantId"),
    ORG_ID((short)2, "orgId"),
    CAMPAIGN_ID((short)3, "campaignId"),
    STATUS((short)4, "status"),
    TITLE((short)5, "title"),
    TYPE((short)6, "type"),
    PERIOD_LIMITED((short)7, "periodLimited"),
    START_DATE((short)8, "startDate"),
    END_DATE((short)9, "endDate"),
    /**
     * 活动时间段限制
     */
    TIME_LIMIT((short)10, "timeLimit"),
    /**
     * 活动渠道限制
     */
    CHANNEL_LIST((short)11, "channelList"),
    /**
     * 用户群限制
     */
    CROWD_LIMIT((short)12, "crowdLimit"),
    /**
     * 门店限购限制
     */
    PURCHASE_LIMIT((short)13, "purchaseLimit"),
    /**
     * 是否自动生效
     */
    AUTO_EFFECTED((short)14, "autoEffected"),
    /**
     * 地区适用限制
     */
    POI_REGION_LIMIT_LIST((short)15, "poiRegionLimitList"),
    CAMPAIGN_EXECUTION((short)16, "campaignExecution"),
    CAMPAIGN_SHARED_RELATION_LIMIT((short)17, "campaignSharedRelationLimit"),
    POI_ROLE_LIMIT_LIST((short)18, "poiRoleLimitList"),
    DISCOUNT_GOODS_CONDITION_LIST_JSON((short)19, "discountGoodsConditionListJson"),
    DISPLAY_CONFIG_TO((short)20, "displayConfigTO"),
    /**
     * 展示等级
     */
    DISPLAY_RANK((short)21, "displayRank"),
    DATE_TYPE((short)22, "dateType"),
    SOURCE_PLAT_FORM((short)23, "sourcePlatForm"),
    /**
     * The ids jump from 23 to 51. Ids 24 to 50 belong to no field here, and findByThriftId returns
     * null for them.
     */
    ORDER_DISCOUNT_RULE((short)51, "orderDiscountRule"),
    ORDER_MULTI_DISCOUNT_RULE((short)52, "orderMultiDiscountRule"),
    ORDER_FULL_REDUCE_RULE((short)53, "orderFullReduceRule"),
    ORDER_FULL_FREE_RULE((short)54, "orderFullFreeRule"),
    ORDER_FULL_ADDITION_RULE((short)55, "orderFullAdditionRule"),
    GOODS_SPECIAL_RULE((short)56, "goodsSpecialRule"),
    GOODS_NTH_DISCOUNT_RULE((short)57, "goodsNthDiscountRule"),
    GOODS_BUY_FREE_RULE((short)58, "goodsBuyFreeRule"),
    GOODS_BUY_ADDITION_RULE((short)59, "goodsBuyAdditionRule"),
    GOODS_DISCOUNT_RULE((short)60, "goodsDiscountRule"),
    ORDER_FULL_DISCOUNT_RULE((short)61, "orderFullDiscountRule"),
    GOODS_NTH_REDUCE_RULE((short)62, "goodsNthReduceRule"),
    GOODS_NTH_SPECIAL_RULE((short)63, "goodsNthSpecialRule"),
    GOODS_PACKAGE_REDUCE_RULE((short)64, "goodsPackageReduceRule"),
    GOODS_PACKAGE_DISCOUNT_RULE((short)65, "goodsPackageDiscountRule"),
    GOODS_PACKAGE_SPECIAL_RULE((short)66, "goodsPackageSpecialRule"),
    GOODS_FULL_SPECIAL_RULE((short)67, "goodsFullSpecialRule"),
    ORDER_FULL_GOODS_REDUCE_RULE((short)68, "orderFullGoodsReduceRule"),
    CREATED_TIME((short)69, "createdTime"),
    MODIFIED_TIME((short)70, "modifiedTime"),
    CREATOR((short)71, "creator"),
    MODIFIER((short)72, "modifier"),
    GOODS_BUY_SINGLE_FREE_RULE((short)73, "goodsBuySingleFreeRule"),
    CAMPAIGN_LIMIT_TO((short)74, "campaignLimitTO"),
    EXTEND_FIELDS((short)75, "extendFields"),
    REMARK((short)76, "remark"),
    GOODS_ORIGINAL_PRICE_ADDITION_RULE((short)77, "goodsOriginalPriceAdditionRule"),
    /**
     * 标签组id列表
     */
    LABEL_GROUP_IDS((short)78, "labelGroupIds"),
    CUSTOM_CODE((short)79, "customCode"),
    COMMON_CAMPAIGN_RULE((short)80, "commonCampaignRule"),
    /**
     * The ids jump again, from 80 to 101. Ids 81 to 100 resolve to no field.
     */
    POI_ID((short)101, "poiId"),
    SOURCE((short)102, "source"),
    HQ_CAMPAIGN_STATUS((short)103, "hqCampaignStatus");

    /**
     * This maps the camelCase field name to its constant. The static block below fills it once,
     * when the enum class loads, and it is only read after that.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Every constant is added under its own name. If two constants shared a name, the later one
      // would replace the earlier one in the map.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // This switch must list exactly the ids declared above. A new constant without a case here
      // can never be found by its id.
      switch(fieldId) {
        case 1: // TENANT_ID
          return TENANT_ID;
        case 2: // ORG_ID
          return ORG_ID;
        case 3: // CAMPAIGN_ID
          return CAMPAIGN_ID;
        case 4: // STATUS
          return STATUS;
        case 5: // TITLE
          return TITLE;
        case 6: // TYPE
          return TYPE;
        case 7: // PERIOD_LIMITED
          return PERIOD_LIMITED;
        case 8: // START_DATE
          return START_DATE;
        case 9: // END_DATE
          return END_DATE;
        case 10: // TIME_LIMIT
          return TIME_LIMIT;
        case 11: // CHANNEL_LIST
          return CHANNEL_LIST;
        case 12: // CROWD_LIMIT
          return CROWD_LIMIT;
        case 13: // PURCHASE_LIMIT
          return PURCHASE_LIMIT;
        case 14: // AUTO_EFFECTED
          return AUTO_EFFECTED;
        case 15: // POI_REGION_LIMIT_LIST
          return POI_REGION_LIMIT_LIST;
        case 16: // CAMPAIGN_EXECUTION
          return CAMPAIGN_EXECUTION;
        case 17: // CAMPAIGN_SHARED_RELATION_LIMIT
          return CAMPAIGN_SHARED_RELATION_LIMIT;
        case 18: // POI_ROLE_LIMIT_LIST
          return POI_ROLE_LIMIT_LIST;
        case 19: // DISCOUNT_GOODS_CONDITION_LIST_JSON
          return DISCOUNT_GOODS_CONDITION_LIST_JSON;
        case 20: // DISPLAY_CONFIG_TO
          return DISPLAY_CONFIG_TO;
        case 21: // DISPLAY_RANK
          return DISPLAY_RANK;
        case 22: // DATE_TYPE
          return DATE_TYPE;
        case 23: // SOURCE_PLAT_FORM
          return SOURCE_PLAT_FORM;
        case 51: // ORDER_DISCOUNT_RULE
          return ORDER_DISCOUNT_RULE;
        case 52: // ORDER_MULTI_DISCOUNT_RULE
          return ORDER_MULTI_DISCOUNT_RULE;
        case 53: // ORDER_FULL_REDUCE_RULE
          return ORDER_FULL_REDUCE_RULE;
        case 54: // ORDER_FULL_FREE_RULE
          return ORDER_FULL_FREE_RULE;
        case 55: // ORDER_FULL_ADDITION_RULE
          return ORDER_FULL_ADDITION_RULE;
        case 56: // GOODS_SPECIAL_RULE
          return GOODS_SPECIAL_RULE;
        case 57: // GOODS_NTH_DISCOUNT_RULE
          return GOODS_NTH_DISCOUNT_RULE;
        case 58: // GOODS_BUY_FREE_RULE
          return GOODS_BUY_FREE_RULE;
        case 59: // GOODS_BUY_ADDITION_RULE
          return GOODS_BUY_ADDITION_RULE;
        case 60: // GOODS_DISCOUNT_RULE
          return GOODS_DISCOUNT_RULE;
        case 61: // ORDER_FULL_DISCOUNT_RULE
          return ORDER_FULL_DISCOUNT_RULE;
        case 62: // GOODS_NTH_REDUCE_RULE
          return GOODS_NTH_REDUCE_RULE;
        case 63: // GOODS_NTH_SPECIAL_RULE
          return GOODS_NTH_SPECIAL_RULE;
        case 64: // GOODS_PACKAGE_REDUCE_RULE
          return GOODS_PACKAGE_REDUCE_RULE;
        case 65: // GOODS_PACKAGE_DISCOUNT_RULE
          return GOODS_PACKAGE_DISCOUNT_RULE;
        case 66: // GOODS_PACKAGE_SPECIAL_RULE
          return GOODS_PACKAGE_SPECIAL_RULE;
        case 67: // GOODS_FULL_SPECIAL_RULE
          return GOODS_FULL_SPECIAL_RULE;
        case 68: // ORDER_FULL_GOODS_REDUCE_RULE
          return ORDER_FULL_GOODS_REDUCE_RULE;
        case 69: // CREATED_TIME
          return CREATED_TIME;
        case 70: // MODIFIED_TIME
          return MODIFIED_TIME;
        case 71: // CREATOR
          return CREATOR;
        case 72: // MODIFIER
          return MODIFIER;
        case 73: // GOODS_BUY_SINGLE_FREE_RULE
          return GOODS_BUY_SINGLE_FREE_RULE;
        case 74: // CAMPAIGN_LIMIT_TO
          return CAMPAIGN_LIMIT_TO;
        case 75: // EXTEND_FIELDS
          return EXTEND_FIELDS;
        case 76: // REMARK
          return REMARK;
        case 77: // GOODS_ORIGINAL_PRICE_ADDITION_RULE
          return GOODS_ORIGINAL_PRICE_ADDITION_RULE;
        case 78: // LABEL_GROUP_IDS
          return LABEL_GROUP_IDS;
        case 79: // CUSTOM_CODE
          return CUSTOM_CODE;
        case 80: // COMMON_CAMPAIGN_RULE
          return COMMON_CAMPAIGN_RULE;
        case 101: // POI_ID
          return POI_ID;
        case 102: // SOURCE
          return SOURCE;
        case 103: // HQ_CAMPAIGN_STATUS
          return HQ_CAMPAIGN_STATUS;
        // An unknown id gives null rather than an exception. Callers can then skip a field this
        // struct does not declare.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // An id with no constant is rejected here. For example, 24 gives "Field 24 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // The lookup is case-sensitive and must use the declared spelling. "tenantId" finds
      // TENANT_ID, but "TENANT_ID" or an unknown name gives null.
      return byName.get(name);
    }

    /**
     * The id is a short, as the TFieldIdEnum contract requires. Every id used here fits well
     * inside that range.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  private static class StoreCampaignTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public StoreCampaignTOStandardScheme getScheme() {
      // Each call returns a new scheme instance, so no scheme object is shared between callers.
      return new StoreCampaignTOStandardScheme();
    }
  }

}
