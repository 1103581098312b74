/*
 * Holds one store campaign as a Thrift struct of 56 numbered fields: nine required, 47 optional.
 * It converts the struct to and from the wire through two schemes, chosen by the protocol in use.
 * Reference fields count as present when non-null. The 17 primitive fields each keep a presence
 * bit in one shared BitSet, which every setter, unsetter, copy, comparison, read and write
 * consults. The standard scheme writes id-tagged fields and checks the required ones after
 * reading. The tuple scheme writes the nine required fields untagged, then a 47-bit presence map,
 * then only the optional fields that are present.
 */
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
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable and nothing here synchronises access: each setter writes a public field
 * and, for primitives, flips a bit, so threads sharing one instance must coordinate among
 * themselves. The field list is repeated in many switches and sequences: the _Fields enum, the
 * metadata map, reflective get/set, isSet, equals, compareTo, toString, the copy constructor,
 * clear and both schemes. Adding or renumbering a field therefore means editing every one of those
 * places in step.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

    /**
     * These constants name the bit index in __isset_bit_vector for each primitive field. They run
     * from 0 to 16 in the order the fields are declared, though they are listed alphabetically
     * here. The accessors below pass the same numbers as literals, for example 6 for autoEffected
     * and 16 for hqCampaignStatus. Any renumbering must change the literal in the getter, setter,
     * unsetter and flag method together, or two fields will share a bit.
     */
    private static final int __AUTOEFFECTED_ISSET_ID = 6;
    private static final int __CAMPAIGNID_ISSET_ID = 2;
    private static final int __CREATEDTIME_ISSET_ID = 10;
    private static final int __CREATOR_ISSET_ID = 12;
    private static final int __DATETYPE_ISSET_ID = 8;
    private static final int __DISPLAYRANK_ISSET_ID = 7;
    private static final int __HQCAMPAIGNSTATUS_ISSET_ID = 16;
    private static final int __MODIFIEDTIME_ISSET_ID = 11;
    private static final int __MODIFIER_ISSET_ID = 13;
    private static final int __ORGID_ISSET_ID = 1;
    private static final int __PERIODLIMITED_ISSET_ID = 5;
    private static final int __POIID_ISSET_ID = 14;
    private static final int __SOURCEPLATFORM_ISSET_ID = 9;
    private static final int __SOURCE_ISSET_ID = 15;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 4;
    /**
     * Passed to writeStructBegin by the standard write. Only the name is carried; the field layout
     * comes from the descriptors below.
     */
    private static final TStruct STRUCT_DESC = new TStruct("StoreCampaignTO");
    /**
     * Each descriptor pairs a field name with its wire type code and numeric id. The standard
     * write sends the type and id ahead of each value, and the standard read matches incoming ids
     * against the same numbers in its switch. Once peers exchange this struct, an id must never be
     * reused for a different field. The type codes follow TType: 2 is bool, 8 i32, 10 i64, 11
     * string, 12 struct and 15 list.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 8, (short) 2);
    private static final TField CAMPAIGN_ID_FIELD_DESC = new TField("campaignId", (byte) 10, (short) 3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 4);
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 5);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 6);
    private static final TField PERIOD_LIMITED_FIELD_DESC = new TField("periodLimited", (byte) 2, (short) 7);
    private static final TField START_DATE_FIELD_DESC = new TField("startDate", (byte) 11, (short) 8);
    private static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte) 11, (short) 9);
    private static final TField TIME_LIMIT_FIELD_DESC = new TField("timeLimit", (byte) 12, (short) 10);
    private static final TField CHANNEL_LIST_FIELD_DESC = new TField("channelList", (byte) 15, (short) 11);
    private static final TField CROWD_LIMIT_FIELD_DESC = new TField("crowdLimit", (byte) 12, (short) 12);
    private static final TField PURCHASE_LIMIT_FIELD_DESC = new TField("purchaseLimit", (byte) 12, (short) 13);
    private static final TField AUTO_EFFECTED_FIELD_DESC = new TField("autoEffected", (byte) 2, (short) 14);
    private static final TField POI_REGION_LIMIT_LIST_FIELD_DESC = new TField("poiRegionLimitList", (byte) 15, (short) 15);
    private static final TField CAMPAIGN_EXECUTION_FIELD_DESC = new TField("campaignExecution", (byte) 12, (short) 16);
    /**
     * Ids need not be contiguous. They run from 1 to 23 here, jump to 51 for the rule block and
     * jump again to 101 near the end. The read switch has no cases for the gaps, so an incoming
     * field with such an id is skipped like any other unknown field.
     */
    private static final TField CAMPAIGN_SHARED_RELATION_LIMIT_FIELD_DESC = new TField("campaignSharedRelationLimit", (byte) 15,
            (short) 17);
    private static final TField POI_ROLE_LIMIT_LIST_FIELD_DESC = new TField("poiRoleLimitList", (byte) 15, (short) 18);
    private static final TField DISCOUNT_GOODS_CONDITION_LIST_JSON_FIELD_DESC = new TField("discountGoodsConditionListJson",
            (byte) 11, (short) 19);
    private static final TField DISPLAY_CONFIG_TO_FIELD_DESC = new TField("displayConfigTO", (byte) 12, (short) 20);
    private static final TField DISPLAY_RANK_FIELD_DESC = new TField("displayRank", (byte) 8, (short) 21);
    private static final TField DATE_TYPE_FIELD_DESC = new TField("dateType", (byte) 8, (short) 22);
    private static final TField SOURCE_PLAT_FORM_FIELD_DESC = new TField("sourcePlatForm", (byte) 8, (short) 23);
    /**
     * Ids 51 to 68, plus 73, 77 and 80, each hold a separate optional rule struct. Nothing in this
     * class makes them exclusive, so one instance can carry several rule fields at once, and each
     * one is copied, compared and written independently.
     */
    private static final TField ORDER_DISCOUNT_RULE_FIELD_DESC = new TField("orderDiscountRule", (byte) 12, (short) 51);
    private static final TField ORDER_MULTI_DISCOUNT_RULE_FIELD_DESC = new TField("orderMultiDiscountRule", (byte) 12, (short) 52);
    private static final TField ORDER_FULL_REDUCE_RULE_FIELD_DESC = new TField("orderFullReduceRule", (byte) 12, (short) 53);
    private static final TField ORDER_FULL_FREE_RULE_FIELD_DESC = new TField("orderFullFreeRule", (byte) 12, (short) 54);
    private static final TField ORDER_FULL_ADDITION_RULE_FIELD_DESC = new TField("orderFullAdditionRule", (byte) 12, (short) 55);
    private static final TField GOODS_SPECIAL_RULE_FIELD_DESC = new TField("goodsSpecialRule", (byte) 12, (short) 56);
    private static final TField GOODS_NTH_DISCOUNT_RULE_FIELD_DESC = new TField("goodsNthDiscountRule", (byte) 12, (short) 57);
    private static final TField GOODS_BUY_FREE_RULE_FIELD_DESC = new TField("goodsBuyFreeRule", (byte) 12, (short) 58);
    private static final TField GOODS_BUY_ADDITION_RULE_FIELD_DESC = new TField("goodsBuyAdditionRule", (byte) 12, (short) 59);
    private static final TField GOODS_DISCOUNT_RULE_FIELD_DESC = new TField("goodsDiscountRule", (byte) 12, (short) 60);
    private static final TField ORDER_FULL_DISCOUNT_RULE_FIELD_DESC = new TField("orderFullDiscountRule", (byte) 12, (short) 61);
    private static final TField GOODS_NTH_REDUCE_RULE_FIELD_DESC = new TField("goodsNthReduceRule", (byte) 12, (short) 62);
    private static final TField GOODS_NTH_SPECIAL_RULE_FIELD_DESC = new TField("goodsNthSpecialRule", (byte) 12, (short) 63);
    private static final TField GOODS_PACKAGE_REDUCE_RULE_FIELD_DESC = new TField("goodsPackageReduceRule", (byte) 12, (short) 64);
    private static final TField GOODS_PACKAGE_DISCOUNT_RULE_FIELD_DESC = new TField("goodsPackageDiscountRule", (byte) 12,
            (short) 65);
    private static final TField GOODS_PACKAGE_SPECIAL_RULE_FIELD_DESC = new TField("goodsPackageSpecialRule", (byte) 12,
            (short) 66);
    private static final TField GOODS_FULL_SPECIAL_RULE_FIELD_DESC = new TField("goodsFullSpecialRule", (byte) 12, (short) 67);
    private static final TField ORDER_FULL_GOODS_REDUCE_RULE_FIELD_DESC = new TField("orderFullGoodsReduceRule", (byte) 12,
            (short) 68);
    /**
     * createdTime, modifiedTime, creator and modifier are all i64 values with type code 10. They
     * use ids 69 to 72 and presence bits 10 to 13.
     */
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 69);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) 10, (short) 70);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 10, (short) 71);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 10, (short) 72);
    private static final TField GOODS_BUY_SINGLE_FREE_RULE_FIELD_DESC = new TField("goodsBuySingleFreeRule", (byte) 12,
            (short) 73);
    private static final TField CAMPAIGN_LIMIT_TO_FIELD_DESC = new TField("campaignLimitTO", (byte) 12, (short) 74);
    private static final TField EXTEND_FIELDS_FIELD_DESC = new TField("extendFields", (byte) 15, (short) 75);
    private static final TField REMARK_FIELD_DESC = new TField("remark", (byte) 11, (short) 76);
    private static final TField GOODS_ORIGINAL_PRICE_ADDITION_RULE_FIELD_DESC = new TField("goodsOriginalPriceAdditionRule",
            (byte) 12, (short) 77);
    private static final TField LABEL_GROUP_IDS_FIELD_DESC = new TField("labelGroupIds", (byte) 15, (short) 78);
    private static final TField CUSTOM_CODE_FIELD_DESC = new TField("customCode", (byte) 11, (short) 79);
    private static final TField COMMON_CAMPAIGN_RULE_FIELD_DESC = new TField("commonCampaignRule", (byte) 12, (short) 80);
    /**
     * The last three ids, 101 to 103, are optional i32 fields. They use presence bits 14, 15 and
     * 16 and tuple-bitmap positions 44, 45 and 46.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 101);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 102);
    private static final TField HQ_CAMPAIGN_STATUS_FIELD_DESC = new TField("hqCampaignStatus", (byte) 8, (short) 103);
    /**
     * Maps a scheme class to the factory that builds its reader/writer. The static block fills it
     * once with two entries, keyed by StandardScheme and TupleScheme. read and write look it up
     * with protocol.getScheme(). A protocol that reports any other scheme class gets null from the
     * map, so the call fails with a NullPointerException instead of reading or writing.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
    * 商家id
    */
    public int tenantId; // required
    /**
    * 组织id
    */
    public int orgId; // required
    /**
    * 会销id
    */
    public long campaignId; // required
    /**
    * 会销活动状态
    */
    public int status; // required
    /**
    * 会销活动名称
    */
    public String title; // required
    /**
    * 营销活动类型
    */
    public int type; // required
    /**
    * 是否周期限定
    */
    public boolean periodLimited; // required
    /**
    * 可用周期
    */
    public CampaignTimeLimitTO timeLimit; // required
    /**
    * 渠道信息列表
    */
    public List<Integer> channelList; // required
    /**
    * 活动开始时间
    */
    public String startDate; // optional
    /**
    * 活动结束时间
    */
    public String endDate; // optional
    /**
    * 人群限制
    */
    public CampaignCrowdLimitTO crowdLimit; // optional
    /**
    * 购买限制
    */
    public PurchaseLimitTO purchaseLimit; // optional
    /**
     * Optional boolean with presence bit 6. False is both the default and a real value, so only
     * isSetAutoEffected tells an explicit false from absence. Both schemes put it on the wire only
     * when the bit is set.
     */
    public boolean autoEffected; // optional
    /**
     * Optional list of structs. Null means absent, while an empty list counts as present and both
     * schemes write it as a zero-length list. The deep copy rebuilds every element with
     * PoiRegionLimitTO's copy constructor.
     */
    public List<PoiRegionLimitTO> poiRegionLimitList; // optional
    /**
     * Optional struct held by reference and present whenever non-null. The deep copy constructor
     * replaces it with a new CampaignExecutionTO built from the original, instead of sharing the
     * object.
     */
    public CampaignExecutionTO campaignExecution; // optional
    /**
    * 活动共享关系
    */
    public List<CampaignSharedRelationTO> campaignSharedRelationLimit; // optional
    /**
    * 限定门店角色
    */
    public List<PoiRoleLimitTO> poiRoleLimitList; // optional
    /**
     * Optional string that is carried and stored as given. This class never parses it, so any JSON
     * inside is opaque here, and equals and compareTo treat it as plain text.
     */
    public String discountGoodsConditionListJson; // optional
    /**
    * 展示配置
    */
    public DisplayConfigTO displayConfigTO; // optional
    /**
    * 渲染排名
    */
    public int displayRank; // optional
    /**
     * Optional i32 with presence bit 8. When unset, getDateType still returns 0 or the last value
     * assigned, so only isSetDateType tells a real 0 from absence.
     */
    public int dateType; // optional
    /**
    * 会销来源
    */
    public int sourcePlatForm; // optional
    /**
    * 交易折扣规则
    */
    public OrderDiscountRuleTO orderDiscountRule; // optional
    /**
    * 交易多件折扣规则
    */
    public OrderMultiDiscountRuleTO orderMultiDiscountRule; // optional
    /**
    * 交易满减规则
    */
    public OrderFullReduceRuleTO orderFullReduceRule; // optional
    /**
    * 交易满免
    */
    public OrderFullFreeRuleTO orderFullFreeRule; // optional
    /**
    * 交易满金额加菜
    */
    public OrderFullAdditionRuleTO orderFullAdditionRule; // optional
    /**
    * 商品特价
    */
    public GoodsSpecialRuleTO goodsSpecialRule; // optional
    /**
    * 商品第N件折扣
    */
    public GoodsNthDiscountRuleTO goodsNthDiscountRule; // optional
    /**
    * 商品购买免（N）送（M）
    */
    public GoodsBuyFreeRuleTO goodsBuyFreeRule; // optional
    /**
    * 商品购N加M优惠M
    */
    public GoodsBuyAdditionRuleTO goodsBuyAdditionRule; // optional
    /**
    * 商品打折
    */
    public GoodsDiscountRuleTO goodsDiscountRule; // optional
    /**
    * 交易满折扣规则
    */
    public OrderFullDiscountRuleTO orderFullDiscountRule; // optional
    /**
    * 商品第N件减价
    */
    public GoodsNthReduceRuleTO goodsNthReduceRule; // optional
    /**
    * 商品第N件特价
    */
    public GoodsNthSpecialRuleTO goodsNthSpecialRule; // optional
    /**
    * 商品组合套餐减
    */
    public GoodsPackageReduceRuleTO goodsPackageReduceRule; // optional
    /**
    * 商品组合套餐折
    */
    public GoodsPackageDiscountRuleTO goodsPackageDiscountRule; // optional
    /**
    * 商品组合套餐特价
    */
    public GoodsPackageSpecialRuleTO goodsPackageSpecialRule; // optional
    /**
    * 商品满金额特价
    */
    public GoodsFullSpecialRuleTO goodsFullSpecialRule; // optional
    /**
    * 交易满商品减规则
    */
    public OrderFullGoodsReduceRuleTO orderFullGoodsReduceRule; // optional
    /**
    * 创建时间
    */
    public long createdTime; // optional
    /**
    * 修改时间
    */
    public long modifiedTime; // optional
    /**
    * 创建者
    */
    public long creator; // optional
    /**
    * 修改者
    */
    public long modifier; // optional
    /**
    * 商品购N 赠送M
    */
    public GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule; // optional
    /**
    * 各种限制条件
    */
    public CampaignLimitTO campaignLimitTO; // optional
    /**
    * 扩展字段
    */
    public List<CampaignExtendFieldTO> extendFields; // optional
    /**
    * 备注
    */
    public String remark; // optional
    /**
    * 菜品加价
    */
    public GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule; // optional
    /**
    * 标签组ID列表
    */
    public List<Long> labelGroupIds; // optional
    /**
    * 活动外部code
    */
    public String customCode; // optional
    /**
    * 通用活动规则
    */
    public CommonCampaignRuleTO commonCampaignRule; // optional
    /**
    * 门店id
    */
    public int poiId; // optional
    /**
     * Optional i32 with presence bit 15, wire id 102 and tuple bit 45. It is separate from
     * sourcePlatForm (id 23, presence bit 9): the two are stored, compared and serialised
     * independently.
     */
    public int source; // optional
    /**
    * 总部会销状态
    */
    public int hqCampaignStatus; // optional

    /**
     * Unmodifiable map from each field constant to its name, requirement level and value type. The
     * static block fills it and also registers it with FieldMetaData under this class, so generic
     * Thrift tooling can look up the field layout by class without reflection.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Presence bits for the 17 primitive fields; reference fields use null instead. The typed
     * setters raise a bit and the unsetters clear it without touching the value. Code that assigns
     * a public field directly, such as tenantId = 5, leaves isSetTenantId false. A standard write
     * then still sends tenantId, since it is required, but it omits an optional primitive such as
     * poiId that was assigned this way.
     */
    private BitSet __isset_bit_vector = new BitSet(17);

    /**
     * Lists the 47 optional fields in the same order as bit positions 0 to 46 of the tuple
     * scheme's presence map. startDate is position 0, endDate 1, autoEffected 4, createdTime 32
     * and hqCampaignStatus 46. Note that these positions differ from the presence-bit numbers in
     * __isset_bit_vector.
     */
    private _Fields[] optionals = {_Fields.START_DATE, _Fields.END_DATE, _Fields.CROWD_LIMIT, _Fields.PURCHASE_LIMIT,
            _Fields.AUTO_EFFECTED, _Fields.POI_REGION_LIMIT_LIST, _Fields.CAMPAIGN_EXECUTION,
            _Fields.CAMPAIGN_SHARED_RELATION_LIMIT, _Fields.POI_ROLE_LIMIT_LIST,
            _Fields.DISCOUNT_GOODS_CONDITION_LIST_JSON, _Fields.DISPLAY_CONFIG_TO, _Fields.DISPLAY_RANK,
            _Fields.DATE_TYPE, _Fields.SOURCE_PLAT_FORM, _Fields.ORDER_DISCOUNT_RULE, _Fields.ORDER_MULTI_DISCOUNT_RULE,
            _Fields.ORDER_FULL_REDUCE_RULE, _Fields.ORDER_FULL_FREE_RULE, _Fields.ORDER_FULL_ADDITION_RULE,
            _Fields.GOODS_SPECIAL_RULE, _Fields.GOODS_NTH_DISCOUNT_RULE, _Fields.GOODS_BUY_FREE_RULE,
            _Fields.GOODS_BUY_ADDITION_RULE, _Fields.GOODS_DISCOUNT_RULE, _Fields.ORDER_FULL_DISCOUNT_RULE,
            _Fields.GOODS_NTH_REDUCE_RULE, _Fields.GOODS_NTH_SPECIAL_RULE, _Fields.GOODS_PACKAGE_REDUCE_RULE,
            _Fields.GOODS_PACKAGE_DISCOUNT_RULE, _Fields.GOODS_PACKAGE_SPECIAL_RULE, _Fields.GOODS_FULL_SPECIAL_RULE,
            _Fields.ORDER_FULL_GOODS_REDUCE_RULE, _Fields.CREATED_TIME, _Fields.MODIFIED_TIME, _Fields.CREATOR,
            _Fields.MODIFIER, _Fields.GOODS_BUY_SINGLE_FREE_RULE, _Fields.CAMPAIGN_LIMIT_TO, _Fields.EXTEND_FIELDS,
            _Fields.REMARK, _Fields.GOODS_ORIGINAL_PRICE_ADDITION_RULE, _Fields.LABEL_GROUP_IDS, _Fields.CUSTOM_CODE,
            _Fields.COMMON_CAMPAIGN_RULE, _Fields.POI_ID, _Fields.SOURCE, _Fields.HQ_CAMPAIGN_STATUS};

    /**
     * Leaves every field at its Java default with all presence bits clear, so all nine required
     * fields start absent. validate, and therefore a standard write, throws until title, timeLimit
     * and channelList are set. A standard read only succeeds when the stream supplies all nine
     * required fields.
     */
    public StoreCampaignTO() {
    }

    /**
     * Builds a new standard scheme object on every getScheme call. read and write call getScheme
     * each time they run, and the scheme class has no fields, so nothing is shared or retained
     * between calls.
     */
    private static class StoreCampaignTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public StoreCampaignTOStandardScheme getScheme() {
            return new StoreCampaignTOStandardScheme();
        }
    }

    /**
     * Counterpart of the standard factory for the tuple encoding. It is selected when the protocol
     * reports TupleScheme, which is the case for TTupleProtocol. That encoding relies on both
     * sides agreeing on the field order rather than on ids.
     */
    private static class StoreCampaignTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public StoreCampaignTOTupleScheme getScheme() {
            return new StoreCampaignTOTupleScheme();
        }
    }

    // Field metadata: requirement 1 = required, 2 = optional; value types are Thrift type codes
    static {
        // Registration runs once, during class initialisation, before any instance can be read or
        // written. The lookups in read and write therefore always see both factories.
        schemes.put(StandardScheme.class, new StoreCampaignTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StoreCampaignTOTupleSchemeFactory());
        // An EnumMap keeps its entries in _Fields declaration order, which is also ascending id
        // order here. The nine entries with requirement 1 are ids 1 to 7, 10 and 11. These are the
        // same fields the standard read insists on and the tuple scheme writes without a presence
        // bit.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CAMPAIGN_ID, new FieldMetaData("campaignId", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PERIOD_LIMITED, new FieldMetaData("periodLimited", (byte) 1,
                new FieldValueMetaData((byte) 2)));
        // startDate and endDate are the only optional fields between the required ones, so the
        // requirement column here runs 1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1.
        tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // Struct-valued fields use StructMetaData, which also names the nested class. Tooling
        // walking this map can therefore descend into CampaignTimeLimitTO's own registered
        // metadata.
        tmpMap.put(_Fields.TIME_LIMIT, new FieldMetaData("timeLimit", (byte) 1,
                new StructMetaData((byte) 12, CampaignTimeLimitTO.class)));
        // List fields nest a ListMetaData whose inner entry gives the element type, i32 here.
        // Tooling can therefore see List<Integer> from this map alone.
        tmpMap.put(_Fields.CHANNEL_LIST, new FieldMetaData("channelList", (byte) 1,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.CROWD_LIMIT, new FieldMetaData("crowdLimit", (byte) 2,
                new StructMetaData((byte) 12, CampaignCrowdLimitTO.class)));
        tmpMap.put(_Fields.PURCHASE_LIMIT, new FieldMetaData("purchaseLimit", (byte) 2,
                new StructMetaData((byte) 12, PurchaseLimitTO.class)));
        tmpMap.put(_Fields.AUTO_EFFECTED, new FieldMetaData("autoEffected", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        // A list of structs nests StructMetaData inside ListMetaData, naming PoiRegionLimitTO as
        // the element class.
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
        // The JSON field is described only as a string, type 11; the metadata says nothing about
        // what the text contains.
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
        // The four audit-style i64 fields are all optional, so the metadata does not require a
        // creator or any timestamps.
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
        // labelGroupIds is the only list of i64 values, so its element metadata carries type 10
        // rather than 8.
        tmpMap.put(_Fields.LABEL_GROUP_IDS, new FieldMetaData("labelGroupIds", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.CUSTOM_CODE, new FieldMetaData("customCode", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COMMON_CAMPAIGN_RULE, new FieldMetaData("commonCampaignRule", (byte) 2,
                new StructMetaData((byte) 12, CommonCampaignRuleTO.class)));
        // poiId, source and hqCampaignStatus close the map as optional i32 entries, matching their
        // descriptors at ids 101 to 103.
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HQ_CAMPAIGN_STATUS, new FieldMetaData("hqCampaignStatus", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Wrapped as unmodifiable so no caller can change the shared public map; the temporary
        // EnumMap itself is never exposed.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's global registry keyed by this class, where
        // FieldMetaData.getStructMetaDataMap(StoreCampaignTO.class) returns it.
        FieldMetaData.addStructMetaDataMap(StoreCampaignTO.class, metaDataMap);
    }

  /** Performs a deep copy of the given instance. */
  public StoreCampaignTO(StoreCampaignTO other) {
    // The presence bits are copied wholesale first, so each primitive below can be copied
    // unconditionally: both its value and its set or unset state come across. An unset field that
    // still holds an old nonzero value keeps that value in the copy, just as it does in the
    // source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Required primitives are plain value copies; the bits just copied decide whether they count
    // as set.
    this.tenantId = other.tenantId;
    this.orgId = other.orgId;
    this.campaignId = other.campaignId;
    this.status = other.status;
    // Strings are immutable, so the reference is shared rather than duplicated. A null title stays
    // null, which keeps it absent in the copy.
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    this.type = other.type;
    this.periodLimited = other.periodLimited;
    // The optional date strings follow the same rule: shared when present, left null when absent.
    if (other.isSetStartDate()) {
      this.startDate = other.startDate;
    }
    if (other.isSetEndDate()) {
      this.endDate = other.endDate;
    }
    if (other.isSetTimeLimit()) {
      // Nested structs go through their own copy constructors, so later edits to the copy's
      // timeLimit do not reach the source. How deep that copy goes is up to CampaignTimeLimitTO's
      // copy constructor.
      this.timeLimit = new CampaignTimeLimitTO(other.timeLimit);
    }
    if (other.isSetChannelList()) {
      // A new ArrayList receives the same Integer objects. Boxed numbers are immutable, so the
      // result is an independent list in the same order. An empty source list gives an empty list
      // that still counts as set.
      List<Integer> copy = new ArrayList<>();
      for (Integer element : other.channelList) {
        copy.add(element);
      }
      this.channelList = copy;
    }
    if (other.isSetCrowdLimit()) {
      // crowdLimit and purchaseLimit are rebuilt like timeLimit, each through its own copy
      // constructor, and only when present in the source.
      this.crowdLimit = new CampaignCrowdLimitTO(other.crowdLimit);
    }
    if (other.isSetPurchaseLimit()) {
      this.purchaseLimit = new PurchaseLimitTO(other.purchaseLimit);
    }
    this.autoEffected = other.autoEffected;
    if (other.isSetPoiRegionLimitList()) {
      // Each element is rebuilt through its copy constructor, so the two lists share no element
      // objects. Appending in iteration order keeps the original element order, which equals and
      // compareTo depend on.
      List<PoiRegionLimitTO> copy = new ArrayList<>();
      for (PoiRegionLimitTO element : other.poiRegionLimitList) {
        copy.add(new PoiRegionLimitTO(element));
      }
      this.poiRegionLimitList = copy;
    }
    if (other.isSetCampaignExecution()) {
      this.campaignExecution = new CampaignExecutionTO(other.campaignExecution);
    }
    if (other.isSetCampaignSharedRelationLimit()) {
      List<CampaignSharedRelationTO> copy = new ArrayList<>();
      for (CampaignSharedRelationTO element : other.campaignSharedRelationLimit) {
        copy.add(new CampaignSharedRelationTO(element));
      }
      this.campaignSharedRelationLimit = copy;
    }
    if (other.isSetPoiRoleLimitList()) {
      List<PoiRoleLimitTO> copy = new ArrayList<>();
      for (PoiRoleLimitTO element : other.poiRoleLimitList) {
        copy.add(new PoiRoleLimitTO(element));
      }
      this.poiRoleLimitList = copy;
    }
    // The JSON string is shared by reference like the other strings, since its contents cannot
    // change.
    if (other.isSetDiscountGoodsConditionListJson()) {
      this.discountGoodsConditionListJson = other.discountGoodsConditionListJson;
    }
    if (other.isSetDisplayConfigTO()) {
      this.displayConfigTO = new DisplayConfigTO(other.displayConfigTO);
    }
    // displayRank, dateType and sourcePlatForm are copied unconditionally. Whether they count as
    // set was already decided by the bit vector copied at the top.
    this.displayRank = other.displayRank;
    this.dateType = other.dateType;
    this.sourcePlatForm = other.sourcePlatForm;
    // The 18 rule structs with ids 51 to 68 are each copied only when present, through the rule
    // class's own copy constructor, so the copy never aliases a rule object of the source.
    if (other.isSetOrderDiscountRule()) {
      this.orderDiscountRule = new OrderDiscountRuleTO(other.orderDiscountRule);
    }
    if (other.isSetOrderMultiDiscountRule()) {
      this.orderMultiDiscountRule = new OrderMultiDiscountRuleTO(other.orderMultiDiscountRule);
    }
    if (other.isSetOrderFullReduceRule()) {
      this.orderFullReduceRule = new OrderFullReduceRuleTO(other.orderFullReduceRule);
    }
    if (other.isSetOrderFullFreeRule()) {
      this.orderFullFreeRule = new OrderFullFreeRuleTO(other.orderFullFreeRule);
    }
    if (other.isSetOrderFullAdditionRule()) {
      this.orderFullAdditionRule = new OrderFullAdditionRuleTO(other.orderFullAdditionRule);
    }
    if (other.isSetGoodsSpecialRule()) {
      this.goodsSpecialRule = new GoodsSpecialRuleTO(other.goodsSpecialRule);
    }
    if (other.isSetGoodsNthDiscountRule()) {
      this.goodsNthDiscountRule = new GoodsNthDiscountRuleTO(other.goodsNthDiscountRule);
    }
    if (other.isSetGoodsBuyFreeRule()) {
      this.goodsBuyFreeRule = new GoodsBuyFreeRuleTO(other.goodsBuyFreeRule);
    }
    if (other.isSetGoodsBuyAdditionRule()) {
      this.goodsBuyAdditionRule = new GoodsBuyAdditionRuleTO(other.goodsBuyAdditionRule);
    }
    if (other.isSetGoodsDiscountRule()) {
      this.goodsDiscountRule = new GoodsDiscountRuleTO(other.goodsDiscountRule);
    }
    if (other.isSetOrderFullDiscountRule()) {
      this.orderFullDiscountRule = new OrderFullDiscountRuleTO(other.orderFullDiscountRule);
    }
    if (other.isSetGoodsNthReduceRule()) {
      this.goodsNthReduceRule = new GoodsNthReduceRuleTO(other.goodsNthReduceRule);
    }
    if (other.isSetGoodsNthSpecialRule()) {
      this.goodsNthSpecialRule = new GoodsNthSpecialRuleTO(other.goodsNthSpecialRule);
    }
    if (other.isSetGoodsPackageReduceRule()) {
      this.goodsPackageReduceRule = new GoodsPackageReduceRuleTO(other.goodsPackageReduceRule);
    }
    if (other.isSetGoodsPackageDiscountRule()) {
      this.goodsPackageDiscountRule = new GoodsPackageDiscountRuleTO(other.goodsPackageDiscountRule);
    }
    if (other.isSetGoodsPackageSpecialRule()) {
      this.goodsPackageSpecialRule = new GoodsPackageSpecialRuleTO(other.goodsPackageSpecialRule);
    }
    if (other.isSetGoodsFullSpecialRule()) {
      this.goodsFullSpecialRule = new GoodsFullSpecialRuleTO(other.goodsFullSpecialRule);
    }
    if (other.isSetOrderFullGoodsReduceRule()) {
      this.orderFullGoodsReduceRule = new OrderFullGoodsReduceRuleTO(other.orderFullGoodsReduceRule);
    }
    // The four i64 audit fields copy their values directly; their presence state came across with
    // the bit vector.
    this.createdTime = other.createdTime;
    this.modifiedTime = other.modifiedTime;
    this.creator = other.creator;
    this.modifier = other.modifier;
    if (other.isSetGoodsBuySingleFreeRule()) {
      this.goodsBuySingleFreeRule = new GoodsBuySingleFreeRuleTO(other.goodsBuySingleFreeRule);
    }
    if (other.isSetCampaignLimitTO()) {
      this.campaignLimitTO = new CampaignLimitTO(other.campaignLimitTO);
    }
    if (other.isSetExtendFields()) {
      // Extend fields are deep-copied element by element like the limit lists, preserving order
      // and length.
      List<CampaignExtendFieldTO> copy = new ArrayList<>();
      for (CampaignExtendFieldTO element : other.extendFields) {
        copy.add(new CampaignExtendFieldTO(element));
      }
      this.extendFields = copy;
    }
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
    if (other.isSetGoodsOriginalPriceAdditionRule()) {
      this.goodsOriginalPriceAdditionRule = new GoodsOriginalPriceAdditionRuleTO(other.goodsOriginalPriceAdditionRule);
    }
    if (other.isSetLabelGroupIds()) {
      // Boxed Long elements are immutable, so copying the references gives a list that is
      // independent of the source.
      List<Long> copy = new ArrayList<>();
      for (Long element : other.labelGroupIds) {
        copy.add(element);
      }
      this.labelGroupIds = copy;
    }
    if (other.isSetCustomCode()) {
      this.customCode = other.customCode;
    }
    if (other.isSetCommonCampaignRule()) {
      this.commonCampaignRule = new CommonCampaignRuleTO(other.commonCampaignRule);
    }
    // The last three primitives are copied like the others, with presence taken from bits 14 to 16
    // of the copied vector.
    this.poiId = other.poiId;
    this.source = other.source;
    this.hqCampaignStatus = other.hqCampaignStatus;
  }

  /**
   * Takes exactly the nine required fields. The six primitives get their presence bits raised
   * explicitly. title, timeLimit and channelList are stored by reference with no bit, so passing
   * null for any of them leaves it absent and validate will reject the object. The list and struct
   * are not copied, so later changes the caller makes to them show through in this struct.
   */
  public StoreCampaignTO(int tenantId, int orgId, long campaignId, int status, String title, int type,
      boolean periodLimited, CampaignTimeLimitTO timeLimit, List<Integer> channelList) {
    this();
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    this.orgId = orgId;
    setOrgIdIsSet(true);
    this.campaignId = campaignId;
    setCampaignIdIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    // No bit call follows, because a non-null title is itself the presence marker.
    this.title = title;
    this.type = type;
    setTypeIsSet(true);
    this.periodLimited = periodLimited;
    setPeriodLimitedIsSet(true);
    // timeLimit and channelList are kept as the caller's own objects; deepCopy is the way to
    // detach them.
    this.timeLimit = timeLimit;
    this.channelList = channelList;
  }

  /**
   * Delegates to the copy constructor. The result shares only immutable values, strings and boxed
   * numbers, with this object and gets its own nested structs and lists.
   */
  @Override
  public StoreCampaignTO deepCopy() {
    return new StoreCampaignTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg constructor's state. Each of the 17 primitives has its bit
    // cleared and its value zeroed, and each of the 39 references is nulled, so afterwards all 56
    // fields read as absent. validate then fails until title, timeLimit and channelList are set
    // again.
    setTenantIdIsSet(false);
    this.tenantId = 0;
    setOrgIdIsSet(false);
    this.orgId = 0;
    setCampaignIdIsSet(false);
    this.campaignId = 0;
    setStatusIsSet(false);
    this.status = 0;
    // Reference fields need no bit call; null alone makes them absent.
    this.title = null;
    setTypeIsSet(false);
    this.type = 0;
    setPeriodLimitedIsSet(false);
    this.periodLimited = false;
    // Optional references are cleared the same way as required ones, since neither kind has a
    // presence bit.
    this.startDate = null;
    this.endDate = null;
    this.timeLimit = null;
    this.channelList = null;
    this.crowdLimit = null;
    this.purchaseLimit = null;
    setAutoEffectedIsSet(false);
    this.autoEffected = false;
    this.poiRegionLimitList = null;
    this.campaignExecution = null;
    this.campaignSharedRelationLimit = null;
    this.poiRoleLimitList = null;
    this.discountGoodsConditionListJson = null;
    this.displayConfigTO = null;
    setDisplayRankIsSet(false);
    this.displayRank = 0;
    setDateTypeIsSet(false);
    this.dateType = 0;
    setSourcePlatFormIsSet(false);
    this.sourcePlatForm = 0;
    this.orderDiscountRule = null;
    this.orderMultiDiscountRule = null;
    this.orderFullReduceRule = null;
    this.orderFullFreeRule = null;
    this.orderFullAdditionRule = null;
    this.goodsSpecialRule = null;
    this.goodsNthDiscountRule = null;
    this.goodsBuyFreeRule = null;
    this.goodsBuyAdditionRule = null;
    this.goodsDiscountRule = null;
    this.orderFullDiscountRule = null;
    this.goodsNthReduceRule = null;
    this.goodsNthSpecialRule = null;
    this.goodsPackageReduceRule = null;
    this.goodsPackageDiscountRule = null;
    this.goodsPackageSpecialRule = null;
    this.goodsFullSpecialRule = null;
    this.orderFullGoodsReduceRule = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifiedTimeIsSet(false);
    this.modifiedTime = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    this.goodsBuySingleFreeRule = null;
    this.campaignLimitTO = null;
    this.extendFields = null;
    this.remark = null;
    this.goodsOriginalPriceAdditionRule = null;
    this.labelGroupIds = null;
    this.customCode = null;
    this.commonCampaignRule = null;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setSourceIsSet(false);
    this.source = 0;
    setHqCampaignStatusIsSet(false);
    this.hqCampaignStatus = 0;
  }

  /**
   * Returns the stored value whether or not the presence bit is set. An unset tenantId reads as 0
   * or as whatever was last assigned, so isSetTenantId is the reliable presence test.
   */
  public int getTenantId() {
    return this.tenantId;
  }

  /**
   * Assigns the value, raises bit 0 and returns this, so calls chain, for example new
   * StoreCampaignTO().setTenantId(1).setOrgId(2).
   */
  public StoreCampaignTO setTenantId(int tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the old value in the field. A standard write still
   * sends tenantId because it is required, but a standard read of a stream that lacks it throws.
   */
  public void unsetTenantId() {
    __isset_bit_vector.clear(0);
  }

  /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantId() {
    // Bit 0 is tenantId's slot, matching __TENANTID_ISSET_ID.
    return __isset_bit_vector.get(0);
  }

  /**
   * Sets or clears the bit without touching the value. Passing true marks the current value, even
   * 0, as present; the schemes call it this way after assigning the field directly.
   */
  public void setTenantIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  /**
   * Like getTenantId, it returns the raw value without consulting bit 1.
   */
  public int getOrgId() {
    return this.orgId;
  }

  /**
   * Raises bit 1 with the value, so setOrgId(0) still counts as present.
   */
  public StoreCampaignTO setOrgId(int orgId) {
    this.orgId = orgId;
    setOrgIdIsSet(true);
    return this;
  }

  /**
   * Dropping the bit makes the next standard read of this object's own output fail only if the
   * field is also missing from the stream, since that read relies on the incoming data alone.
   */
  public void unsetOrgId() {
    __isset_bit_vector.clear(1);
  }

  /** Returns true if field orgId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgId() {
    // Bit 1 is orgId's slot, matching __ORGID_ISSET_ID.
    return __isset_bit_vector.get(1);
  }

  /**
   * Same contract as the other primitive flag methods: the value is untouched either way.
   */
  public void setOrgIdIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * A 64-bit value; the standard scheme reads and writes it as i64, field id 3.
   */
  public long getCampaignId() {
    return this.campaignId;
  }

  /**
   * Raises bit 2. Chaining works as with the other setters because this is returned.
   */
  public StoreCampaignTO setCampaignId(long campaignId) {
    this.campaignId = campaignId;
    setCampaignIdIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; getCampaignId keeps returning the old value.
   */
  public void unsetCampaignId() {
    __isset_bit_vector.clear(2);
  }

  /** Returns true if field campaignId is set (has been assigned a value) and false otherwise */
  public boolean isSetCampaignId() {
    return __isset_bit_vector.get(2);
  }

  public void setCampaignIdIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  /**
   * status is a required i32 whose meaning lies outside this class; the value is returned as
   * stored.
   */
  public int getStatus() {
    return this.status;
  }

    /**
     * Raises bit 3 together with the value.
     */
    public StoreCampaignTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * After this call isSetStatus is false, and compareTo ranks this object before one whose
     * status is set.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(3);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        // Bit 3 is status's slot, matching __STATUS_ISSET_ID.
        return __isset_bit_vector.get(3);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    /**
     * Returns the stored reference, null when absent. The required check happens only in validate,
     * not here.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Presence for title is simply non-null, so setTitle(null) behaves like unsetTitle and there
     * is no bit to raise.
     */
    public StoreCampaignTO setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Clearing title makes the object invalid for a standard write until a new title is set.
     */
    public void unsetTitle() {
        this.title = null;
    }

    /**
     * Returns true if field title is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTitle() {
        // Unlike the primitive fields, this presence test cannot disagree with the value, because
        // the value is the marker.
        return this.title != null;
    }

    /**
     * Passing false nulls the title. Passing true does nothing, since a reference field cannot be
     * marked present without a value. The schemes call it with true right after assigning, where
     * it is harmless.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    /**
     * Returns the raw type value regardless of bit 4.
     */
    public int getType() {
        return this.type;
    }

    /**
     * type uses bit 4. setType(0) still marks it present, so a zero type and a missing type differ
     * only in that bit.
     */
    public StoreCampaignTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Leaves the stored type in place; only isSetType and compareTo see the change.
     */
    public void unsetType() {
        __isset_bit_vector.clear(4);
    }

    /**
     * Returns true if field type is set (has been assigned a value) and false otherwise
     */
    public boolean isSetType() {
        return __isset_bit_vector.get(4);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    /**
     * Named with the is prefix because the field is boolean. It returns false both for an explicit
     * false and for a field never set, so isSetPeriodLimited must separate the two.
     */
    public boolean isPeriodLimited() {
        return this.periodLimited;
    }

    /**
     * Raises bit 5 even when the argument is false, so an explicit false still satisfies the
     * standard read's required check when written and read back.
     */
    public StoreCampaignTO setPeriodLimited(boolean periodLimited) {
        this.periodLimited = periodLimited;
        setPeriodLimitedIsSet(true);
        return this;
    }

    /**
     * Bit 5 goes down; the boolean value itself is kept.
     */
    public void unsetPeriodLimited() {
        __isset_bit_vector.clear(5);
    }

    /**
     * Returns true if field periodLimited is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPeriodLimited() {
        return __isset_bit_vector.get(5);
    }

    public void setPeriodLimitedIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    /**
     * The date is kept as an uninterpreted string. This class never parses or checks its format,
     * and equality and ordering compare it as text, so two spellings of the same day are treated
     * as different values.
     */
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * No format or range check; the same string is stored, and it is sent only when non-null.
     */
    public StoreCampaignTO setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Removes startDate from toString output and from both schemes' output.
     */
    public void unsetStartDate() {
        this.startDate = null;
    }

    /**
     * Returns true if field startDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStartDate() {
        return this.startDate != null;
    }

    /**
     * False nulls the date; true is a no-op, as with every reference field.
     */
    public void setStartDateIsSet(boolean value) {
        if (!value) {
            this.startDate = null;
        }
    }

    /**
     * endDate is not checked against startDate anywhere here, so an end before the start is stored
     * and sent as given.
     */
    public String getEndDate() {
        return this.endDate;
    }

    /**
     * Setting null is the same as unsetEndDate.
     */
    public StoreCampaignTO setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public void unsetEndDate() {
        this.endDate = null;
    }

    /**
     * Returns true if field endDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEndDate() {
        return this.endDate != null;
    }

    /**
     * Same null-based presence rule as startDate.
     */
    public void setEndDateIsSet(boolean value) {
        if (!value) {
            this.endDate = null;
        }
    }

    /**
     * Returns the live nested object, not a copy, so changes made through it alter this struct.
     */
    public CampaignTimeLimitTO getTimeLimit() {
        return this.timeLimit;
    }

    /**
     * validate requires this field, yet it can be set to null here. A null timeLimit makes the
     * next standard write throw before any bytes go out.
     */
    public StoreCampaignTO setTimeLimit(CampaignTimeLimitTO timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    /**
     * After this call validate throws 'Required field timeLimit was not present'.
     */
    public void unsetTimeLimit() {
        this.timeLimit = null;
    }

    /**
     * Returns true if field timeLimit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimeLimit() {
        // Presence is non-null; no nested validation happens in this check.
        return this.timeLimit != null;
    }

    /**
     * False nulls the nested struct; true cannot create one.
     */
    public void setTimeLimitIsSet(boolean value) {
        if (!value) {
            this.timeLimit = null;
        }
    }

    /**
     * Treats a null list as size 0, so a size of 0 cannot tell an absent list from an empty one;
     * isSetChannelList can.
     */
    public int getChannelListSize() {
        return (this.channelList == null) ? 0 : this.channelList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must
     * null-check before looping.
     */
    public java.util.Iterator<Integer> getChannelListIterator() {
        return (this.channelList == null) ? null : this.channelList.iterator();
    }

    /**
     * Creates the list on first use, so adding to an absent list also makes the field present. The
     * int is boxed on insertion and duplicates are kept.
     */
    public void addToChannelList(int elem) {
        if (this.channelList == null) {
            this.channelList = new ArrayList<Integer>();
        }
        this.channelList.add(elem);
    }

    /**
     * Hands out the backing list itself, so additions made through it change this struct and what
     * the next write sends.
     */
    public List<Integer> getChannelList() {
        return this.channelList;
    }

    /**
     * Stores the caller's list without copying, so the caller and this struct share it from then
     * on.
     */
    public StoreCampaignTO setChannelList(List<Integer> channelList) {
        this.channelList = channelList;
        return this;
    }

    /**
     * Nulling the list makes the struct fail validate, since channelList is required.
     */
    public void unsetChannelList() {
        this.channelList = null;
    }

    /**
     * Returns true if field channelList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChannelList() {
        return this.channelList != null;
    }

    public void setChannelListIsSet(boolean value) {
        if (!value) {
            this.channelList = null;
        }
    }

    /**
     * Returns the nested limit object as stored, or null when absent.
     */
    public CampaignCrowdLimitTO getCrowdLimit() {
        return this.crowdLimit;
    }

    /**
     * Stored by reference; a later change to the passed object shows up in this struct's writes
     * and comparisons.
     */
    public StoreCampaignTO setCrowdLimit(CampaignCrowdLimitTO crowdLimit) {
        this.crowdLimit = crowdLimit;
        return this;
    }

    public void unsetCrowdLimit() {
        this.crowdLimit = null;
    }

    /**
     * Returns true if field crowdLimit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCrowdLimit() {
        return this.crowdLimit != null;
    }

    /**
     * Follows the reference-field pattern: only false has an effect, nulling the field.
     */
    public void setCrowdLimitIsSet(boolean value) {
        if (!value) {
            this.crowdLimit = null;
        }
    }

    /**
     * Returns null when no purchase limit was supplied; there is no default object.
     */
    public PurchaseLimitTO getPurchaseLimit() {
        return this.purchaseLimit;
    }

    /**
     * Same aliasing rule as the other struct setters: the argument is kept, not copied.
     */
    public StoreCampaignTO setPurchaseLimit(PurchaseLimitTO purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
        return this;
    }

    public void unsetPurchaseLimit() {
        this.purchaseLimit = null;
    }

    /**
     * Returns true if field purchaseLimit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPurchaseLimit() {
        return this.purchaseLimit != null;
    }

    /**
     * Only false acts, nulling purchaseLimit.
     */
    public void setPurchaseLimitIsSet(boolean value) {
        if (!value) {
            this.purchaseLimit = null;
        }
    }

    /**
     * Returns false when the field was never set, so check isSetAutoEffected before treating false
     * as a real choice.
     */
    public boolean isAutoEffected() {
        return this.autoEffected;
    }

    /**
     * Raises bit 6 along with the value. The standard write sends autoEffected only when that bit
     * is set, so an explicit false still reaches the wire.
     */
    public StoreCampaignTO setAutoEffected(boolean autoEffected) {
        this.autoEffected = autoEffected;
        setAutoEffectedIsSet(true);
        return this;
    }

    /**
     * Clearing bit 6 drops autoEffected from the next write of either scheme without changing the
     * stored value.
     */
    public void unsetAutoEffected() {
        __isset_bit_vector.clear(6);
    }

    /**
     * Returns true if field autoEffected is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAutoEffected() {
        // Bit 6 is the presence slot; in the tuple bitmap the same field sits at position 4, and
        // the two numbers must not be confused.
        return __isset_bit_vector.get(6);
    }

    /**
     * Used by both read paths after they assign the field directly.
     */
    public void setAutoEffectedIsSet(boolean value) {
        __isset_bit_vector.set(6, value);
    }

    /**
     * Null counts as size 0, the same convention as channelList.
     */
    public int getPoiRegionLimitListSize() {
        return (this.poiRegionLimitList == null) ? 0 : this.poiRegionLimitList.size();
    }

    /**
     * Null when the list is absent; otherwise an iterator over the live list.
     */
    public java.util.Iterator<PoiRegionLimitTO> getPoiRegionLimitListIterator() {
        return (this.poiRegionLimitList == null) ? null : this.poiRegionLimitList.iterator();
    }

    /**
     * Creates an ArrayList on first use, so the first add both creates and sets the field.
     * Elements are stored exactly as given, with no null check.
     */
    public void addToPoiRegionLimitList(PoiRegionLimitTO elem) {
        if (this.poiRegionLimitList == null) {
            this.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>();
        }
        this.poiRegionLimitList.add(elem);
    }

    /**
     * The live list is returned, so edits through it change this struct.
     */
    public List<PoiRegionLimitTO> getPoiRegionLimitList() {
        return this.poiRegionLimitList;
    }

    /**
     * Keeps the caller's list instead of copying it.
     */
    public StoreCampaignTO setPoiRegionLimitList(List<PoiRegionLimitTO> poiRegionLimitList) {
        this.poiRegionLimitList = poiRegionLimitList;
        return this;
    }

    public void unsetPoiRegionLimitList() {
        this.poiRegionLimitList = null;
    }

    /**
     * Returns true if field poiRegionLimitList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiRegionLimitList() {
        return this.poiRegionLimitList != null;
    }

    /**
     * False nulls the list; true is a no-op.
     */
    public void setPoiRegionLimitListIsSet(boolean value) {
        if (!value) {
            this.poiRegionLimitList = null;
        }
    }

    /**
     * Returns the stored execution struct or null.
     */
    public CampaignExecutionTO getCampaignExecution() {
        return this.campaignExecution;
    }

    /**
     * Stores the reference; presence follows from it being non-null.
     */
    public StoreCampaignTO setCampaignExecution(CampaignExecutionTO campaignExecution) {
        this.campaignExecution = campaignExecution;
        return this;
    }

    public void unsetCampaignExecution() {
        this.campaignExecution = null;
    }

    /**
     * Returns true if field campaignExecution is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCampaignExecution() {
        return this.campaignExecution != null;
    }

    /**
     * Only false acts, nulling the field.
     */
    public void setCampaignExecutionIsSet(boolean value) {
        if (!value) {
            this.campaignExecution = null;
        }
    }

    /**
     * Zero for both an absent list and an empty one.
     */
    public int getCampaignSharedRelationLimitSize() {
        return (this.campaignSharedRelationLimit == null) ? 0 : this.campaignSharedRelationLimit.size();
    }

    /**
     * Callers get null, not an empty iterator, when the list is absent.
     */
    public java.util.Iterator<CampaignSharedRelationTO> getCampaignSharedRelationLimitIterator() {
        return (this.campaignSharedRelationLimit == null) ? null : this.campaignSharedRelationLimit.iterator();
    }

    /**
     * Lazily creates the list; each add appends in order, and order matters to equals and
     * compareTo.
     */
    public void addToCampaignSharedRelationLimit(CampaignSharedRelationTO elem) {
        if (this.campaignSharedRelationLimit == null) {
            this.campaignSharedRelationLimit = new ArrayList<CampaignSharedRelationTO>();
        }
        this.campaignSharedRelationLimit.add(elem);
    }

    public List<CampaignSharedRelationTO> getCampaignSharedRelationLimit() {
        return this.campaignSharedRelationLimit;
    }

    /**
     * The argument list is shared with the caller from this point.
     */
    public StoreCampaignTO setCampaignSharedRelationLimit(List<CampaignSharedRelationTO> campaignSharedRelationLimit) {
        this.campaignSharedRelationLimit = campaignSharedRelationLimit;
        return this;
    }

    public void unsetCampaignSharedRelationLimit() {
        this.campaignSharedRelationLimit = null;
    }

    /**
     * Returns true if field campaignSharedRelationLimit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCampaignSharedRelationLimit() {
        return this.campaignSharedRelationLimit != null;
    }

    /**
     * False clears the shared-relation list; true changes nothing.
     */
    public void setCampaignSharedRelationLimitIsSet(boolean value) {
        if (!value) {
            this.campaignSharedRelationLimit = null;
        }
    }

    /**
     * Null-safe size, zero when absent.
     */
    public int getPoiRoleLimitListSize() {
        return (this.poiRoleLimitList == null) ? 0 : this.poiRoleLimitList.size();
    }

    public java.util.Iterator<PoiRoleLimitTO> getPoiRoleLimitListIterator() {
        return (this.poiRoleLimitList == null) ? null : this.poiRoleLimitList.iterator();
    }

    /**
     * First add creates the list and makes the field present.
     */
    public void addToPoiRoleLimitList(PoiRoleLimitTO elem) {
        if (this.poiRoleLimitList == null) {
            this.poiRoleLimitList = new ArrayList<PoiRoleLimitTO>();
        }
        this.poiRoleLimitList.add(elem);
    }

    public List<PoiRoleLimitTO> getPoiRoleLimitList() {
        return this.poiRoleLimitList;
    }

    /**
     * Shares the caller's list rather than copying it.
     */
    public StoreCampaignTO setPoiRoleLimitList(List<PoiRoleLimitTO> poiRoleLimitList) {
        this.poiRoleLimitList = poiRoleLimitList;
        return this;
    }

    public void unsetPoiRoleLimitList() {
        this.poiRoleLimitList = null;
    }

    /**
     * Returns true if field poiRoleLimitList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiRoleLimitList() {
        return this.poiRoleLimitList != null;
    }

    public void setPoiRoleLimitListIsSet(boolean value) {
        if (!value) {
            this.poiRoleLimitList = null;
        }
    }

    /**
     * 折扣活动指定商品
     */
    public String getDiscountGoodsConditionListJson() {
        // Returns the JSON text exactly as stored or received; no decoding happens here.
        return this.discountGoodsConditionListJson;
    }

    /**
     * 折扣活动指定商品
     */
    public StoreCampaignTO setDiscountGoodsConditionListJson(String discountGoodsConditionListJson) {
        // Accepts any string, including text that is not valid JSON; nothing here checks it.
        this.discountGoodsConditionListJson = discountGoodsConditionListJson;
        return this;
    }

    /**
     * Null removes the field from the wire in both schemes.
     */
    public void unsetDiscountGoodsConditionListJson() {
        this.discountGoodsConditionListJson = null;
    }

    /**
     * Returns true if field discountGoodsConditionListJson is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountGoodsConditionListJson() {
        // An empty string still counts as present and is sent, since only null means absent.
        return this.discountGoodsConditionListJson != null;
    }

    public void setDiscountGoodsConditionListJsonIsSet(boolean value) {
        if (!value) {
            this.discountGoodsConditionListJson = null;
        }
    }

    /**
     * Returns the nested display config or null.
     */
    public DisplayConfigTO getDisplayConfigTO() {
        return this.displayConfigTO;
    }

    /**
     * Stored by reference, so edits to the argument show through.
     */
    public StoreCampaignTO setDisplayConfigTO(DisplayConfigTO displayConfigTO) {
        this.displayConfigTO = displayConfigTO;
        return this;
    }

    public void unsetDisplayConfigTO() {
        this.displayConfigTO = null;
    }

    /**
     * Returns true if field displayConfigTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayConfigTO() {
        return this.displayConfigTO != null;
    }

    public void setDisplayConfigTOIsSet(boolean value) {
        if (!value) {
            this.displayConfigTO = null;
        }
    }

    /**
     * Returns 0 or the last value when unset; check isSetDisplayRank first.
     */
    public int getDisplayRank() {
        return this.displayRank;
    }

    /**
     * Raises bit 7; the value is sent by both schemes only while that bit is set.
     */
    public StoreCampaignTO setDisplayRank(int displayRank) {
        this.displayRank = displayRank;
        setDisplayRankIsSet(true);
        return this;
    }

    /**
     * Drops displayRank from output while keeping the stored number.
     */
    public void unsetDisplayRank() {
        __isset_bit_vector.clear(7);
    }

    /**
     * Returns true if field displayRank is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayRank() {
        return __isset_bit_vector.get(7);
    }

    public void setDisplayRankIsSet(boolean value) {
        __isset_bit_vector.set(7, value);
    }

    /**
     * Raw value, whatever bit 8 says.
     */
    public int getDateType() {
        return this.dateType;
    }

    /**
     * Raises bit 8, so a dateType of 0 becomes present and is written.
     */
    public StoreCampaignTO setDateType(int dateType) {
        this.dateType = dateType;
        setDateTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 8 only.
     */
    public void unsetDateType() {
        __isset_bit_vector.clear(8);
    }

    /**
     * Returns true if field dateType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDateType() {
        return __isset_bit_vector.get(8);
    }

    public void setDateTypeIsSet(boolean value) {
        __isset_bit_vector.set(8, value);
    }

    /**
     * Raw value, whatever bit 9 says.
     */
    public int getSourcePlatForm() {
        return this.sourcePlatForm;
    }

    /**
     * Raises bit 9; sourcePlatForm travels as id 23 in the standard scheme and as tuple bit 13.
     */
    public StoreCampaignTO setSourcePlatForm(int sourcePlatForm) {
        this.sourcePlatForm = sourcePlatForm;
        setSourcePlatFormIsSet(true);
        return this;
    }

    /**
     * Clears bit 9 only, leaving the value for later reads of the getter.
     */
    public void unsetSourcePlatForm() {
        __isset_bit_vector.clear(9);
    }

    /**
     * Returns true if field sourcePlatForm is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSourcePlatForm() {
        return __isset_bit_vector.get(9);
    }

    public void setSourcePlatFormIsSet(boolean value) {
        __isset_bit_vector.set(9, value);
    }

    /**
     * orderDiscountRule travels as id 51 and tuple bit 14, the first of the 18 consecutive rule
     * fields.
     */
    public OrderDiscountRuleTO getOrderDiscountRule() {
        return this.orderDiscountRule;
    }

    /**
     * Stores only this rule. Nothing here clears the other rule fields, so switching a campaign
     * from one rule kind to another requires unsetting the old rule as well, or both will be
     * written.
     */
    public StoreCampaignTO setOrderDiscountRule(OrderDiscountRuleTO orderDiscountRule) {
        this.orderDiscountRule = orderDiscountRule;
        return this;
    }

    public void unsetOrderDiscountRule() {
        this.orderDiscountRule = null;
    }

    /**
     * Returns true if field orderDiscountRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderDiscountRule() {
        return this.orderDiscountRule != null;
    }

    /**
     * False nulls the rule; true has no effect.
     */
    public void setOrderDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.orderDiscountRule = null;
        }
    }

    /**
     * orderMultiDiscountRule is id 52 on the wire and bit 15 of the tuple map.
     */
    public OrderMultiDiscountRuleTO getOrderMultiDiscountRule() {
        return this.orderMultiDiscountRule;
    }

    /**
     * The argument is kept as is; deepCopy is the way to obtain a detached rule.
     */
    public StoreCampaignTO setOrderMultiDiscountRule(OrderMultiDiscountRuleTO orderMultiDiscountRule) {
        this.orderMultiDiscountRule = orderMultiDiscountRule;
        return this;
    }

    public void unsetOrderMultiDiscountRule() {
        this.orderMultiDiscountRule = null;
    }

    /**
     * Returns true if field orderMultiDiscountRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderMultiDiscountRule() {
        return this.orderMultiDiscountRule != null;
    }

    public void setOrderMultiDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.orderMultiDiscountRule = null;
        }
    }

    /**
     * orderFullReduceRule is id 53, tuple bit 16.
     */
    public OrderFullReduceRuleTO getOrderFullReduceRule() {
        return this.orderFullReduceRule;
    }

    /**
     * Setting null removes the rule from equality, ordering and output.
     */
    public StoreCampaignTO setOrderFullReduceRule(OrderFullReduceRuleTO orderFullReduceRule) {
        this.orderFullReduceRule = orderFullReduceRule;
        return this;
    }

    public void unsetOrderFullReduceRule() {
        this.orderFullReduceRule = null;
    }

    /**
     * Returns true if field orderFullReduceRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderFullReduceRule() {
        return this.orderFullReduceRule != null;
    }

    public void setOrderFullReduceRuleIsSet(boolean value) {
        if (!value) {
            this.orderFullReduceRule = null;
        }
    }

    /**
     * orderFullFreeRule is id 54, tuple bit 17.
     */
    public OrderFullFreeRuleTO getOrderFullFreeRule() {
        return this.orderFullFreeRule;
    }

    /**
     * Stored by reference, present when non-null.
     */
    public StoreCampaignTO setOrderFullFreeRule(OrderFullFreeRuleTO orderFullFreeRule) {
        this.orderFullFreeRule = orderFullFreeRule;
        return this;
    }

    public void unsetOrderFullFreeRule() {
        this.orderFullFreeRule = null;
    }

    /**
     * Returns true if field orderFullFreeRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderFullFreeRule() {
        return this.orderFullFreeRule != null;
    }

    public void setOrderFullFreeRuleIsSet(boolean value) {
        if (!value) {
            this.orderFullFreeRule = null;
        }
    }

    /**
     * orderFullAdditionRule is id 55, tuple bit 18.
     */
    public OrderFullAdditionRuleTO getOrderFullAdditionRule() {
        return this.orderFullAdditionRule;
    }

    /**
     * Same aliasing and presence rules as the other rule setters.
     */
    public StoreCampaignTO setOrderFullAdditionRule(OrderFullAdditionRuleTO orderFullAdditionRule) {
        this.orderFullAdditionRule = orderFullAdditionRule;
        return this;
    }

    public void unsetOrderFullAdditionRule() {
        this.orderFullAdditionRule = null;
    }

    /**
     * Returns true if field orderFullAdditionRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderFullAdditionRule() {
        return this.orderFullAdditionRule != null;
    }

    public void setOrderFullAdditionRuleIsSet(boolean value) {
        if (!value) {
            this.orderFullAdditionRule = null;
        }
    }

    /**
     * goodsSpecialRule is id 56, tuple bit 19.
     */
    public GoodsSpecialRuleTO getGoodsSpecialRule() {
        return this.goodsSpecialRule;
    }


    /**
     * Replaces any earlier goods special rule; the previous object is simply dropped.
     */
    public StoreCampaignTO setGoodsSpecialRule(GoodsSpecialRuleTO goodsSpecialRule) {
        this.goodsSpecialRule = goodsSpecialRule;
        return this;
    }

    public void unsetGoodsSpecialRule() {
        this.goodsSpecialRule = null;
    }

    // Returns true if field goodsSpecialRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsSpecialRule() {
        return this.goodsSpecialRule != null;
    }

    public void setGoodsSpecialRuleIsSet(boolean value) {
        if (!value) {
            this.goodsSpecialRule = null;
        }
    }

    /**
     * goodsNthDiscountRule is id 57, tuple bit 20.
     */
    public GoodsNthDiscountRuleTO getGoodsNthDiscountRule() {
        return this.goodsNthDiscountRule;
    }

    /**
     * Stored by reference; the nested rule writes itself when this struct is written.
     */
    public StoreCampaignTO setGoodsNthDiscountRule(GoodsNthDiscountRuleTO goodsNthDiscountRule) {
        this.goodsNthDiscountRule = goodsNthDiscountRule;
        return this;
    }

    public void unsetGoodsNthDiscountRule() {
        this.goodsNthDiscountRule = null;
    }

    // Returns true if field goodsNthDiscountRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsNthDiscountRule() {
        return this.goodsNthDiscountRule != null;
    }

    public void setGoodsNthDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.goodsNthDiscountRule = null;
        }
    }

    /**
     * goodsBuyFreeRule is id 58, tuple bit 21.
     */
    public GoodsBuyFreeRuleTO getGoodsBuyFreeRule() {
        return this.goodsBuyFreeRule;
    }

    /**
     * Keeps the given object, so changes to it after the call are sent with this struct.
     */
    public StoreCampaignTO setGoodsBuyFreeRule(GoodsBuyFreeRuleTO goodsBuyFreeRule) {
        this.goodsBuyFreeRule = goodsBuyFreeRule;
        return this;
    }

    public void unsetGoodsBuyFreeRule() {
        this.goodsBuyFreeRule = null;
    }

    // Returns true if field goodsBuyFreeRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsBuyFreeRule() {
        return this.goodsBuyFreeRule != null;
    }

    public void setGoodsBuyFreeRuleIsSet(boolean value) {
        if (!value) {
            this.goodsBuyFreeRule = null;
        }
    }

    /**
     * goodsBuyAdditionRule is id 59, tuple bit 22.
     */
    public GoodsBuyAdditionRuleTO getGoodsBuyAdditionRule() {
        return this.goodsBuyAdditionRule;
    }

    /**
     * Null unsets, non-null sets; there is no separate flag.
     */
    public StoreCampaignTO setGoodsBuyAdditionRule(GoodsBuyAdditionRuleTO goodsBuyAdditionRule) {
        this.goodsBuyAdditionRule = goodsBuyAdditionRule;
        return this;
    }

    public void unsetGoodsBuyAdditionRule() {
        this.goodsBuyAdditionRule = null;
    }

    // Returns true if field goodsBuyAdditionRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsBuyAdditionRule() {
        return this.goodsBuyAdditionRule != null;
    }

    public void setGoodsBuyAdditionRuleIsSet(boolean value) {
        if (!value) {
            this.goodsBuyAdditionRule = null;
        }
    }

    /**
     * goodsDiscountRule is id 60, tuple bit 23.
     */
    public GoodsDiscountRuleTO getGoodsDiscountRule() {
        return this.goodsDiscountRule;
    }

    /**
     * Same pattern: the reference is the presence marker.
     */
    public StoreCampaignTO setGoodsDiscountRule(GoodsDiscountRuleTO goodsDiscountRule) {
        this.goodsDiscountRule = goodsDiscountRule;
        return this;
    }

    public void unsetGoodsDiscountRule() {
        this.goodsDiscountRule = null;
    }

    // Returns true if field goodsDiscountRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsDiscountRule() {
        return this.goodsDiscountRule != null;
    }

    public void setGoodsDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.goodsDiscountRule = null;
        }
    }

    /**
     * orderFullDiscountRule is id 61, tuple bit 24.
     */
    public OrderFullDiscountRuleTO getOrderFullDiscountRule() {
        return this.orderFullDiscountRule;
    }

    /**
     * Stores the rule without validating its contents.
     */
    public StoreCampaignTO setOrderFullDiscountRule(OrderFullDiscountRuleTO orderFullDiscountRule) {
        this.orderFullDiscountRule = orderFullDiscountRule;
        return this;
    }

    public void unsetOrderFullDiscountRule() {
        this.orderFullDiscountRule = null;
    }

    // Returns true if field orderFullDiscountRule is set (has been assigned a value) and false otherwise
    public boolean isSetOrderFullDiscountRule() {
        return this.orderFullDiscountRule != null;
    }

    public void setOrderFullDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.orderFullDiscountRule = null;
        }
    }

    /**
     * goodsNthReduceRule is id 62, tuple bit 25.
     */
    public GoodsNthReduceRuleTO getGoodsNthReduceRule() {
        return this.goodsNthReduceRule;
    }

    /**
     * Reference stored as given.
     */
    public StoreCampaignTO setGoodsNthReduceRule(GoodsNthReduceRuleTO goodsNthReduceRule) {
        this.goodsNthReduceRule = goodsNthReduceRule;
        return this;
    }

    public void unsetGoodsNthReduceRule() {
        this.goodsNthReduceRule = null;
    }

    // Returns true if field goodsNthReduceRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsNthReduceRule() {
        return this.goodsNthReduceRule != null;
    }

    public void setGoodsNthReduceRuleIsSet(boolean value) {
        if (!value) {
            this.goodsNthReduceRule = null;
        }
    }

    /**
     * goodsNthSpecialRule is id 63, tuple bit 26.
     */
    public GoodsNthSpecialRuleTO getGoodsNthSpecialRule() {
        return this.goodsNthSpecialRule;
    }

    /**
     * Reference stored as given, present while non-null.
     */
    public StoreCampaignTO setGoodsNthSpecialRule(GoodsNthSpecialRuleTO goodsNthSpecialRule) {
        this.goodsNthSpecialRule = goodsNthSpecialRule;
        return this;
    }

    public void unsetGoodsNthSpecialRule() {
        this.goodsNthSpecialRule = null;
    }

    // Returns true if field goodsNthSpecialRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsNthSpecialRule() {
        return this.goodsNthSpecialRule != null;
    }

    public void setGoodsNthSpecialRuleIsSet(boolean value) {
        if (!value) {
            this.goodsNthSpecialRule = null;
        }
    }

    /**
     * goodsPackageReduceRule is id 64, tuple bit 27.
     */
    public GoodsPackageReduceRuleTO getGoodsPackageReduceRule() {
        return this.goodsPackageReduceRule;
    }

    /**
     * The rule object is shared with the caller after this call.
     */
    public StoreCampaignTO setGoodsPackageReduceRule(GoodsPackageReduceRuleTO goodsPackageReduceRule) {
        this.goodsPackageReduceRule = goodsPackageReduceRule;
        return this;
    }

    public void unsetGoodsPackageReduceRule() {
        this.goodsPackageReduceRule = null;
    }

    // Returns true if field goodsPackageReduceRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsPackageReduceRule() {
        return this.goodsPackageReduceRule != null;
    }

    public void setGoodsPackageReduceRuleIsSet(boolean value) {
        if (!value) {
            this.goodsPackageReduceRule = null;
        }
    }

    /**
     * goodsPackageDiscountRule is id 65, tuple bit 28.
     */
    public GoodsPackageDiscountRuleTO getGoodsPackageDiscountRule() {
        return this.goodsPackageDiscountRule;
    }

    /**
     * Null here is equivalent to unsetGoodsPackageDiscountRule.
     */
    public StoreCampaignTO setGoodsPackageDiscountRule(GoodsPackageDiscountRuleTO goodsPackageDiscountRule) {
        this.goodsPackageDiscountRule = goodsPackageDiscountRule;
        return this;
    }

    public void unsetGoodsPackageDiscountRule() {
        this.goodsPackageDiscountRule = null;
    }

    // Returns true if field goodsPackageDiscountRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsPackageDiscountRule() {
        return this.goodsPackageDiscountRule != null;
    }

    public void setGoodsPackageDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.goodsPackageDiscountRule = null;
        }
    }

    /**
     * goodsPackageSpecialRule is id 66, tuple bit 29.
     */
    public GoodsPackageSpecialRuleTO getGoodsPackageSpecialRule() {
        return this.goodsPackageSpecialRule;
    }

    /**
     * Stored by reference, like every rule field.
     */
    public StoreCampaignTO setGoodsPackageSpecialRule(GoodsPackageSpecialRuleTO goodsPackageSpecialRule) {
        this.goodsPackageSpecialRule = goodsPackageSpecialRule;
        return this;
    }

    public void unsetGoodsPackageSpecialRule() {
        this.goodsPackageSpecialRule = null;
    }

    // Returns true if field goodsPackageSpecialRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsPackageSpecialRule() {
        return this.goodsPackageSpecialRule != null;
    }

    public void setGoodsPackageSpecialRuleIsSet(boolean value) {
        if (!value) {
            this.goodsPackageSpecialRule = null;
        }
    }

    /**
     * goodsFullSpecialRule is id 67, tuple bit 30.
     */
    public GoodsFullSpecialRuleTO getGoodsFullSpecialRule() {
        return this.goodsFullSpecialRule;
    }

    /**
     * Present while non-null; cleared by passing null or calling the unsetter.
     */
    public StoreCampaignTO setGoodsFullSpecialRule(GoodsFullSpecialRuleTO goodsFullSpecialRule) {
        this.goodsFullSpecialRule = goodsFullSpecialRule;
        return this;
    }

    public void unsetGoodsFullSpecialRule() {
        this.goodsFullSpecialRule = null;
    }

    // Returns true if field goodsFullSpecialRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsFullSpecialRule() {
        return this.goodsFullSpecialRule != null;
    }

    public void setGoodsFullSpecialRuleIsSet(boolean value) {
        if (!value) {
            this.goodsFullSpecialRule = null;
        }
    }

    /**
     * orderFullGoodsReduceRule is id 68, tuple bit 31, the last of the consecutive rule block.
     */
    public OrderFullGoodsReduceRuleTO getOrderFullGoodsReduceRule() {
        return this.orderFullGoodsReduceRule;
    }

    /**
     * Stored by reference; the rule block ends here and the audit fields follow.
     */
    public StoreCampaignTO setOrderFullGoodsReduceRule(OrderFullGoodsReduceRuleTO orderFullGoodsReduceRule) {
        this.orderFullGoodsReduceRule = orderFullGoodsReduceRule;
        return this;
    }

    public void unsetOrderFullGoodsReduceRule() {
        this.orderFullGoodsReduceRule = null;
    }

    // Returns true if field orderFullGoodsReduceRule is set (has been assigned a value) and false otherwise
    public boolean isSetOrderFullGoodsReduceRule() {
        return this.orderFullGoodsReduceRule != null;
    }

    public void setOrderFullGoodsReduceRuleIsSet(boolean value) {
        if (!value) {
            this.orderFullGoodsReduceRule = null;
        }
    }

    /**
     * Returns the raw i64 value. This class defines no unit or epoch for it, so it is stored,
     * compared numerically and sent exactly as given.
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * Raises the presence bit along with the value; createdTime travels as id 69 and tuple bit 32.
     */
    public StoreCampaignTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    // Bit 10 of the isset vector tracks createdTime
    public void unsetCreatedTime() {
        __isset_bit_vector.clear(10);
    }

    // Returns true if field createdTime is set (has been assigned a value) and false otherwise
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(10);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(10, value);
    }

    /**
     * Nothing here ties modifiedTime to createdTime; no ordering between the two is checked.
     */
    public long getModifiedTime() {
        return this.modifiedTime;
    }

    /**
     * modifiedTime travels as id 70 and tuple bit 33; setModifiedTime(0) still marks it present.
     */
    public StoreCampaignTO setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    // Bit 11 of the isset vector tracks modifiedTime
    public void unsetModifiedTime() {
        __isset_bit_vector.clear(11);
    }

    // Returns true if field modifiedTime is set (has been assigned a value) and false otherwise
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(11);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(11, value);
    }

    /**
     * Raw i64 creator value, returned whether or not it is marked present.
     */
    public long getCreator() {
        return this.creator;
    }

    /**
     * creator travels as id 71 and tuple bit 34; setting 0 still counts as present.
     */
    public StoreCampaignTO setCreator(long creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    // Bit 12 of the isset vector tracks creator
    public void unsetCreator() {
        __isset_bit_vector.clear(12);
    }

    // Returns true if field creator is set (has been assigned a value) and false otherwise
    public boolean isSetCreator() {
        return __isset_bit_vector.get(12);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(12, value);
    }

    /**
     * Raw i64 modifier value, returned whether or not it is marked present.
     */
    public long getModifier() {
        return this.modifier;
    }

    /**
     * modifier travels as id 72 and tuple bit 35; setting it raises its presence bit.
     */
    public StoreCampaignTO setModifier(long modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    // Bit 13 of the isset vector tracks modifier
    public void unsetModifier() {
        __isset_bit_vector.clear(13);
    }

    // Returns true if field modifier is set (has been assigned a value) and false otherwise
    public boolean isSetModifier() {
        return __isset_bit_vector.get(13);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(13, value);
    }

    /**
     * goodsBuySingleFreeRule sits outside the 51 to 68 block, at id 73, tuple bit 36.
     */
    public GoodsBuySingleFreeRuleTO getGoodsBuySingleFreeRule() {
        return this.goodsBuySingleFreeRule;
    }

    /**
     * Stored by reference like the other rule fields.
     */
    public StoreCampaignTO setGoodsBuySingleFreeRule(GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule) {
        this.goodsBuySingleFreeRule = goodsBuySingleFreeRule;
        return this;
    }

    public void unsetGoodsBuySingleFreeRule() {
        this.goodsBuySingleFreeRule = null;
    }

    // Returns true if field goodsBuySingleFreeRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsBuySingleFreeRule() {
        return this.goodsBuySingleFreeRule != null;
    }

    public void setGoodsBuySingleFreeRuleIsSet(boolean value) {
        if (!value) {
            this.goodsBuySingleFreeRule = null;
        }
    }

    /**
     * campaignLimitTO is id 74, tuple bit 37.
     */
    public CampaignLimitTO getCampaignLimitTO() {
        return this.campaignLimitTO;
    }

    /**
     * Stored by reference; null means absent.
     */
    public StoreCampaignTO setCampaignLimitTO(CampaignLimitTO campaignLimitTO) {
        this.campaignLimitTO = campaignLimitTO;
        return this;
    }

    public void unsetCampaignLimitTO() {
        this.campaignLimitTO = null;
    }

    // Returns true if field campaignLimitTO is set (has been assigned a value) and false otherwise
    public boolean isSetCampaignLimitTO() {
        return this.campaignLimitTO != null;
    }

    public void setCampaignLimitTOIsSet(boolean value) {
        if (!value) {
            this.campaignLimitTO = null;
        }
    }

    /**
     * Zero for an absent list as well as an empty one.
     */
    public int getExtendFieldsSize() {
        return (this.extendFields == null) ? 0 : this.extendFields.size();
    }

    /**
     * Null when absent, so callers must guard before iterating.
     */
    public java.util.Iterator<CampaignExtendFieldTO> getExtendFieldsIterator() {
        return (this.extendFields == null) ? null : this.extendFields.iterator();
    }

    /**
     * Creates the list on first use and appends in order; elements are not null-checked.
     */
    public void addToExtendFields(CampaignExtendFieldTO elem) {
        if (this.extendFields == null) {
            this.extendFields = new ArrayList<CampaignExtendFieldTO>();
        }
        this.extendFields.add(elem);
    }

    /**
     * The backing list is returned, not a copy.
     */
    public List<CampaignExtendFieldTO> getExtendFields() {
        return this.extendFields;
    }

    /**
     * extendFields is id 75, tuple bit 38; the caller's list is stored directly.
     */
    public StoreCampaignTO setExtendFields(List<CampaignExtendFieldTO> extendFields) {
        this.extendFields = extendFields;
        return this;
    }

    public void unsetExtendFields() {
        this.extendFields = null;
    }

    // Returns true if field extendFields is set (has been assigned a value) and false otherwise
    public boolean isSetExtendFields() {
        return this.extendFields != null;
    }

    public void setExtendFieldsIsSet(boolean value) {
        if (!value) {
            this.extendFields = null;
        }
    }

    /**
     * Returns the remark text or null.
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * remark is id 76, tuple bit 39; any string, including an empty one, counts as present.
     */
    public StoreCampaignTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    // Returns true if field remark is set (has been assigned a value) and false otherwise
    public boolean isSetRemark() {
        return this.remark != null;
    }

    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    /**
     * goodsOriginalPriceAdditionRule is id 77, tuple bit 40.
     */
    public GoodsOriginalPriceAdditionRuleTO getGoodsOriginalPriceAdditionRule() {
        return this.goodsOriginalPriceAdditionRule;
    }

    /**
     * Stored by reference.
     */
    public StoreCampaignTO setGoodsOriginalPriceAdditionRule(GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule) {
        this.goodsOriginalPriceAdditionRule = goodsOriginalPriceAdditionRule;
        return this;
    }

    public void unsetGoodsOriginalPriceAdditionRule() {
        this.goodsOriginalPriceAdditionRule = null;
    }

    // Returns true if field goodsOriginalPriceAdditionRule is set (has been assigned a value) and false otherwise
    public boolean isSetGoodsOriginalPriceAdditionRule() {
        return this.goodsOriginalPriceAdditionRule != null;
    }

    public void setGoodsOriginalPriceAdditionRuleIsSet(boolean value) {
        if (!value) {
            this.goodsOriginalPriceAdditionRule = null;
        }
    }

    /**
     * Null-safe size, zero when absent.
     */
    public int getLabelGroupIdsSize() {
        return (this.labelGroupIds == null) ? 0 : this.labelGroupIds.size();
    }

    /**
     * Returns null, not an empty iterator, for an absent list.
     */
    public java.util.Iterator<Long> getLabelGroupIdsIterator() {
        return (this.labelGroupIds == null) ? null : this.labelGroupIds.iterator();
    }

    /**
     * Takes a primitive long, boxed on insertion. Duplicates are kept, since the field is a List
     * rather than a set.
     */
    public void addToLabelGroupIds(long elem) {
        if (this.labelGroupIds == null) {
            this.labelGroupIds = new ArrayList<Long>();
        }
        this.labelGroupIds.add(elem);
    }

    /**
     * The live list is returned, so edits through it change this struct.
     */
    public List<Long> getLabelGroupIds() {
        return this.labelGroupIds;
    }

    /**
     * labelGroupIds is id 78, tuple bit 41; the caller's list is shared, not copied.
     */
    public StoreCampaignTO setLabelGroupIds(List<Long> labelGroupIds) {
        this.labelGroupIds = labelGroupIds;
        return this;
    }

	/**
	 * Nulls the list, removing it from output and comparisons.
	 */
	public void unsetLabelGroupIds() {
		this.labelGroupIds = null;
	}

	// Returns true if field labelGroupIds is set (has been assigned a value) and false otherwise
	public boolean isSetLabelGroupIds() {
		return this.labelGroupIds != null;
	}

	public void setLabelGroupIdsIsSet(boolean value) {
		if (!value) {
			this.labelGroupIds = null;
		}
	}

	/**
	 * Returns the custom code text or null.
	 */
	public String getCustomCode() {
		return this.customCode;
	}

	/**
	 * customCode is id 79, tuple bit 42; the string is stored unchecked.
	 */
	public StoreCampaignTO setCustomCode(String customCode) {
		this.customCode = customCode;
		return this;
	}

	public void unsetCustomCode() {
		this.customCode = null;
	}

	// Returns true if field customCode is set (has been assigned a value) and false otherwise
	public boolean isSetCustomCode() {
		return this.customCode != null;
	}

	public void setCustomCodeIsSet(boolean value) {
		if (!value) {
			this.customCode = null;
		}
	}

	/**
	 * Returns the common rule struct or null.
	 */
	public CommonCampaignRuleTO getCommonCampaignRule() {
		return this.commonCampaignRule;
	}

	/**
	 * commonCampaignRule is id 80, tuple bit 43, the last struct-valued field.
	 */
	public StoreCampaignTO setCommonCampaignRule(CommonCampaignRuleTO commonCampaignRule) {
		this.commonCampaignRule = commonCampaignRule;
		return this;
	}

	public void unsetCommonCampaignRule() {
		this.commonCampaignRule = null;
	}

	// Returns true if field commonCampaignRule is set (has been assigned a value) and false otherwise
	public boolean isSetCommonCampaignRule() {
		return this.commonCampaignRule != null;
	}

	public void setCommonCampaignRuleIsSet(boolean value) {
		if (!value) {
			this.commonCampaignRule = null;
		}
	}

	/**
	 * Returns 0 or the last value when unset; consult isSetPoiId.
	 */
	public int getPoiId() {
		return this.poiId;
	}

	/**
	 * Raises bit 14; poiId is id 101 and tuple bit 44.
	 */
	public StoreCampaignTO setPoiId(int poiId) {
		this.poiId = poiId;
		setPoiIdIsSet(true);
		return this;
	}

	/**
	 * Clears bit 14 so poiId is left out of both schemes' output.
	 */
	public void unsetPoiId() {
		__isset_bit_vector.clear(14);
	}

	// Returns true if field poiId is set (has been assigned a value) and false otherwise
	public boolean isSetPoiId() {
		return __isset_bit_vector.get(14);
	}

	public void setPoiIdIsSet(boolean value) {
		__isset_bit_vector.set(14, value);
	}

	/**
	 * Raw value, independent of bit 15.
	 */
	public int getSource() {
		return this.source;
	}

	/**
	 * Raises bit 15 with the value.
	 */
	public StoreCampaignTO setSource(int source) {
		this.source = source;
		setSourceIsSet(true);
		return this;
	}

	public void unsetSource() {
		__isset_bit_vector.clear(15);
	}

	// Returns true if field source is set (has been assigned a value) and false otherwise
	public boolean isSetSource() {
		return __isset_bit_vector.get(15);
	}

	public void setSourceIsSet(boolean value) {
		__isset_bit_vector.set(15, value);
	}

	/**
	 * Raw value, independent of bit 16.
	 */
	public int getHqCampaignStatus() {
		return this.hqCampaignStatus;
	}

	/**
	 * Raises bit 16; hqCampaignStatus is id 103 and tuple bit 46, the last field in every ordering
	 * used here.
	 */
	public StoreCampaignTO setHqCampaignStatus(int hqCampaignStatus) {
		this.hqCampaignStatus = hqCampaignStatus;
		setHqCampaignStatusIsSet(true);
		return this;
	}

	/**
	 * Clears bit 16, the highest bit the 17-bit vector uses.
	 */
	public void unsetHqCampaignStatus() {
		__isset_bit_vector.clear(16);
	}

	// Returns true if field hqCampaignStatus is set (has been assigned a value) and false otherwise
	public boolean isSetHqCampaignStatus() {
		return __isset_bit_vector.get(16);
	}

	public void setHqCampaignStatusIsSet(boolean value) {
		__isset_bit_vector.set(16, value);
	}

	/**
	 * Generic setter keyed by _Fields. A null value routes to the field's unset method; anything
	 * else is cast to the field's boxed or reference type and passed to the typed setter, so
	 * primitive fields also get their presence bit raised. A value of the wrong class fails with
	 * ClassCastException, for example a Long for TENANT_ID. List values are cast to the raw List
	 * type, so their element types are not checked here.
	 */
	@Override
	public void setFieldValue(_Fields field, Object value) {
		// Passing a null field throws NullPointerException, since switching on a null enum does.
		switch (field) {
			case TENANT_ID:
				if (value == null) {
					unsetTenantId();
				} else {
					// The Integer is unboxed by the call; null cannot reach this line because the
					// branch above catches it.
					setTenantId((Integer)value);
				}
				break;

			case ORG_ID:
				if (value == null) {
					unsetOrgId();
				} else {
					setOrgId((Integer)value);
				}
				break;

			case CAMPAIGN_ID:
				if (value == null) {
					unsetCampaignId();
				} else {
					// CAMPAIGN_ID needs a Long. An Integer such as 5 is not widened and fails the
					// cast, so reflective callers must box with 5L.
					setCampaignId((Long)value);
				}
				break;

			case STATUS:
				if (value == null) {
					unsetStatus();
				} else {
					setStatus((Integer)value);
				}
				break;

			case TITLE:
				if (value == null) {
					unsetTitle();
				} else {
					// For reference fields the null branch and setTitle(null) would end the same
					// way; the split keeps the pattern uniform.
					setTitle((String)value);
				}
				break;

			case TYPE:
				if (value == null) {
					unsetType();
				} else {
					setType((Integer)value);
				}
				break;

			case PERIOD_LIMITED:
				if (value == null) {
					unsetPeriodLimited();
				} else {
					// Boolean is unboxed here, and the typed setter raises bit 5 even for false.
					setPeriodLimited((Boolean)value);
				}
				break;

			case START_DATE:
				if (value == null) {
					unsetStartDate();
				} else {
					setStartDate((String)value);
				}
				break;

			case END_DATE:
				if (value == null) {
					unsetEndDate();
				} else {
					setEndDate((String)value);
				}
				break;

			case TIME_LIMIT:
				if (value == null) {
					unsetTimeLimit();
				} else {
					setTimeLimit((CampaignTimeLimitTO)value);
				}
				break;

			case CHANNEL_LIST:
				if (value == null) {
					unsetChannelList();
				} else {
					// Raw cast: a list with elements of another type is accepted here and fails
					// only later, when its elements are used as ints.
					setChannelList((List)value);
				}
				break;

			case CROWD_LIMIT:
				if (value == null) {
					unsetCrowdLimit();
				} else {
					setCrowdLimit((CampaignCrowdLimitTO)value);
				}
				break;

			case PURCHASE_LIMIT:
				if (value == null) {
					unsetPurchaseLimit();
				} else {
					setPurchaseLimit((PurchaseLimitTO)value);
				}
				break;

			case AUTO_EFFECTED:
				if (value == null) {
					unsetAutoEffected();
				} else {
					setAutoEffected((Boolean)value);
				}
				break;

			case POI_REGION_LIMIT_LIST:
				if (value == null) {
					unsetPoiRegionLimitList();
				} else {
					setPoiRegionLimitList((List)value);
				}
				break;

			case CAMPAIGN_EXECUTION:
				if (value == null) {
					unsetCampaignExecution();
				} else {
					setCampaignExecution((CampaignExecutionTO)value);
				}
				break;

			case CAMPAIGN_SHARED_RELATION_LIMIT:
				if (value == null) {
					unsetCampaignSharedRelationLimit();
				} else {
					setCampaignSharedRelationLimit((List)value);
				}
				break;

			case POI_ROLE_LIMIT_LIST:
				if (value == null) {
					unsetPoiRoleLimitList();
				} else {
					setPoiRoleLimitList((List)value);
				}
				break;

			case DISCOUNT_GOODS_CONDITION_LIST_JSON:
				if (value == null) {
					unsetDiscountGoodsConditionListJson();
				} else {
					setDiscountGoodsConditionListJson((String)value);
				}
				break;

			case DISPLAY_CONFIG_TO:
				if (value == null) {
					unsetDisplayConfigTO();
				} else {
					setDisplayConfigTO((DisplayConfigTO)value);
				}
				break;

			case DISPLAY_RANK:
				if (value == null) {
					unsetDisplayRank();
				} else {
					setDisplayRank((Integer)value);
				}
				break;

			case DATE_TYPE:
				if (value == null) {
					unsetDateType();
				} else {
					setDateType((Integer)value);
				}
				break;

			case SOURCE_PLAT_FORM:
				if (value == null) {
					unsetSourcePlatForm();
				} else {
					setSourcePlatForm((Integer)value);
				}
				break;

			case ORDER_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderDiscountRule();
				} else {
					setOrderDiscountRule((OrderDiscountRuleTO)value);
				}
				break;

			case ORDER_MULTI_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderMultiDiscountRule();
				} else {
					setOrderMultiDiscountRule((OrderMultiDiscountRuleTO)value);
				}
				break;

			case ORDER_FULL_REDUCE_RULE:
				if (value == null) {
					unsetOrderFullReduceRule();
				} else {
					setOrderFullReduceRule((OrderFullReduceRuleTO)value);
				}
				break;

			case ORDER_FULL_FREE_RULE:
				if (value == null) {
					unsetOrderFullFreeRule();
				} else {
					setOrderFullFreeRule((OrderFullFreeRuleTO)value);
				}
				break;

			case ORDER_FULL_ADDITION_RULE:
				if (value == null) {
					unsetOrderFullAdditionRule();
				} else {
					setOrderFullAdditionRule((OrderFullAdditionRuleTO)value);
				}
				break;

			case GOODS_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsSpecialRule();
				} else {
					setGoodsSpecialRule((GoodsSpecialRuleTO)value);
				}
				break;

			case GOODS_NTH_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsNthDiscountRule();
				} else {
					setGoodsNthDiscountRule((GoodsNthDiscountRuleTO)value);
				}
				break;

			case GOODS_BUY_FREE_RULE:
				if (value == null) {
					unsetGoodsBuyFreeRule();
				} else {
					setGoodsBuyFreeRule((GoodsBuyFreeRuleTO)value);
				}
				break;

			case GOODS_BUY_ADDITION_RULE:
				if (value == null) {
					unsetGoodsBuyAdditionRule();
				} else {
					setGoodsBuyAdditionRule((GoodsBuyAdditionRuleTO)value);
				}
				break;

			case GOODS_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsDiscountRule();
				} else {
					setGoodsDiscountRule((GoodsDiscountRuleTO)value);
				}
				break;

			case ORDER_FULL_DISCOUNT_RULE:
				if (value == null) {
					unsetOrderFullDiscountRule();
				} else {
					setOrderFullDiscountRule((OrderFullDiscountRuleTO)value);
				}
				break;

			case GOODS_NTH_REDUCE_RULE:
				if (value == null) {
					unsetGoodsNthReduceRule();
				} else {
					setGoodsNthReduceRule((GoodsNthReduceRuleTO)value);
				}
				break;

			case GOODS_NTH_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsNthSpecialRule();
				} else {
					setGoodsNthSpecialRule((GoodsNthSpecialRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_REDUCE_RULE:
				if (value == null) {
					unsetGoodsPackageReduceRule();
				} else {
					setGoodsPackageReduceRule((GoodsPackageReduceRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_DISCOUNT_RULE:
				if (value == null) {
					unsetGoodsPackageDiscountRule();
				} else {
					setGoodsPackageDiscountRule((GoodsPackageDiscountRuleTO)value);
				}
				break;

			case GOODS_PACKAGE_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsPackageSpecialRule();
				} else {
					setGoodsPackageSpecialRule((GoodsPackageSpecialRuleTO)value);
				}
				break;

			case GOODS_FULL_SPECIAL_RULE:
				if (value == null) {
					unsetGoodsFullSpecialRule();
				} else {
					setGoodsFullSpecialRule((GoodsFullSpecialRuleTO)value);
				}
				break;

			case ORDER_FULL_GOODS_REDUCE_RULE:
				if (value == null) {
					unsetOrderFullGoodsReduceRule();
				} else {
					setOrderFullGoodsReduceRule((OrderFullGoodsReduceRuleTO)value);
				}
				break;

			case CREATED_TIME:
				if (value == null) {
					unsetCreatedTime();
				} else {
					setCreatedTime((Long)value);
				}
				break;

			case MODIFIED_TIME:
				if (value == null) {
					unsetModifiedTime();
				} else {
					setModifiedTime((Long)value);
				}
				break;

			case CREATOR:
				if (value == null) {
					unsetCreator();
				} else {
					setCreator((Long)value);
				}
				break;

			case MODIFIER:
				if (value == null) {
					unsetModifier();
				} else {
					setModifier((Long)value);
				}
				break;

			case GOODS_BUY_SINGLE_FREE_RULE:
				if (value == null) {
					unsetGoodsBuySingleFreeRule();
				} else {
					setGoodsBuySingleFreeRule((GoodsBuySingleFreeRuleTO)value);
				}
				break;

			case CAMPAIGN_LIMIT_TO:
				if (value == null) {
					unsetCampaignLimitTO();
				} else {
					setCampaignLimitTO((CampaignLimitTO)value);
				}
				break;

			case EXTEND_FIELDS:
				if (value == null) {
					unsetExtendFields();
				} else {
					setExtendFields((List)value);
				}
				break;

			case REMARK:
				if (value == null) {
					unsetRemark();
				} else {
					setRemark((String)value);
				}
				break;

			case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
				if (value == null) {
					unsetGoodsOriginalPriceAdditionRule();
				} else {
					setGoodsOriginalPriceAdditionRule((GoodsOriginalPriceAdditionRuleTO)value);
				}
				break;

			case LABEL_GROUP_IDS:
				if (value == null) {
					unsetLabelGroupIds();
				} else {
					setLabelGroupIds((List)value);
				}
				break;

			case CUSTOM_CODE:
				if (value == null) {
					unsetCustomCode();
				} else {
					setCustomCode((String)value);
				}
				break;

			case COMMON_CAMPAIGN_RULE:
				if (value == null) {
					unsetCommonCampaignRule();
				} else {
					setCommonCampaignRule((CommonCampaignRuleTO)value);
				}
				break;

			case POI_ID:
				if (value == null) {
					unsetPoiId();
				} else {
					setPoiId((Integer)value);
				}
				break;

			case SOURCE:
				if (value == null) {
					unsetSource();
				} else {
					setSource((Integer)value);
				}
				break;

			case HQ_CAMPAIGN_STATUS:
				if (value == null) {
					unsetHqCampaignStatus();
				} else {
					setHqCampaignStatus((Integer)value);
				}
				break;

			// Every constant has a case, so default is reached only by a constant added to _Fields
			// without one here, and for it the call does nothing.
			default:
				break;
		}
	}

    /**
     * Reflective getter paired with setFieldValue. It returns primitives boxed as Integer, Long or
     * Boolean and references as stored. It does not consult presence, so an unset tenantId comes
     * back as 0 or its last value rather than null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        // A null field throws NullPointerException from the enum switch.
        switch (field) {
        case TENANT_ID:
            // Autoboxing makes a new or cached Integer each call; comparing results with == is
            // therefore unreliable.
            return getTenantId();
        case ORG_ID:
            return getOrgId();
        case CAMPAIGN_ID:
            return getCampaignId();
        case STATUS:
            return getStatus();
        case TITLE:
            return getTitle();
        case TYPE:
            return getType();
        case PERIOD_LIMITED:
            // Boolean fields go through their is-prefixed getters.
            return isPeriodLimited();
        case START_DATE:
            return getStartDate();
        case END_DATE:
            return getEndDate();
        case TIME_LIMIT:
            return getTimeLimit();
        case CHANNEL_LIST:
            return getChannelList();
        case CROWD_LIMIT:
            return getCrowdLimit();
        case PURCHASE_LIMIT:
            return getPurchaseLimit();
        case AUTO_EFFECTED:
            return isAutoEffected();
        case POI_REGION_LIMIT_LIST:
            return getPoiRegionLimitList();
        case CAMPAIGN_EXECUTION:
            return getCampaignExecution();
        case CAMPAIGN_SHARED_RELATION_LIMIT:
            return getCampaignSharedRelationLimit();
        case POI_ROLE_LIMIT_LIST:
            return getPoiRoleLimitList();
        case DISCOUNT_GOODS_CONDITION_LIST_JSON:
            return getDiscountGoodsConditionListJson();
        case DISPLAY_CONFIG_TO:
            return getDisplayConfigTO();
        case DISPLAY_RANK:
            return getDisplayRank();
        case DATE_TYPE:
            return getDateType();
        case SOURCE_PLAT_FORM:
            return getSourcePlatForm();
        case ORDER_DISCOUNT_RULE:
            return getOrderDiscountRule();
        case ORDER_MULTI_DISCOUNT_RULE:
            return getOrderMultiDiscountRule();
        case ORDER_FULL_REDUCE_RULE:
            return getOrderFullReduceRule();
        case ORDER_FULL_FREE_RULE:
            return getOrderFullFreeRule();
        case ORDER_FULL_ADDITION_RULE:
            return getOrderFullAdditionRule();
        case GOODS_SPECIAL_RULE:
            return getGoodsSpecialRule();
        case GOODS_NTH_DISCOUNT_RULE:
            return getGoodsNthDiscountRule();
        case GOODS_BUY_FREE_RULE:
            return getGoodsBuyFreeRule();
        case GOODS_BUY_ADDITION_RULE:
            return getGoodsBuyAdditionRule();
        case GOODS_DISCOUNT_RULE:
            return getGoodsDiscountRule();
        case ORDER_FULL_DISCOUNT_RULE:
            return getOrderFullDiscountRule();
        case GOODS_NTH_REDUCE_RULE:
            return getGoodsNthReduceRule();
        case GOODS_NTH_SPECIAL_RULE:
            return getGoodsNthSpecialRule();
        case GOODS_PACKAGE_REDUCE_RULE:
            return getGoodsPackageReduceRule();
        case GOODS_PACKAGE_DISCOUNT_RULE:
            return getGoodsPackageDiscountRule();
        case GOODS_PACKAGE_SPECIAL_RULE:
            return getGoodsPackageSpecialRule();
        case GOODS_FULL_SPECIAL_RULE:
            return getGoodsFullSpecialRule();
        case ORDER_FULL_GOODS_REDUCE_RULE:
            return getOrderFullGoodsReduceRule();
        case CREATED_TIME:
            return getCreatedTime();
        case MODIFIED_TIME:
            return getModifiedTime();
        case CREATOR:
            return getCreator();
        case MODIFIER:
            return getModifier();
        case GOODS_BUY_SINGLE_FREE_RULE:
            return getGoodsBuySingleFreeRule();
        case CAMPAIGN_LIMIT_TO:
            return getCampaignLimitTO();
        case EXTEND_FIELDS:
            return getExtendFields();
        case REMARK:
            return getRemark();
        case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
            return getGoodsOriginalPriceAdditionRule();
        case LABEL_GROUP_IDS:
            return getLabelGroupIds();
        case CUSTOM_CODE:
            return getCustomCode();
        case COMMON_CAMPAIGN_RULE:
            return getCommonCampaignRule();
        case POI_ID:
            return getPoiId();
        case SOURCE:
            return getSource();
        case HQ_CAMPAIGN_STATUS:
            return getHqCampaignStatus();
        default:
            // Reached only by a constant with no case above; it signals that this switch is out of
            // step with _Fields.
            throw new IllegalStateException();

        }
    }

    /**
     * Dispatches to the per-field test, so the answer comes from the bit vector for primitives and
     * from a null check for references.
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        // Each case mirrors the typed isSet method, so both ways of asking always agree.
        switch (field) {
        case TENANT_ID:
            return isSetTenantId();
        case ORG_ID:
            return isSetOrgId();
        case CAMPAIGN_ID:
            return isSetCampaignId();
        case STATUS:
            return isSetStatus();
        case TITLE:
            return isSetTitle();
        case TYPE:
            return isSetType();
        case PERIOD_LIMITED:
            return isSetPeriodLimited();
        case START_DATE:
            return isSetStartDate();
        case END_DATE:
            return isSetEndDate();
        case TIME_LIMIT:
            return isSetTimeLimit();
        case CHANNEL_LIST:
            return isSetChannelList();
        case CROWD_LIMIT:
            return isSetCrowdLimit();
        case PURCHASE_LIMIT:
            return isSetPurchaseLimit();
        case AUTO_EFFECTED:
            return isSetAutoEffected();
        case POI_REGION_LIMIT_LIST:
            return isSetPoiRegionLimitList();
        case CAMPAIGN_EXECUTION:
            return isSetCampaignExecution();
        case CAMPAIGN_SHARED_RELATION_LIMIT:
            return isSetCampaignSharedRelationLimit();
        case POI_ROLE_LIMIT_LIST:
            return isSetPoiRoleLimitList();
        case DISCOUNT_GOODS_CONDITION_LIST_JSON:
            return isSetDiscountGoodsConditionListJson();
        case DISPLAY_CONFIG_TO:
            return isSetDisplayConfigTO();
        case DISPLAY_RANK:
            return isSetDisplayRank();
        case DATE_TYPE:
            return isSetDateType();
        case SOURCE_PLAT_FORM:
            return isSetSourcePlatForm();
        case ORDER_DISCOUNT_RULE:
            return isSetOrderDiscountRule();
        case ORDER_MULTI_DISCOUNT_RULE:
            return isSetOrderMultiDiscountRule();
        case ORDER_FULL_REDUCE_RULE:
            return isSetOrderFullReduceRule();
        case ORDER_FULL_FREE_RULE:
            return isSetOrderFullFreeRule();
        case ORDER_FULL_ADDITION_RULE:
            return isSetOrderFullAdditionRule();
        case GOODS_SPECIAL_RULE:
            return isSetGoodsSpecialRule();
        case GOODS_NTH_DISCOUNT_RULE:
            return isSetGoodsNthDiscountRule();
        case GOODS_BUY_FREE_RULE:
            return isSetGoodsBuyFreeRule();
        case GOODS_BUY_ADDITION_RULE:
            return isSetGoodsBuyAdditionRule();
        case GOODS_DISCOUNT_RULE:
            return isSetGoodsDiscountRule();
        case ORDER_FULL_DISCOUNT_RULE:
            return isSetOrderFullDiscountRule();
        case GOODS_NTH_REDUCE_RULE:
            return isSetGoodsNthReduceRule();
        case GOODS_NTH_SPECIAL_RULE:
            return isSetGoodsNthSpecialRule();
        case GOODS_PACKAGE_REDUCE_RULE:
            return isSetGoodsPackageReduceRule();
        case GOODS_PACKAGE_DISCOUNT_RULE:
            return isSetGoodsPackageDiscountRule();
        case GOODS_PACKAGE_SPECIAL_RULE:
            return isSetGoodsPackageSpecialRule();
        case GOODS_FULL_SPECIAL_RULE:
            return isSetGoodsFullSpecialRule();
        case ORDER_FULL_GOODS_REDUCE_RULE:
            return isSetOrderFullGoodsReduceRule();
        case CREATED_TIME:
            return isSetCreatedTime();
        case MODIFIED_TIME:
            return isSetModifiedTime();
        case CREATOR:
            return isSetCreator();
        case MODIFIER:
            return isSetModifier();
        case GOODS_BUY_SINGLE_FREE_RULE:
            return isSetGoodsBuySingleFreeRule();
        case CAMPAIGN_LIMIT_TO:
            return isSetCampaignLimitTO();
        case EXTEND_FIELDS:
            return isSetExtendFields();
        case REMARK:
            return isSetRemark();
        case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
            return isSetGoodsOriginalPriceAdditionRule();
        case LABEL_GROUP_IDS:
            return isSetLabelGroupIds();
        case CUSTOM_CODE:
            return isSetCustomCode();
        case COMMON_CAMPAIGN_RULE:
            return isSetCommonCampaignRule();
        case POI_ID:
            return isSetPoiId();
        case SOURCE:
            return isSetSource();
        case HQ_CAMPAIGN_STATUS:
            return isSetHqCampaignStatus();
        default:
            // Same safety net as in getFieldValue, for a constant with no case here.
            throw new IllegalStateException();
        }
    }

    /**
     * Any StoreCampaignTO, including a subclass instance, is compared field by field through the
     * typed overload; objects of other types are never equal.
     */
    @Override
    public boolean equals(Object that) {
        // Returning false for null keeps equals from throwing.
        if (that == null) {
            return false;
        }
        // The cast selects the typed overload below, not this method, so there is no recursion.
        if (that instanceof StoreCampaignTO) {
            return this.equals((StoreCampaignTO) that);
        }
        return false;
    }

    /**
     * Consistent with equals because it reads only tenantId, orgId, campaignId, status, type and
     * periodLimited, which equals always compares by value.
     */
    @Override
    public int hashCode() {
        // Uses only the fields that equals always compares, so equal objects hash alike.
        int result = tenantId;
        // Standard 31-multiplier combination. With tenantId 1, orgId 2, campaignId 3, status 4,
        // type 5 and periodLimited true, the running value goes 1, 33, 1026, 31810, 986115 and
        // ends at 30569566. Overflow simply wraps in int arithmetic.
        result = 31 * result + orgId;
        // Folds the 64-bit id into 32 bits by XOR-ing its halves, the same mix Long.hashCode uses:
        // campaignId 3 contributes 3, and 1L << 32 contributes 1.
        result = 31 * result + (int) (campaignId ^ (campaignId >>> 32));
        result = 31 * result + status;
        result = 31 * result + type;
        // True adds 1 and false 0. Objects that differ only in title or optional fields get the
        // same hash, which hashing allows.
        result = 31 * result + (periodLimited ? 1 : 0);
        return result;
    }

// Compares field by field; an optional field counts only when it is set on both sides.
public boolean equals(StoreCampaignTO that) {
  // A null argument is simply unequal; the method never throws for it.
  if (that == null)
    return false;

  // Required primitives are treated as present on both sides, so these blocks reduce to a plain
  // value comparison whatever the presence bits say. An object whose tenantId was unset still
  // equals one holding the same value.
  boolean this_present_tenantId = true;
  boolean that_present_tenantId = true;
  if (this_present_tenantId || that_present_tenantId) {
    if (!(this_present_tenantId && that_present_tenantId))
      return false;
    if (this.tenantId != that.tenantId)
      return false;
  }

  boolean this_present_orgId = true;
  boolean that_present_orgId = true;
  if (this_present_orgId || that_present_orgId) {
    if (!(this_present_orgId && that_present_orgId))
      return false;
    if (this.orgId != that.orgId)
      return false;
  }

  boolean this_present_campaignId = true;
  boolean that_present_campaignId = true;
  if (this_present_campaignId || that_present_campaignId) {
    if (!(this_present_campaignId && that_present_campaignId))
      return false;
    if (this.campaignId != that.campaignId)
      return false;
  }

  boolean this_present_status = true;
  boolean that_present_status = true;
  if (this_present_status || that_present_status) {
    if (!(this_present_status && that_present_status))
      return false;
    if (this.status != that.status)
      return false;
  }

  // title is required but compared like an optional reference. Both null counts as equal and
  // exactly one null as unequal. String.equals runs only when both are non-null, so the comparison
  // cannot throw.
  boolean this_present_title = true && this.isSetTitle();
  boolean that_present_title = true && that.isSetTitle();
  if (this_present_title || that_present_title) {
    if (!(this_present_title && that_present_title))
      return false;
    // Case and whitespace matter: 'Sale' and 'sale ' are different titles.
    if (!this.title.equals(that.title))
      return false;
  }

  boolean this_present_type = true;
  boolean that_present_type = true;
  if (this_present_type || that_present_type) {
    if (!(this_present_type && that_present_type))
      return false;
    if (this.type != that.type)
      return false;
  }

  boolean this_present_periodLimited = true;
  boolean that_present_periodLimited = true;
  if (this_present_periodLimited || that_present_periodLimited) {
    if (!(this_present_periodLimited && that_present_periodLimited))
      return false;
    if (this.periodLimited != that.periodLimited)
      return false;
  }

  // Optional references follow the same rule as title: presence must match, then values must
  // match.
  boolean this_present_startDate = true && this.isSetStartDate();
  boolean that_present_startDate = true && that.isSetStartDate();
  if (this_present_startDate || that_present_startDate) {
    if (!(this_present_startDate && that_present_startDate))
      return false;
    if (!this.startDate.equals(that.startDate))
      return false;
  }

  boolean this_present_endDate = true && this.isSetEndDate();
  boolean that_present_endDate = true && that.isSetEndDate();
  if (this_present_endDate || that_present_endDate) {
    if (!(this_present_endDate && that_present_endDate))
      return false;
    if (!this.endDate.equals(that.endDate))
      return false;
  }

  boolean this_present_timeLimit = true && this.isSetTimeLimit();
  boolean that_present_timeLimit = true && that.isSetTimeLimit();
  if (this_present_timeLimit || that_present_timeLimit) {
    if (!(this_present_timeLimit && that_present_timeLimit))
      return false;
    if (!this.timeLimit.equals(that.timeLimit))
      return false;
  }

  // List equality is List.equals: same size and pairwise-equal elements in the same order, so [1,
  // 2] and [2, 1] are unequal.
  boolean this_present_channelList = true && this.isSetChannelList();
  boolean that_present_channelList = true && that.isSetChannelList();
  if (this_present_channelList || that_present_channelList) {
    if (!(this_present_channelList && that_present_channelList))
      return false;
    // Boxed Integer elements compare by value, so separately boxed equal numbers match.
    if (!this.channelList.equals(that.channelList))
      return false;
  }

  boolean this_present_crowdLimit = true && this.isSetCrowdLimit();
  boolean that_present_crowdLimit = true && that.isSetCrowdLimit();
  if (this_present_crowdLimit || that_present_crowdLimit) {
    if (!(this_present_crowdLimit && that_present_crowdLimit))
      return false;
    if (!this.crowdLimit.equals(that.crowdLimit))
      return false;
  }

  boolean this_present_purchaseLimit = true && this.isSetPurchaseLimit();
  boolean that_present_purchaseLimit = true && that.isSetPurchaseLimit();
  if (this_present_purchaseLimit || that_present_purchaseLimit) {
    if (!(this_present_purchaseLimit && that_present_purchaseLimit))
      return false;
    if (!this.purchaseLimit.equals(that.purchaseLimit))
      return false;
  }

  // Optional primitives compare presence first. If exactly one side has the bit, the objects
  // differ even when both hold false. Values matter only when both are set; when both are unset
  // the stored values are ignored entirely.
  boolean this_present_autoEffected = true && this.isSetAutoEffected();
  boolean that_present_autoEffected = true && that.isSetAutoEffected();
  if (this_present_autoEffected || that_present_autoEffected) {
    if (!(this_present_autoEffected && that_present_autoEffected))
      return false;
    if (this.autoEffected != that.autoEffected)
      return false;
  }

  // Element comparison for struct lists relies on each element class's equals.
  boolean this_present_poiRegionLimitList = true && this.isSetPoiRegionLimitList();
  boolean that_present_poiRegionLimitList = true && that.isSetPoiRegionLimitList();
  if (this_present_poiRegionLimitList || that_present_poiRegionLimitList) {
    if (!(this_present_poiRegionLimitList && that_present_poiRegionLimitList))
      return false;
    // How deep this comparison goes depends on PoiRegionLimitTO.equals.
    if (!this.poiRegionLimitList.equals(that.poiRegionLimitList))
      return false;
  }

  boolean this_present_campaignExecution = true && this.isSetCampaignExecution();
  boolean that_present_campaignExecution = true && that.isSetCampaignExecution();
  if (this_present_campaignExecution || that_present_campaignExecution) {
    if (!(this_present_campaignExecution && that_present_campaignExecution))
      return false;
    if (!this.campaignExecution.equals(that.campaignExecution))
      return false;
  }

  boolean this_present_campaignSharedRelationLimit = true && this.isSetCampaignSharedRelationLimit();
  boolean that_present_campaignSharedRelationLimit = true && that.isSetCampaignSharedRelationLimit();
  if (this_present_campaignSharedRelationLimit || that_present_campaignSharedRelationLimit) {
    if (!(this_present_campaignSharedRelationLimit && that_present_campaignSharedRelationLimit))
      return false;
    if (!this.campaignSharedRelationLimit.equals(that.campaignSharedRelationLimit))
      return false;
  }

  boolean this_present_poiRoleLimitList = true && this.isSetPoiRoleLimitList();
  boolean that_present_poiRoleLimitList = true && that.isSetPoiRoleLimitList();
  if (this_present_poiRoleLimitList || that_present_poiRoleLimitList) {
    if (!(this_present_poiRoleLimitList && that_present_poiRoleLimitList))
      return false;
    if (!this.poiRoleLimitList.equals(that.poiRoleLimitList))
      return false;
  }

  // Compared as raw text: two JSON strings with the same content but different spacing or key
  // order are unequal.
  boolean this_present_discountGoodsConditionListJson = true && this.isSetDiscountGoodsConditionListJson();
  boolean that_present_discountGoodsConditionListJson = true && that.isSetDiscountGoodsConditionListJson();
  if (this_present_discountGoodsConditionListJson || that_present_discountGoodsConditionListJson) {
    if (!(this_present_discountGoodsConditionListJson && that_present_discountGoodsConditionListJson))
      return false;
    if (!this.discountGoodsConditionListJson.equals(that.discountGoodsConditionListJson))
      return false;
  }

  boolean this_present_displayConfigTO = true && this.isSetDisplayConfigTO();
  boolean that_present_displayConfigTO = true && that.isSetDisplayConfigTO();
  if (this_present_displayConfigTO || that_present_displayConfigTO) {
    if (!(this_present_displayConfigTO && that_present_displayConfigTO))
      return false;
    if (!this.displayConfigTO.equals(that.displayConfigTO))
      return false;
  }

  // displayRank, dateType and sourcePlatForm use the bit-based presence rule described for
  // autoEffected.
  boolean this_present_displayRank = true && this.isSetDisplayRank();
  boolean that_present_displayRank = true && that.isSetDisplayRank();
  if (this_present_displayRank || that_present_displayRank) {
    if (!(this_present_displayRank && that_present_displayRank))
      return false;
    if (this.displayRank != that.displayRank)
      return false;
  }

  boolean this_present_dateType = true && this.isSetDateType();
  boolean that_present_dateType = true && that.isSetDateType();
  if (this_present_dateType || that_present_dateType) {
    if (!(this_present_dateType && that_present_dateType))
      return false;
    if (this.dateType != that.dateType)
      return false;
  }

  boolean this_present_sourcePlatForm = true && this.isSetSourcePlatForm();
  boolean that_present_sourcePlatForm = true && that.isSetSourcePlatForm();
  if (this_present_sourcePlatForm || that_present_sourcePlatForm) {
    if (!(this_present_sourcePlatForm && that_present_sourcePlatForm))
      return false;
    if (this.sourcePlatForm != that.sourcePlatForm)
      return false;
  }

  // Each rule struct follows the same presence-then-equals pattern and delegates to the rule
  // class's own equals.
  boolean this_present_orderDiscountRule = true && this.isSetOrderDiscountRule();
  boolean that_present_orderDiscountRule = true && that.isSetOrderDiscountRule();
  if (this_present_orderDiscountRule || that_present_orderDiscountRule) {
    if (!(this_present_orderDiscountRule && that_present_orderDiscountRule))
      return false;
    // A rule set on only one side makes the whole objects unequal, even if every other field
    // matches.
    if (!this.orderDiscountRule.equals(that.orderDiscountRule))
      return false;
  }

  boolean this_present_orderMultiDiscountRule = true && this.isSetOrderMultiDiscountRule();
  boolean that_present_orderMultiDiscountRule = true && that.isSetOrderMultiDiscountRule();
  if (this_present_orderMultiDiscountRule || that_present_orderMultiDiscountRule) {
    if (!(this_present_orderMultiDiscountRule && that_present_orderMultiDiscountRule))
      return false;
    if (!this.orderMultiDiscountRule.equals(that.orderMultiDiscountRule))
      return false;
  }

  boolean this_present_orderFullReduceRule = true && this.isSetOrderFullReduceRule();
  boolean that_present_orderFullReduceRule = true && that.isSetOrderFullReduceRule();
  if (this_present_orderFullReduceRule || that_present_orderFullReduceRule) {
    if (!(this_present_orderFullReduceRule && that_present_orderFullReduceRule))
      return false;
    if (!this.orderFullReduceRule.equals(that.orderFullReduceRule))
      return false;
  }

  boolean this_present_orderFullFreeRule = true && this.isSetOrderFullFreeRule();
  boolean that_present_orderFullFreeRule = true && that.isSetOrderFullFreeRule();
  if (this_present_orderFullFreeRule || that_present_orderFullFreeRule) {
    if (!(this_present_orderFullFreeRule && that_present_orderFullFreeRule))
      return false;
    if (!this.orderFullFreeRule.equals(that.orderFullFreeRule))
      return false;
  }

  boolean this_present_orderFullAdditionRule = true && this.isSetOrderFullAdditionRule();
  boolean that_present_orderFullAdditionRule = true && that.isSetOrderFullAdditionRule();
  if (this_present_orderFullAdditionRule || that_present_orderFullAdditionRule) {
    if (!(this_present_orderFullAdditionRule && that_present_orderFullAdditionRule))
      return false;
    if (!this.orderFullAdditionRule.equals(that.orderFullAdditionRule))
      return false;
  }

  boolean this_present_goodsSpecialRule = true && this.isSetGoodsSpecialRule();
  boolean that_present_goodsSpecialRule = true && that.isSetGoodsSpecialRule();
  if (this_present_goodsSpecialRule || that_present_goodsSpecialRule) {
    if (!(this_present_goodsSpecialRule && that_present_goodsSpecialRule))
      return false;
    if (!this.goodsSpecialRule.equals(that.goodsSpecialRule))
      return false;
  }

  boolean this_present_goodsNthDiscountRule = true && this.isSetGoodsNthDiscountRule();
  boolean that_present_goodsNthDiscountRule = true && that.isSetGoodsNthDiscountRule();
  if (this_present_goodsNthDiscountRule || that_present_goodsNthDiscountRule) {
    if (!(this_present_goodsNthDiscountRule && that_present_goodsNthDiscountRule))
      return false;
    if (!this.goodsNthDiscountRule.equals(that.goodsNthDiscountRule))
      return false;
  }

  boolean this_present_goodsBuyFreeRule = true && this.isSetGoodsBuyFreeRule();
  boolean that_present_goodsBuyFreeRule = true && that.isSetGoodsBuyFreeRule();
  if (this_present_goodsBuyFreeRule || that_present_goodsBuyFreeRule) {
    if (!(this_present_goodsBuyFreeRule && that_present_goodsBuyFreeRule))
      return false;
    if (!this.goodsBuyFreeRule.equals(that.goodsBuyFreeRule))
      return false;
  }

  boolean this_present_goodsBuyAdditionRule = true && this.isSetGoodsBuyAdditionRule();
  boolean that_present_goodsBuyAdditionRule = true && that.isSetGoodsBuyAdditionRule();
  if (this_present_goodsBuyAdditionRule || that_present_goodsBuyAdditionRule) {
    if (!(this_present_goodsBuyAdditionRule && that_present_goodsBuyAdditionRule))
      return false;
    if (!this.goodsBuyAdditionRule.equals(that.goodsBuyAdditionRule))
      return false;
  }

  boolean this_present_goodsDiscountRule = true && this.isSetGoodsDiscountRule();
  boolean that_present_goodsDiscountRule = true && that.isSetGoodsDiscountRule();
  if (this_present_goodsDiscountRule || that_present_goodsDiscountRule) {
    if (!(this_present_goodsDiscountRule && that_present_goodsDiscountRule))
      return false;
    if (!this.goodsDiscountRule.equals(that.goodsDiscountRule))
      return false;
  }

  boolean this_present_orderFullDiscountRule = true && this.isSetOrderFullDiscountRule();
  boolean that_present_orderFullDiscountRule = true && that.isSetOrderFullDiscountRule();
  if (this_present_orderFullDiscountRule || that_present_orderFullDiscountRule) {
    if (!(this_present_orderFullDiscountRule && that_present_orderFullDiscountRule))
      return false;
    if (!this.orderFullDiscountRule.equals(that.orderFullDiscountRule))
      return false;
  }

  boolean this_present_goodsNthReduceRule = true && this.isSetGoodsNthReduceRule();
  boolean that_present_goodsNthReduceRule = true && that.isSetGoodsNthReduceRule();
  if (this_present_goodsNthReduceRule || that_present_goodsNthReduceRule) {
    if (!(this_present_goodsNthReduceRule && that_present_goodsNthReduceRule))
      return false;
    if (!this.goodsNthReduceRule.equals(that.goodsNthReduceRule))
      return false;
  }

  boolean this_present_goodsNthSpecialRule = true && this.isSetGoodsNthSpecialRule();
  boolean that_present_goodsNthSpecialRule = true && that.isSetGoodsNthSpecialRule();
  if (this_present_goodsNthSpecialRule || that_present_goodsNthSpecialRule) {
    if (!(this_present_goodsNthSpecialRule && that_present_goodsNthSpecialRule))
      return false;
    if (!this.goodsNthSpecialRule.equals(that.goodsNthSpecialRule))
      return false;
  }

  boolean this_present_goodsPackageReduceRule = true && this.isSetGoodsPackageReduceRule();
  boolean that_present_goodsPackageReduceRule = true && that.isSetGoodsPackageReduceRule();
  if (this_present_goodsPackageReduceRule || that_present_goodsPackageReduceRule) {
    if (!(this_present_goodsPackageReduceRule && that_present_goodsPackageReduceRule))
      return false;
    if (!this.goodsPackageReduceRule.equals(that.goodsPackageReduceRule))
      return false;
  }

  boolean this_present_goodsPackageDiscountRule = true && this.isSetGoodsPackageDiscountRule();
  boolean that_present_goodsPackageDiscountRule = true && that.isSetGoodsPackageDiscountRule();
  if (this_present_goodsPackageDiscountRule || that_present_goodsPackageDiscountRule) {
    if (!(this_present_goodsPackageDiscountRule && that_present_goodsPackageDiscountRule))
      return false;
    if (!this.goodsPackageDiscountRule.equals(that.goodsPackageDiscountRule))
      return false;
  }

  boolean this_present_goodsPackageSpecialRule = true && this.isSetGoodsPackageSpecialRule();
  boolean that_present_goodsPackageSpecialRule = true && that.isSetGoodsPackageSpecialRule();
  if (this_present_goodsPackageSpecialRule || that_present_goodsPackageSpecialRule) {
    if (!(this_present_goodsPackageSpecialRule && that_present_goodsPackageSpecialRule))
      return false;
    if (!this.goodsPackageSpecialRule.equals(that.goodsPackageSpecialRule))
      return false;
  }

  boolean this_present_goodsFullSpecialRule = true && this.isSetGoodsFullSpecialRule();
  boolean that_present_goodsFullSpecialRule = true && that.isSetGoodsFullSpecialRule();
  if (this_present_goodsFullSpecialRule || that_present_goodsFullSpecialRule) {
    if (!(this_present_goodsFullSpecialRule && that_present_goodsFullSpecialRule))
      return false;
    if (!this.goodsFullSpecialRule.equals(that.goodsFullSpecialRule))
      return false;
  }

  boolean this_present_orderFullGoodsReduceRule = true && this.isSetOrderFullGoodsReduceRule();
  boolean that_present_orderFullGoodsReduceRule = true && that.isSetOrderFullGoodsReduceRule();
  if (this_present_orderFullGoodsReduceRule || that_present_orderFullGoodsReduceRule) {
    if (!(this_present_orderFullGoodsReduceRule && that_present_orderFullGoodsReduceRule))
      return false;
    if (!this.orderFullGoodsReduceRule.equals(that.orderFullGoodsReduceRule))
      return false;
  }

  // Audit values compare exactly. Two copies meant to match must carry the same createdTime and
  // modifiedTime, or have both unset.
  boolean this_present_createdTime = true && this.isSetCreatedTime();
  boolean that_present_createdTime = true && that.isSetCreatedTime();
  if (this_present_createdTime || that_present_createdTime) {
    if (!(this_present_createdTime && that_present_createdTime))
      return false;
    // Primitive long comparison; no tolerance is applied.
    if (this.createdTime != that.createdTime)
      return false;
  }

  boolean this_present_modifiedTime = true && this.isSetModifiedTime();
  boolean that_present_modifiedTime = true && that.isSetModifiedTime();
  if (this_present_modifiedTime || that_present_modifiedTime) {
    if (!(this_present_modifiedTime && that_present_modifiedTime))
      return false;
    if (this.modifiedTime != that.modifiedTime)
      return false;
  }

  boolean this_present_creator = true && this.isSetCreator();
  boolean that_present_creator = true && that.isSetCreator();
  if (this_present_creator || that_present_creator) {
    if (!(this_present_creator && that_present_creator))
      return false;
    if (this.creator != that.creator)
      return false;
  }

  boolean this_present_modifier = true && this.isSetModifier();
  boolean that_present_modifier = true && that.isSetModifier();
  if (this_present_modifier || that_present_modifier) {
    if (!(this_present_modifier && that_present_modifier))
      return false;
    if (this.modifier != that.modifier)
      return false;
  }

  boolean this_present_goodsBuySingleFreeRule = true && this.isSetGoodsBuySingleFreeRule();
  boolean that_present_goodsBuySingleFreeRule = true && that.isSetGoodsBuySingleFreeRule();
  if (this_present_goodsBuySingleFreeRule || that_present_goodsBuySingleFreeRule) {
    if (!(this_present_goodsBuySingleFreeRule && that_present_goodsBuySingleFreeRule))
      return false;
    if (!this.goodsBuySingleFreeRule.equals(that.goodsBuySingleFreeRule))
      return false;
  }

  boolean this_present_campaignLimitTO = true && this.isSetCampaignLimitTO();
  boolean that_present_campaignLimitTO = true && that.isSetCampaignLimitTO();
  if (this_present_campaignLimitTO || that_present_campaignLimitTO) {
    if (!(this_present_campaignLimitTO && that_present_campaignLimitTO))
      return false;
    if (!this.campaignLimitTO.equals(that.campaignLimitTO))
      return false;
  }

  boolean this_present_extendFields = true && this.isSetExtendFields();
  boolean that_present_extendFields = true && that.isSetExtendFields();
  if (this_present_extendFields || that_present_extendFields) {
    if (!(this_present_extendFields && that_present_extendFields))
      return false;
    if (!this.extendFields.equals(that.extendFields))
      return false;
  }

  boolean this_present_remark = true && this.isSetRemark();
  boolean that_present_remark = true && that.isSetRemark();
  if (this_present_remark || that_present_remark) {
    if (!(this_present_remark && that_present_remark))
      return false;
    if (!this.remark.equals(that.remark))
      return false;
  }

  boolean this_present_goodsOriginalPriceAdditionRule = true && this.isSetGoodsOriginalPriceAdditionRule();
  boolean that_present_goodsOriginalPriceAdditionRule = true && that.isSetGoodsOriginalPriceAdditionRule();
  if (this_present_goodsOriginalPriceAdditionRule || that_present_goodsOriginalPriceAdditionRule) {
    if (!(this_present_goodsOriginalPriceAdditionRule && that_present_goodsOriginalPriceAdditionRule))
      return false;
    if (!this.goodsOriginalPriceAdditionRule.equals(that.goodsOriginalPriceAdditionRule))
      return false;
  }

  // Long elements compare by value through List.equals, so both order and duplicates matter: [7,
  // 7] differs from [7].
  boolean this_present_labelGroupIds = true && this.isSetLabelGroupIds();
  boolean that_present_labelGroupIds = true && that.isSetLabelGroupIds();
  if (this_present_labelGroupIds || that_present_labelGroupIds) {
    if (!(this_present_labelGroupIds && that_present_labelGroupIds))
      return false;
    if (!this.labelGroupIds.equals(that.labelGroupIds))
      return false;
  }

  boolean this_present_customCode = true && this.isSetCustomCode();
  boolean that_present_customCode = true && that.isSetCustomCode();
  if (this_present_customCode || that_present_customCode) {
    if (!(this_present_customCode && that_present_customCode))
      return false;
    if (!this.customCode.equals(that.customCode))
      return false;
  }

  boolean this_present_commonCampaignRule = true && this.isSetCommonCampaignRule();
  boolean that_present_commonCampaignRule = true && that.isSetCommonCampaignRule();
  if (this_present_commonCampaignRule || that_present_commonCampaignRule) {
    if (!(this_present_commonCampaignRule && that_present_commonCampaignRule))
      return false;
    if (!this.commonCampaignRule.equals(that.commonCampaignRule))
      return false;
  }

  // The last three fields use bits 14 to 16 for presence, in the same way as the other optional
  // primitives.
  boolean this_present_poiId = true && this.isSetPoiId();
  boolean that_present_poiId = true && that.isSetPoiId();
  if (this_present_poiId || that_present_poiId) {
    if (!(this_present_poiId && that_present_poiId))
      return false;
    if (this.poiId != that.poiId)
      return false;
  }

  boolean this_present_source = true && this.isSetSource();
  boolean that_present_source = true && that.isSetSource();
  if (this_present_source || that_present_source) {
    if (!(this_present_source && that_present_source))
      return false;
    if (this.source != that.source)
      return false;
  }

  boolean this_present_hqCampaignStatus = true && this.isSetHqCampaignStatus();
  boolean that_present_hqCampaignStatus = true && that.isSetHqCampaignStatus();
  if (this_present_hqCampaignStatus || that_present_hqCampaignStatus) {
    if (!(this_present_hqCampaignStatus && that_present_hqCampaignStatus))
      return false;
    if (this.hqCampaignStatus != that.hqCampaignStatus)
      return false;
  }

  // Reaching the end means all 56 fields matched under the rules above.
  return true;
}

    /**
     * Orders field by field: first by whether each field is set, then by its value.
     */
    @Override
    public int compareTo(StoreCampaignTO other) {
        // Only instances of exactly the same runtime class are compared field by field; otherwise
        // the class names decide the order. A null argument throws NullPointerException at
        // other.getClass().
        if (!getClass().equals(other.getClass())) {
            // Orders unrelated classes by their fully qualified names, so the result is stable but
            // carries no meaning about the contents.
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the result of the latest step; the first nonzero value is returned at once.
        int lastComparison = 0;
        StoreCampaignTO typedOther = (StoreCampaignTO)other;

        // Each field compares presence first. Boolean ordering puts false before true, so an
        // object lacking a field sorts before one that has it; for example title null against
        // title set gives -1. Values are compared only when both sides are set, and the first
        // nonzero result ends the method.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(typedOther.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Required primitives go through the same presence check as the optional ones here.
        if (isSetTenantId()) {
            // Integers compare numerically, so tenantId 2 sorts before tenantId 10.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tenantId, typedOther.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(typedOther.isSetOrgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orgId, typedOther.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignId()).compareTo(typedOther.isSetCampaignId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.campaignId, typedOther.campaignId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            // Strings are ordered by their natural String ordering, code unit by code unit, so 'B'
            // sorts before 'a'.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriodLimited()).compareTo(typedOther.isSetPeriodLimited());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodLimited()) {
            // Boolean values order false before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.periodLimited, typedOther.periodLimited);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(typedOther.isSetStartDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startDate, typedOther.startDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(typedOther.isSetEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endDate, typedOther.endDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeLimit()).compareTo(typedOther.isSetTimeLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeLimit()) {
            // Nested structs are ordered by their own compareTo, so limits and rules sort by their
            // own field-by-field rules.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeLimit, typedOther.timeLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelList()).compareTo(typedOther.isSetChannelList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelList()) {
            // Lists compare by size first and then element by element, so [9] sorts before [1, 2].
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelList, typedOther.channelList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrowdLimit()).compareTo(typedOther.isSetCrowdLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrowdLimit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.crowdLimit, typedOther.crowdLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPurchaseLimit()).compareTo(typedOther.isSetPurchaseLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPurchaseLimit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.purchaseLimit, typedOther.purchaseLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // autoEffected, unset on one side, decides the order on presence alone without looking at
        // the boolean.
        lastComparison = Boolean.valueOf(isSetAutoEffected()).compareTo(typedOther.isSetAutoEffected());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoEffected()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoEffected, typedOther.autoEffected);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiRegionLimitList()).compareTo(typedOther.isSetPoiRegionLimitList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiRegionLimitList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiRegionLimitList, typedOther.poiRegionLimitList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignExecution()).compareTo(typedOther.isSetCampaignExecution());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignExecution()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.campaignExecution, typedOther.campaignExecution);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignSharedRelationLimit()).compareTo(typedOther.isSetCampaignSharedRelationLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignSharedRelationLimit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.campaignSharedRelationLimit, typedOther.campaignSharedRelationLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiRoleLimitList()).compareTo(typedOther.isSetPoiRoleLimitList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiRoleLimitList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiRoleLimitList, typedOther.poiRoleLimitList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountGoodsConditionListJson()).compareTo(typedOther.isSetDiscountGoodsConditionListJson());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountGoodsConditionListJson()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGoodsConditionListJson, typedOther.discountGoodsConditionListJson);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayConfigTO()).compareTo(typedOther.isSetDisplayConfigTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayConfigTO()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayConfigTO, typedOther.displayConfigTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayRank()).compareTo(typedOther.isSetDisplayRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayRank()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayRank, typedOther.displayRank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDateType()).compareTo(typedOther.isSetDateType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDateType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateType, typedOther.dateType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourcePlatForm()).compareTo(typedOther.isSetSourcePlatForm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourcePlatForm()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourcePlatForm, typedOther.sourcePlatForm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDiscountRule()).compareTo(typedOther.isSetOrderDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderDiscountRule, typedOther.orderDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderMultiDiscountRule()).compareTo(typedOther.isSetOrderMultiDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderMultiDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderMultiDiscountRule, typedOther.orderMultiDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullReduceRule()).compareTo(typedOther.isSetOrderFullReduceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullReduceRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderFullReduceRule, typedOther.orderFullReduceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullFreeRule()).compareTo(typedOther.isSetOrderFullFreeRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullFreeRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderFullFreeRule, typedOther.orderFullFreeRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullAdditionRule()).compareTo(typedOther.isSetOrderFullAdditionRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullAdditionRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderFullAdditionRule, typedOther.orderFullAdditionRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsSpecialRule()).compareTo(typedOther.isSetGoodsSpecialRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsSpecialRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsSpecialRule, typedOther.goodsSpecialRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsNthDiscountRule()).compareTo(typedOther.isSetGoodsNthDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNthDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNthDiscountRule, typedOther.goodsNthDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsBuyFreeRule()).compareTo(typedOther.isSetGoodsBuyFreeRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsBuyFreeRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsBuyFreeRule, typedOther.goodsBuyFreeRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsBuyAdditionRule()).compareTo(typedOther.isSetGoodsBuyAdditionRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsBuyAdditionRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsBuyAdditionRule, typedOther.goodsBuyAdditionRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsDiscountRule()).compareTo(typedOther.isSetGoodsDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsDiscountRule, typedOther.goodsDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullDiscountRule()).compareTo(typedOther.isSetOrderFullDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderFullDiscountRule, typedOther.orderFullDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsNthReduceRule()).compareTo(typedOther.isSetGoodsNthReduceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNthReduceRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNthReduceRule, typedOther.goodsNthReduceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsNthSpecialRule()).compareTo(typedOther.isSetGoodsNthSpecialRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNthSpecialRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNthSpecialRule, typedOther.goodsNthSpecialRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsPackageReduceRule()).compareTo(typedOther.isSetGoodsPackageReduceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPackageReduceRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsPackageReduceRule, typedOther.goodsPackageReduceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsPackageDiscountRule()).compareTo(typedOther.isSetGoodsPackageDiscountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPackageDiscountRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsPackageDiscountRule, typedOther.goodsPackageDiscountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsPackageSpecialRule()).compareTo(typedOther.isSetGoodsPackageSpecialRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPackageSpecialRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsPackageSpecialRule, typedOther.goodsPackageSpecialRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsFullSpecialRule()).compareTo(typedOther.isSetGoodsFullSpecialRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsFullSpecialRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsFullSpecialRule, typedOther.goodsFullSpecialRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFullGoodsReduceRule()).compareTo(typedOther.isSetOrderFullGoodsReduceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFullGoodsReduceRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderFullGoodsReduceRule, typedOther.orderFullGoodsReduceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            // Long values compare numerically, so a negative createdTime sorts before 0.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(typedOther.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifiedTime, typedOther.modifiedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, typedOther.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, typedOther.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsBuySingleFreeRule()).compareTo(typedOther.isSetGoodsBuySingleFreeRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsBuySingleFreeRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsBuySingleFreeRule, typedOther.goodsBuySingleFreeRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignLimitTO()).compareTo(typedOther.isSetCampaignLimitTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignLimitTO()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.campaignLimitTO, typedOther.campaignLimitTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtendFields()).compareTo(typedOther.isSetExtendFields());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtendFields()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extendFields, typedOther.extendFields);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(typedOther.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remark, typedOther.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsOriginalPriceAdditionRule()).compareTo(typedOther.isSetGoodsOriginalPriceAdditionRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsOriginalPriceAdditionRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsOriginalPriceAdditionRule, typedOther.goodsOriginalPriceAdditionRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLabelGroupIds()).compareTo(typedOther.isSetLabelGroupIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabelGroupIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.labelGroupIds, typedOther.labelGroupIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomCode()).compareTo(typedOther.isSetCustomCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomCode()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customCode, typedOther.customCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommonCampaignRule()).compareTo(typedOther.isSetCommonCampaignRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommonCampaignRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commonCampaignRule, typedOther.commonCampaignRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The last three int fields are compared in id order, after every other field, so they
        // only break ties.
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, typedOther.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHqCampaignStatus()).compareTo(typedOther.isSetHqCampaignStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHqCampaignStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hqCampaignStatus, typedOther.hqCampaignStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence on both sides and, where present, the
        // same value.
        return 0;
    }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id rather than throwing; _Fields.findByThriftIdOrThrow is the
    // throwing variant.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol protocol) throws TException {
    // Chooses the scheme from the protocol's scheme class: standard for tagged protocols, tuple
    // for TTupleProtocol. The chosen scheme then fills this object in place.
    schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  @Override
  public void write(TProtocol protocol) throws TException {
    // Same dispatch as read. The standard path validates first, while the tuple path writes
    // without calling validate.
    schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
  }


  /**
   * Builds a single-line dump. The nine required fields always appear, with null references shown
   * as 'null'. Optional fields appear only when present, so an unset primitive is left out rather
   * than shown as 0. A minimal object prints as StoreCampaignTO(tenantId:1, orgId:2, campaignId:3,
   * status:4, title:t, type:5, periodLimited:false, timeLimit:…, channelList:[]).
   */
  @Override
  public String toString() {
    // The class name and an opening parenthesis start the text; the closing one is appended last.
    StringBuilder sb = new StringBuilder("StoreCampaignTO(");

    sb.append("tenantId:");
    // Required primitives print their raw value even when the presence bit is clear.
    sb.append(this.tenantId);
    sb.append(", ");
    sb.append("orgId:");
    sb.append(this.orgId);
    sb.append(", ");
    sb.append("campaignId:");
    sb.append(this.campaignId);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("title:");
    // title may legitimately be null on an unvalidated object, so it prints the word null instead
    // of throwing.
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("periodLimited:");
    sb.append(this.periodLimited);
    // Optional entries begin with their own separator, so the text never gets a trailing or
    // doubled comma, whichever fields are present.
    if (isSetStartDate()) {
      sb.append(", ");
      sb.append("startDate:");
      if (this.startDate == null) {
        sb.append("null");
      } else {
        sb.append(this.startDate);
      }
    }
    if (isSetEndDate()) {
      sb.append(", ");
      sb.append("endDate:");
      if (this.endDate == null) {
        sb.append("null");
      } else {
        sb.append(this.endDate);
      }
    }
    // timeLimit and channelList are required and printed unconditionally, with their own toString.
    sb.append(", ");
    sb.append("timeLimit:");
    if (this.timeLimit == null) {
      sb.append("null");
    } else {
      sb.append(this.timeLimit);
    }
    sb.append(", ");
    sb.append("channelList:");
    if (this.channelList == null) {
      sb.append("null");
    } else {
      sb.append(this.channelList);
    }
    if (isSetCrowdLimit()) {
      sb.append(", ");
      sb.append("crowdLimit:");
      if (this.crowdLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.crowdLimit);
      }
    }
    if (isSetPurchaseLimit()) {
      sb.append(", ");
      sb.append("purchaseLimit:");
      if (this.purchaseLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.purchaseLimit);
      }
    }
    // Optional primitives print only when their bit is set, never as a default value.
    if (isSetAutoEffected()) {
      sb.append(", ");
      sb.append("autoEffected:");
      sb.append(this.autoEffected);
    }
    if (isSetPoiRegionLimitList()) {
      sb.append(", ");
      sb.append("poiRegionLimitList:");
      if (this.poiRegionLimitList == null) {
        sb.append("null");
      } else {
        sb.append(this.poiRegionLimitList);
      }
    }
    if (isSetCampaignExecution()) {
      sb.append(", ");
      sb.append("campaignExecution:");
      if (this.campaignExecution == null) {
        sb.append("null");
      } else {
        sb.append(this.campaignExecution);
      }
    }
    if (isSetCampaignSharedRelationLimit()) {
      sb.append(", ");
      sb.append("campaignSharedRelationLimit:");
      if (this.campaignSharedRelationLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.campaignSharedRelationLimit);
      }
    }
    if (isSetPoiRoleLimitList()) {
      sb.append(", ");
      sb.append("poiRoleLimitList:");
      if (this.poiRoleLimitList == null) {
        sb.append("null");
      } else {
        sb.append(this.poiRoleLimitList);
      }
    }
    if (isSetDiscountGoodsConditionListJson()) {
      sb.append(", ");
      sb.append("discountGoodsConditionListJson:");
      if (this.discountGoodsConditionListJson == null) {
        sb.append("null");
      } else {
        sb.append(this.discountGoodsConditionListJson);
      }
    }
    if (isSetDisplayConfigTO()) {
      sb.append(", ");
      sb.append("displayConfigTO:");
      if (this.displayConfigTO == null) {
        sb.append("null");
      } else {
        sb.append(this.displayConfigTO);
      }
    }
    if (isSetDisplayRank()) {
      sb.append(", ");
      sb.append("displayRank:");
      sb.append(this.displayRank);
    }
    if (isSetDateType()) {
      sb.append(", ");
      sb.append("dateType:");
      sb.append(this.dateType);
    }
    if (isSetSourcePlatForm()) {
      sb.append(", ");
      sb.append("sourcePlatForm:");
      sb.append(this.sourcePlatForm);
    }
    if (isSetOrderDiscountRule()) {
      sb.append(", ");
      sb.append("orderDiscountRule:");
      if (this.orderDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderDiscountRule);
      }
    }
    if (isSetOrderMultiDiscountRule()) {
      sb.append(", ");
      sb.append("orderMultiDiscountRule:");
      if (this.orderMultiDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderMultiDiscountRule);
      }
    }
    if (isSetOrderFullReduceRule()) {
      sb.append(", ");
      sb.append("orderFullReduceRule:");
      if (this.orderFullReduceRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderFullReduceRule);
      }
    }
    if (isSetOrderFullFreeRule()) {
      sb.append(", ");
      sb.append("orderFullFreeRule:");
      if (this.orderFullFreeRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderFullFreeRule);
      }
    }
    if (isSetOrderFullAdditionRule()) {
      sb.append(", ");
      sb.append("orderFullAdditionRule:");
      if (this.orderFullAdditionRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderFullAdditionRule);
      }
    }
    if (isSetGoodsSpecialRule()) {
      sb.append(", ");
      sb.append("goodsSpecialRule:");
      if (this.goodsSpecialRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsSpecialRule);
      }
    }
    if (isSetGoodsNthDiscountRule()) {
      sb.append(", ");
      sb.append("goodsNthDiscountRule:");
      if (this.goodsNthDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsNthDiscountRule);
      }
    }
    if (isSetGoodsBuyFreeRule()) {
      sb.append(", ");
      sb.append("goodsBuyFreeRule:");
      if (this.goodsBuyFreeRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsBuyFreeRule);
      }
    }
    if (isSetGoodsBuyAdditionRule()) {
      sb.append(", ");
      sb.append("goodsBuyAdditionRule:");
      if (this.goodsBuyAdditionRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsBuyAdditionRule);
      }
    }
    if (isSetGoodsDiscountRule()) {
      sb.append(", ");
      sb.append("goodsDiscountRule:");
      if (this.goodsDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsDiscountRule);
      }
    }
    if (isSetOrderFullDiscountRule()) {
      sb.append(", ");
      sb.append("orderFullDiscountRule:");
      if (this.orderFullDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderFullDiscountRule);
      }
    }
    if (isSetGoodsNthReduceRule()) {
      sb.append(", ");
      sb.append("goodsNthReduceRule:");
      if (this.goodsNthReduceRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsNthReduceRule);
      }
    }
    if (isSetGoodsNthSpecialRule()) {
      sb.append(", ");
      sb.append("goodsNthSpecialRule:");
      if (this.goodsNthSpecialRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsNthSpecialRule);
      }
    }
    if (isSetGoodsPackageReduceRule()) {
      sb.append(", ");
      sb.append("goodsPackageReduceRule:");
      if (this.goodsPackageReduceRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsPackageReduceRule);
      }
    }
    if (isSetGoodsPackageDiscountRule()) {
      sb.append(", ");
      sb.append("goodsPackageDiscountRule:");
      if (this.goodsPackageDiscountRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsPackageDiscountRule);
      }
    }
    if (isSetGoodsPackageSpecialRule()) {
      sb.append(", ");
      sb.append("goodsPackageSpecialRule:");
      if (this.goodsPackageSpecialRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsPackageSpecialRule);
      }
    }
    if (isSetGoodsFullSpecialRule()) {
      sb.append(", ");
      sb.append("goodsFullSpecialRule:");
      if (this.goodsFullSpecialRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsFullSpecialRule);
      }
    }
    if (isSetOrderFullGoodsReduceRule()) {
      sb.append(", ");
      sb.append("orderFullGoodsReduceRule:");
      if (this.orderFullGoodsReduceRule == null) {
        sb.append("null");
      } else {
        sb.append(this.orderFullGoodsReduceRule);
      }
    }
    if (isSetCreatedTime()) {
      sb.append(", ");
      sb.append("createdTime:");
      sb.append(this.createdTime);
    }
    if (isSetModifiedTime()) {
      sb.append(", ");
      sb.append("modifiedTime:");
      sb.append(this.modifiedTime);
    }
    if (isSetCreator()) {
      sb.append(", ");
      sb.append("creator:");
      sb.append(this.creator);
    }
    if (isSetModifier()) {
      sb.append(", ");
      sb.append("modifier:");
      sb.append(this.modifier);
    }
    if (isSetGoodsBuySingleFreeRule()) {
      sb.append(", ");
      sb.append("goodsBuySingleFreeRule:");
      if (this.goodsBuySingleFreeRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsBuySingleFreeRule);
      }
    }
    if (isSetCampaignLimitTO()) {
      sb.append(", ");
      sb.append("campaignLimitTO:");
      if (this.campaignLimitTO == null) {
        sb.append("null");
      } else {
        sb.append(this.campaignLimitTO);
      }
    }
    // Lists print through List.toString, each element via its own toString, so nested rule details
    // appear inline.
    if (isSetExtendFields()) {
      sb.append(", ");
      sb.append("extendFields:");
      if (this.extendFields == null) {
        sb.append("null");
      } else {
        sb.append(this.extendFields);
      }
    }
    if (isSetRemark()) {
      sb.append(", ");
      sb.append("remark:");
      if (this.remark == null) {
        sb.append("null");
      } else {
        sb.append(this.remark);
      }
    }
    if (isSetGoodsOriginalPriceAdditionRule()) {
      sb.append(", ");
      sb.append("goodsOriginalPriceAdditionRule:");
      if (this.goodsOriginalPriceAdditionRule == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsOriginalPriceAdditionRule);
      }
    }
    if (isSetLabelGroupIds()) {
      sb.append(", ");
      sb.append("labelGroupIds:");
      if (this.labelGroupIds == null) {
        sb.append("null");
      } else {
        sb.append(this.labelGroupIds);
      }
    }
    if (isSetCustomCode()) {
      sb.append(", ");
      sb.append("customCode:");
      if (this.customCode == null) {
        sb.append("null");
      } else {
        sb.append(this.customCode);
      }
    }
    if (isSetCommonCampaignRule()) {
      sb.append(", ");
      sb.append("commonCampaignRule:");
      if (this.commonCampaignRule == null) {
        sb.append("null");
      } else {
        sb.append(this.commonCampaignRule);
      }
    }
    if (isSetPoiId()) {
      sb.append(", ");
      sb.append("poiId:");
      sb.append(this.poiId);
    }
    if (isSetSource()) {
      sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
    }
    if (isSetHqCampaignStatus()) {
      sb.append(", ");
      sb.append("hqCampaignStatus:");
      sb.append(this.hqCampaignStatus);
    }
    // Closes the parenthesis opened at the start.
    sb.append(")");
    return sb.toString();
  }

    /**
     * Checks the required reference fields, which the standard read leaves unchecked and the
     * standard write would otherwise send as absent. The required primitives cannot be checked
     * here; the standard read checks their isSet flags itself.
     */
    public void validate() throws TException {
        // title is checked first, so an object missing several required references reports title
        // before the others.
        if (title == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'title' was not present! Struct: " + toString());
        }
        // Each message embeds the full toString of the struct to help locate the bad record.
        if (timeLimit == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'timeLimit' was not present! Struct: " + toString());
        }
        if (channelList == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelList' was not present! Struct: " + toString());
        }
        // Validation recurses into timeLimit only after the null check above, so a required field
        // missing inside it also fails this struct. The other nested structs and list elements are
        // not validated here.
        timeLimit.validate();
    }

    /**
     * tuple 协议读取：必填字段依次读出，可选字段是否存在由位图标记
     */
    private static class StoreCampaignTOTupleScheme extends TupleScheme<StoreCampaignTO> {

        /**
         * Requires a TTupleProtocol; any other protocol fails the cast. Fields arrive without ids
         * or types, so the sequence here must match write exactly, field for field and type for
         * type.
         */
        @Override
        public void read(TProtocol prot, StoreCampaignTO struct) throws TException {
            // The cast gives access to readBitSet, which the plain TProtocol interface lacks.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The nine required fields come first, unconditionally, and each is marked present as
            // it is read.
            struct.tenantId = iprot.readI32();
            struct.setTenantIdIsSet(true);
            struct.orgId = iprot.readI32();
            struct.setOrgIdIsSet(true);
            struct.campaignId = iprot.readI64();
            struct.setCampaignIdIsSet(true);
            struct.status = iprot.readI32();
            struct.setStatusIsSet(true);
            // A string field reads as length plus bytes; a truncated stream throws a TException
            // from the protocol.
            struct.title = iprot.readString();
            // For a reference field, calling this with true is a no-op; the non-null assignment
            // above is what makes title present.
            struct.setTitleIsSet(true);
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
            struct.periodLimited = iprot.readBool();
            struct.setPeriodLimitedIsSet(true);
            // A nested struct reads itself from the same protocol and consumes exactly its own
            // bytes before the next field.
            struct.timeLimit = new CampaignTimeLimitTO();
            struct.timeLimit.read(iprot);
            struct.setTimeLimitIsSet(true);
            {
                // A list carries only an i32 count followed by its elements. The TList is built
                // locally just to hold that count and the element type. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                TList channelListHeader = new TList(TType.I32, iprot.readI32());
                // The ArrayList is sized to the count, so the loop appends without resizing.
                struct.channelList = new ArrayList<Integer>(channelListHeader.size);
                int channel;
                for (int i = 0; i < channelListHeader.size; ++i) {
                    channel = iprot.readI32();
                    struct.channelList.add(channel);
                }
            }
            // The list is present even when the count is 0.
            struct.setChannelListIsSet(true);
            // Reads the 47-bit presence map, six bytes long. Bit i stands for the i-th optional
            // field in the same order the writer used. With only startDate and poiId present, bits
            // 0 and 44 are set and just those two values follow.
            BitSet incoming = iprot.readBitSet(47);
            if (incoming.get(0)) {
                struct.startDate = iprot.readString();
                struct.setStartDateIsSet(true);
            }
            if (incoming.get(1)) {
                struct.endDate = iprot.readString();
                struct.setEndDateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.crowdLimit = new CampaignCrowdLimitTO();
                struct.crowdLimit.read(iprot);
                struct.setCrowdLimitIsSet(true);
            }
            if (incoming.get(3)) {
                struct.purchaseLimit = new PurchaseLimitTO();
                struct.purchaseLimit.read(iprot);
                struct.setPurchaseLimitIsSet(true);
            }
            // Position 4 in this map is autoEffected. It is unrelated to that field's isset bit 6.
            if (incoming.get(4)) {
                struct.autoEffected = iprot.readBool();
                struct.setAutoEffectedIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Struct lists have no element-type byte in this encoding; each element simply
                    // reads itself.
                    TList regionListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>(regionListHeader.size);
                    PoiRegionLimitTO regionLimit;
                    for (int i = 0; i < regionListHeader.size; ++i) {
                        regionLimit = new PoiRegionLimitTO();
                        regionLimit.read(iprot);
                        struct.poiRegionLimitList.add(regionLimit);
                    }
                }
                struct.setPoiRegionLimitListIsSet(true);
            }
            if (incoming.get(6)) {
                struct.campaignExecution = new CampaignExecutionTO();
                struct.campaignExecution.read(iprot);
                struct.setCampaignExecutionIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    TList sharedRelationListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.campaignSharedRelationLimit = new ArrayList<CampaignSharedRelationTO>(sharedRelationListHeader.size);
                    CampaignSharedRelationTO sharedRelation;
                    for (int i = 0; i < sharedRelationListHeader.size; ++i) {
                        sharedRelation = new CampaignSharedRelationTO();
                        sharedRelation.read(iprot);
                        struct.campaignSharedRelationLimit.add(sharedRelation);
                    }
                }
                struct.setCampaignSharedRelationLimitIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    TList roleListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.poiRoleLimitList = new ArrayList<PoiRoleLimitTO>(roleListHeader.size);
                    PoiRoleLimitTO roleLimit;
                    for (int i = 0; i < roleListHeader.size; ++i) {
                        roleLimit = new PoiRoleLimitTO();
                        roleLimit.read(iprot);
                        struct.poiRoleLimitList.add(roleLimit);
                    }
                }
                struct.setPoiRoleLimitListIsSet(true);
            }
            // Position 9 carries the JSON string as plain text.
            if (incoming.get(9)) {
                struct.discountGoodsConditionListJson = iprot.readString();
                struct.setDiscountGoodsConditionListJsonIsSet(true);
            }
            if (incoming.get(10)) {
                struct.displayConfigTO = new DisplayConfigTO();
                struct.displayConfigTO.read(iprot);
                struct.setDisplayConfigTOIsSet(true);
            }
            // Positions 11 to 13 are displayRank, dateType and sourcePlatForm, each a bare i32.
            if (incoming.get(11)) {
                struct.displayRank = iprot.readI32();
                struct.setDisplayRankIsSet(true);
            }
            if (incoming.get(12)) {
                struct.dateType = iprot.readI32();
                struct.setDateTypeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.sourcePlatForm = iprot.readI32();
                struct.setSourcePlatFormIsSet(true);
            }
            // Positions 14 to 31 map, in id order, to the 18 rule structs with ids 51 to 68.
            if (incoming.get(14)) {
                struct.orderDiscountRule = new OrderDiscountRuleTO();
                struct.orderDiscountRule.read(iprot);
                struct.setOrderDiscountRuleIsSet(true);
            }
            if (incoming.get(15)) {
                struct.orderMultiDiscountRule = new OrderMultiDiscountRuleTO();
                struct.orderMultiDiscountRule.read(iprot);
                struct.setOrderMultiDiscountRuleIsSet(true);
            }
            if (incoming.get(16)) {
                struct.orderFullReduceRule = new OrderFullReduceRuleTO();
                struct.orderFullReduceRule.read(iprot);
                struct.setOrderFullReduceRuleIsSet(true);
            }
            if (incoming.get(17)) {
                struct.orderFullFreeRule = new OrderFullFreeRuleTO();
                struct.orderFullFreeRule.read(iprot);
                struct.setOrderFullFreeRuleIsSet(true);
            }
            if (incoming.get(18)) {
                struct.orderFullAdditionRule = new OrderFullAdditionRuleTO();
                struct.orderFullAdditionRule.read(iprot);
                struct.setOrderFullAdditionRuleIsSet(true);
            }
            if (incoming.get(19)) {
                struct.goodsSpecialRule = new GoodsSpecialRuleTO();
                struct.goodsSpecialRule.read(iprot);
                struct.setGoodsSpecialRuleIsSet(true);
            }
            if (incoming.get(20)) {
                struct.goodsNthDiscountRule = new GoodsNthDiscountRuleTO();
                struct.goodsNthDiscountRule.read(iprot);
                struct.setGoodsNthDiscountRuleIsSet(true);
            }
            if (incoming.get(21)) {
                struct.goodsBuyFreeRule = new GoodsBuyFreeRuleTO();
                struct.goodsBuyFreeRule.read(iprot);
                struct.setGoodsBuyFreeRuleIsSet(true);
            }
            if (incoming.get(22)) {
                struct.goodsBuyAdditionRule = new GoodsBuyAdditionRuleTO();
                struct.goodsBuyAdditionRule.read(iprot);
                struct.setGoodsBuyAdditionRuleIsSet(true);
            }
            if (incoming.get(23)) {
                struct.goodsDiscountRule = new GoodsDiscountRuleTO();
                struct.goodsDiscountRule.read(iprot);
                struct.setGoodsDiscountRuleIsSet(true);
            }
            if (incoming.get(24)) {
                struct.orderFullDiscountRule = new OrderFullDiscountRuleTO();
                struct.orderFullDiscountRule.read(iprot);
                struct.setOrderFullDiscountRuleIsSet(true);
            }
            if (incoming.get(25)) {
                struct.goodsNthReduceRule = new GoodsNthReduceRuleTO();
                struct.goodsNthReduceRule.read(iprot);
                struct.setGoodsNthReduceRuleIsSet(true);
            }
            if (incoming.get(26)) {
                struct.goodsNthSpecialRule = new GoodsNthSpecialRuleTO();
                struct.goodsNthSpecialRule.read(iprot);
                struct.setGoodsNthSpecialRuleIsSet(true);
            }
            if (incoming.get(27)) {
                struct.goodsPackageReduceRule = new GoodsPackageReduceRuleTO();
                struct.goodsPackageReduceRule.read(iprot);
                struct.setGoodsPackageReduceRuleIsSet(true);
            }
            if (incoming.get(28)) {
                struct.goodsPackageDiscountRule = new GoodsPackageDiscountRuleTO();
                struct.goodsPackageDiscountRule.read(iprot);
                struct.setGoodsPackageDiscountRuleIsSet(true);
            }
            if (incoming.get(29)) {
                struct.goodsPackageSpecialRule = new GoodsPackageSpecialRuleTO();
                struct.goodsPackageSpecialRule.read(iprot);
                struct.setGoodsPackageSpecialRuleIsSet(true);
            }
            if (incoming.get(30)) {
                struct.goodsFullSpecialRule = new GoodsFullSpecialRuleTO();
                struct.goodsFullSpecialRule.read(iprot);
                struct.setGoodsFullSpecialRuleIsSet(true);
            }
            if (incoming.get(31)) {
                struct.orderFullGoodsReduceRule = new OrderFullGoodsReduceRuleTO();
                struct.orderFullGoodsReduceRule.read(iprot);
                struct.setOrderFullGoodsReduceRuleIsSet(true);
            }
            // Positions 32 to 35 carry the four i64 audit values.
            if (incoming.get(32)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(33)) {
                struct.modifiedTime = iprot.readI64();
                struct.setModifiedTimeIsSet(true);
            }
            if (incoming.get(34)) {
                struct.creator = iprot.readI64();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(35)) {
                struct.modifier = iprot.readI64();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(36)) {
                struct.goodsBuySingleFreeRule = new GoodsBuySingleFreeRuleTO();
                struct.goodsBuySingleFreeRule.read(iprot);
                struct.setGoodsBuySingleFreeRuleIsSet(true);
            }
            if (incoming.get(37)) {
                struct.campaignLimitTO = new CampaignLimitTO();
                struct.campaignLimitTO.read(iprot);
                struct.setCampaignLimitTOIsSet(true);
            }
            if (incoming.get(38)) {
                {
                    TList extendFieldListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.extendFields = new ArrayList<CampaignExtendFieldTO>(extendFieldListHeader.size);
                    CampaignExtendFieldTO extendField;
                    for (int i = 0; i < extendFieldListHeader.size; ++i) {
                        extendField = new CampaignExtendFieldTO();
                        extendField.read(iprot);
                        struct.extendFields.add(extendField);
                    }
                }
                struct.setExtendFieldsIsSet(true);
            }
            if (incoming.get(39)) {
                struct.remark = iprot.readString();
                struct.setRemarkIsSet(true);
            }
            if (incoming.get(40)) {
                struct.goodsOriginalPriceAdditionRule = new GoodsOriginalPriceAdditionRuleTO();
                struct.goodsOriginalPriceAdditionRule.read(iprot);
                struct.setGoodsOriginalPriceAdditionRuleIsSet(true);
            }
            if (incoming.get(41)) {
                {
                    // labelGroupIds uses the same count-then-elements layout, with i64 elements.
                    TList labelGroupIdListHeader = new TList(TType.I64, iprot.readI32());
                    struct.labelGroupIds = new ArrayList<Long>(labelGroupIdListHeader.size);
                    long labelGroupId;
                    for (int i = 0; i < labelGroupIdListHeader.size; ++i) {
                        labelGroupId = iprot.readI64();
                        struct.labelGroupIds.add(labelGroupId);
                    }
                }
                struct.setLabelGroupIdsIsSet(true);
            }
            if (incoming.get(42)) {
                struct.customCode = iprot.readString();
                struct.setCustomCodeIsSet(true);
            }
            if (incoming.get(43)) {
                struct.commonCampaignRule = new CommonCampaignRuleTO();
                struct.commonCampaignRule.read(iprot);
                struct.setCommonCampaignRuleIsSet(true);
            }
            // Positions 44 to 46 are the three trailing i32 fields with ids 101 to 103.
            if (incoming.get(44)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(45)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            // Position 46 is the last bit; fields not flagged keep whatever the struct held before
            // the read.
            if (incoming.get(46)) {
                struct.hqCampaignStatus = iprot.readI32();
                struct.setHqCampaignStatusIsSet(true);
            }
        }

        /**
         * Mirror of read: the required fields go first in the same order and types, then the
         * presence bitmap of the optional fields, then each optional field that is set, by bit.
         */
        @Override
        public void write(TProtocol prot, StoreCampaignTO struct) throws TException {
            // The cast fails for any protocol that is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Required primitives are written whatever their presence bits say, and the reader
            // marks them present regardless.
            oprot.writeI32(struct.tenantId);
            oprot.writeI32(struct.orgId);
            oprot.writeI64(struct.campaignId);
            oprot.writeI32(struct.status);
            // title, timeLimit and channelList are written without a null check, so they must be
            // set before a tuple write. This path does not call validate.
            oprot.writeString(struct.title);
            oprot.writeI32(struct.type);
            oprot.writeBool(struct.periodLimited);
            // The nested struct writes itself in its own tuple layout.
            struct.timeLimit.write(oprot);
            // The count goes first, then the elements, matching the count-driven loop in read; no
            // element type is written.
            oprot.writeI32(struct.channelList.size());
            for (int elem : struct.channelList) {
                oprot.writeI32(elem);
            }
            // All presence bits are gathered before any optional value is written, because the
            // reader needs the whole map first to know what follows.
            BitSet optionals = new BitSet();
            if (struct.isSetStartDate()) {
                optionals.set(0);
            }
            if (struct.isSetEndDate()) {
                optionals.set(1);
            }
            if (struct.isSetCrowdLimit()) {
                optionals.set(2);
            }
            if (struct.isSetPurchaseLimit()) {
                optionals.set(3);
            }
            // For optional primitives the bit comes from the isset vector; for references it comes
            // from a non-null test.
            if (struct.isSetAutoEffected()) {
                optionals.set(4);
            }
            if (struct.isSetPoiRegionLimitList()) {
                optionals.set(5);
            }
            if (struct.isSetCampaignExecution()) {
                optionals.set(6);
            }
            if (struct.isSetCampaignSharedRelationLimit()) {
                optionals.set(7);
            }
            if (struct.isSetPoiRoleLimitList()) {
                optionals.set(8);
            }
            if (struct.isSetDiscountGoodsConditionListJson()) {
                optionals.set(9);
            }
            if (struct.isSetDisplayConfigTO()) {
                optionals.set(10);
            }
            if (struct.isSetDisplayRank()) {
                optionals.set(11);
            }
            if (struct.isSetDateType()) {
                optionals.set(12);
            }
            if (struct.isSetSourcePlatForm()) {
                optionals.set(13);
            }
            // Positions 14 to 31 follow the rule fields in id order, mirroring read.
            if (struct.isSetOrderDiscountRule()) {
                optionals.set(14);
            }
            if (struct.isSetOrderMultiDiscountRule()) {
                optionals.set(15);
            }
            if (struct.isSetOrderFullReduceRule()) {
                optionals.set(16);
            }
            if (struct.isSetOrderFullFreeRule()) {
                optionals.set(17);
            }
            if (struct.isSetOrderFullAdditionRule()) {
                optionals.set(18);
            }
            if (struct.isSetGoodsSpecialRule()) {
                optionals.set(19);
            }
            if (struct.isSetGoodsNthDiscountRule()) {
                optionals.set(20);
            }
            if (struct.isSetGoodsBuyFreeRule()) {
                optionals.set(21);
            }
            if (struct.isSetGoodsBuyAdditionRule()) {
                optionals.set(22);
            }
            if (struct.isSetGoodsDiscountRule()) {
                optionals.set(23);
            }
            if (struct.isSetOrderFullDiscountRule()) {
                optionals.set(24);
            }
            if (struct.isSetGoodsNthReduceRule()) {
                optionals.set(25);
            }
            if (struct.isSetGoodsNthSpecialRule()) {
                optionals.set(26);
            }
            if (struct.isSetGoodsPackageReduceRule()) {
                optionals.set(27);
            }
            if (struct.isSetGoodsPackageDiscountRule()) {
                optionals.set(28);
            }
            if (struct.isSetGoodsPackageSpecialRule()) {
                optionals.set(29);
            }
            if (struct.isSetGoodsFullSpecialRule()) {
                optionals.set(30);
            }
            if (struct.isSetOrderFullGoodsReduceRule()) {
                optionals.set(31);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(32);
            }
            if (struct.isSetModifiedTime()) {
                optionals.set(33);
            }
            if (struct.isSetCreator()) {
                optionals.set(34);
            }
            if (struct.isSetModifier()) {
                optionals.set(35);
            }
            if (struct.isSetGoodsBuySingleFreeRule()) {
                optionals.set(36);
            }
            if (struct.isSetCampaignLimitTO()) {
                optionals.set(37);
            }
            if (struct.isSetExtendFields()) {
                optionals.set(38);
            }
            if (struct.isSetRemark()) {
                optionals.set(39);
            }
            if (struct.isSetGoodsOriginalPriceAdditionRule()) {
                optionals.set(40);
            }
            if (struct.isSetLabelGroupIds()) {
                optionals.set(41);
            }
            if (struct.isSetCustomCode()) {
                optionals.set(42);
            }
            if (struct.isSetCommonCampaignRule()) {
                optionals.set(43);
            }
            if (struct.isSetPoiId()) {
                optionals.set(44);
            }
            if (struct.isSetSource()) {
                optionals.set(45);
            }
            if (struct.isSetHqCampaignStatus()) {
                optionals.set(46);
            }
            // Width 47 must equal the reader's. Adding an optional field means appending position
            // 47 on both sides and raising both widths to 48.
            oprot.writeBitSet(optionals, 47);
            // Values follow in map order, each guarded by the same presence test that set its bit,
            // so the map and the payload cannot disagree.
            if (struct.isSetStartDate()) {
                oprot.writeString(struct.startDate);
            }
            if (struct.isSetEndDate()) {
                oprot.writeString(struct.endDate);
            }
            if (struct.isSetCrowdLimit()) {
                struct.crowdLimit.write(oprot);
            }
            if (struct.isSetPurchaseLimit()) {
                struct.purchaseLimit.write(oprot);
            }
            if (struct.isSetAutoEffected()) {
                oprot.writeBool(struct.autoEffected);
            }
            // List values repeat the count-then-elements layout, with each element writing itself.
            if (struct.isSetPoiRegionLimitList()) {
                oprot.writeI32(struct.poiRegionLimitList.size());
                for (PoiRegionLimitTO elem : struct.poiRegionLimitList) {
                    elem.write(oprot);
                }
            }
            if (struct.isSetCampaignExecution()) {
                struct.campaignExecution.write(oprot);
            }
            if (struct.isSetCampaignSharedRelationLimit()) {
                oprot.writeI32(struct.campaignSharedRelationLimit.size());
                for (CampaignSharedRelationTO elem : struct.campaignSharedRelationLimit) {
                    elem.write(oprot);
                }
            }
            if (struct.isSetPoiRoleLimitList()) {
                oprot.writeI32(struct.poiRoleLimitList.size());
                for (PoiRoleLimitTO elem : struct.poiRoleLimitList) {
                    elem.write(oprot);
                }
            }
            if (struct.isSetDiscountGoodsConditionListJson()) {
                oprot.writeString(struct.discountGoodsConditionListJson);
            }
            if (struct.isSetDisplayConfigTO()) {
                struct.displayConfigTO.write(oprot);
            }
            if (struct.isSetDisplayRank()) {
                oprot.writeI32(struct.displayRank);
            }
            if (struct.isSetDateType()) {
                oprot.writeI32(struct.dateType);
            }
            if (struct.isSetSourcePlatForm()) {
                oprot.writeI32(struct.sourcePlatForm);
            }
            if (struct.isSetOrderDiscountRule()) {
                struct.orderDiscountRule.write(oprot);
            }
            if (struct.isSetOrderMultiDiscountRule()) {
                struct.orderMultiDiscountRule.write(oprot);
            }
            if (struct.isSetOrderFullReduceRule()) {
                struct.orderFullReduceRule.write(oprot);
            }
            if (struct.isSetOrderFullFreeRule()) {
                struct.orderFullFreeRule.write(oprot);
            }
            if (struct.isSetOrderFullAdditionRule()) {
                struct.orderFullAdditionRule.write(oprot);
            }
            if (struct.isSetGoodsSpecialRule()) {
                struct.goodsSpecialRule.write(oprot);
            }
            if (struct.isSetGoodsNthDiscountRule()) {
                struct.goodsNthDiscountRule.write(oprot);
            }
            if (struct.isSetGoodsBuyFreeRule()) {
                struct.goodsBuyFreeRule.write(oprot);
            }
            if (struct.isSetGoodsBuyAdditionRule()) {
                struct.goodsBuyAdditionRule.write(oprot);
            }
            if (struct.isSetGoodsDiscountRule()) {
                struct.goodsDiscountRule.write(oprot);
            }
            if (struct.isSetOrderFullDiscountRule()) {
                struct.orderFullDiscountRule.write(oprot);
            }
            if (struct.isSetGoodsNthReduceRule()) {
                struct.goodsNthReduceRule.write(oprot);
            }
            if (struct.isSetGoodsNthSpecialRule()) {
                struct.goodsNthSpecialRule.write(oprot);
            }
            if (struct.isSetGoodsPackageReduceRule()) {
                struct.goodsPackageReduceRule.write(oprot);
            }
            if (struct.isSetGoodsPackageDiscountRule()) {
                struct.goodsPackageDiscountRule.write(oprot);
            }
            if (struct.isSetGoodsPackageSpecialRule()) {
                struct.goodsPackageSpecialRule.write(oprot);
            }
            if (struct.isSetGoodsFullSpecialRule()) {
                struct.goodsFullSpecialRule.write(oprot);
            }
            if (struct.isSetOrderFullGoodsReduceRule()) {
                struct.orderFullGoodsReduceRule.write(oprot);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeI64(struct.modifiedTime);
            }
            if (struct.isSetCreator()) {
                oprot.writeI64(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI64(struct.modifier);
            }
            if (struct.isSetGoodsBuySingleFreeRule()) {
                struct.goodsBuySingleFreeRule.write(oprot);
            }
            if (struct.isSetCampaignLimitTO()) {
                struct.campaignLimitTO.write(oprot);
            }
            if (struct.isSetExtendFields()) {
                oprot.writeI32(struct.extendFields.size());
                for (CampaignExtendFieldTO elem : struct.extendFields) {
                    elem.write(oprot);
                }
            }
            if (struct.isSetRemark()) {
                oprot.writeString(struct.remark);
            }
            if (struct.isSetGoodsOriginalPriceAdditionRule()) {
                struct.goodsOriginalPriceAdditionRule.write(oprot);
            }
            if (struct.isSetLabelGroupIds()) {
                oprot.writeI32(struct.labelGroupIds.size());
                // Elements are unboxed to long as they are written.
                for (long elem : struct.labelGroupIds) {
                    oprot.writeI64(elem);
                }
            }
            if (struct.isSetCustomCode()) {
                oprot.writeString(struct.customCode);
            }
            if (struct.isSetCommonCampaignRule()) {
                struct.commonCampaignRule.write(oprot);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            // The last optional value; nothing marks the end, since the reader knows from the map
            // how much follows.
            if (struct.isSetHqCampaignStatus()) {
                oprot.writeI32(struct.hqCampaignStatus);
            }
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type, so fields may arrive in any
     * order. Unknown or mistyped fields are skipped, which lets peers with extra or fewer optional
     * fields still interoperate.
     */
    private static class StoreCampaignTOStandardScheme extends StandardScheme<StoreCampaignTO> {

        /**
         * Fills struct in place and never clears it first. Reading into a reused instance
         * therefore keeps any field the stream omits, including its old presence bits.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, StoreCampaignTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Consumes the struct header; the field loop runs until the STOP marker.
            iprot.readStructBegin();
            while (true) {
                // Each iteration reads one field header holding its type and id.
                schemeField = iprot.readFieldBegin();
                // STOP marks the end of the struct's fields and is the only normal way out of the
                // loop.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Matches on the wire id, not the name, so renamed fields still read correctly as
                // long as ids stay fixed.
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        // The id alone is not trusted. A field with id 1 but a non-i32 type is
                        // skipped and tenantId stays unset, which then fails the required check
                        // after the loop.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            // Skipping consumes the whole mistyped value, including any nested
                            // content, so the next field header lines up.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORG_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orgId = iprot.readI32();
                            struct.setOrgIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CAMPAIGN_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.campaignId = iprot.readI64();
                            struct.setCampaignIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // TITLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.title = iprot.readString();
                            // A string field repeated in the stream overwrites the earlier value;
                            // the last occurrence wins.
                            struct.setTitleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PERIOD_LIMITED
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.periodLimited = iprot.readBool();
                            struct.setPeriodLimitedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // START_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.startDate = iprot.readString();
                            struct.setStartDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // END_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.endDate = iprot.readString();
                            struct.setEndDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // TIME_LIMIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested object is created for each occurrence, so an old
                            // timeLimit on a reused instance is replaced, not merged.
                            struct.timeLimit = new CampaignTimeLimitTO();
                            struct.timeLimit.read(iprot);
                            struct.setTimeLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CHANNEL_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count that sizes the ArrayList
                                // and drives the loop; readListEnd closes the list for protocols
                                // that expect an end marker.
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.channelList = new ArrayList<Integer>(schemeField2.size);
                                int elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = iprot.readI32();
                                    struct.channelList.add(elem);
                                }
                                // readListEnd pairs with readListBegin; removing it breaks
                                // protocols that track nesting.
                                iprot.readListEnd();
                            }
                            struct.setChannelListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CROWD_LIMIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.crowdLimit = new CampaignCrowdLimitTO();
                            struct.crowdLimit.read(iprot);
                            struct.setCrowdLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // PURCHASE_LIMIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.purchaseLimit = new PurchaseLimitTO();
                            struct.purchaseLimit.read(iprot);
                            struct.setPurchaseLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // AUTO_EFFECTED
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.autoEffected = iprot.readBool();
                            struct.setAutoEffectedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // POI_REGION_LIMIT_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>(schemeField2.size);
                                PoiRegionLimitTO elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = new PoiRegionLimitTO();
                                    elem.read(iprot);
                                    struct.poiRegionLimitList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPoiRegionLimitListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // CAMPAIGN_EXECUTION
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.campaignExecution = new CampaignExecutionTO();
                            struct.campaignExecution.read(iprot);
                            struct.setCampaignExecutionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // CAMPAIGN_SHARED_RELATION_LIMIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.campaignSharedRelationLimit = new ArrayList<CampaignSharedRelationTO>(schemeField2.size);
                                CampaignSharedRelationTO elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = new CampaignSharedRelationTO();
                                    elem.read(iprot);
                                    struct.campaignSharedRelationLimit.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCampaignSharedRelationLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // POI_ROLE_LIMIT_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.poiRoleLimitList = new ArrayList<PoiRoleLimitTO>(schemeField2.size);
                                PoiRoleLimitTO elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = new PoiRoleLimitTO();
                                    elem.read(iprot);
                                    struct.poiRoleLimitList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPoiRoleLimitListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // DISCOUNT_GOODS_CONDITION_LIST_JSON
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.discountGoodsConditionListJson = iprot.readString();
                            struct.setDiscountGoodsConditionListJsonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // DISPLAY_CONFIG_TO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.displayConfigTO = new DisplayConfigTO();
                            struct.displayConfigTO.read(iprot);
                            struct.setDisplayConfigTOIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // DISPLAY_RANK
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.displayRank = iprot.readI32();
                            struct.setDisplayRankIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // DATE_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.dateType = iprot.readI32();
                            struct.setDateTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // SOURCE_PLAT_FORM
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.sourcePlatForm = iprot.readI32();
                            struct.setSourcePlatFormIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 51: // ORDER_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderDiscountRule = new OrderDiscountRuleTO();
                            struct.orderDiscountRule.read(iprot);
                            struct.setOrderDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 52: // ORDER_MULTI_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderMultiDiscountRule = new OrderMultiDiscountRuleTO();
                            struct.orderMultiDiscountRule.read(iprot);
                            struct.setOrderMultiDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 53: // ORDER_FULL_REDUCE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullReduceRule = new OrderFullReduceRuleTO();
                            struct.orderFullReduceRule.read(iprot);
                            struct.setOrderFullReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 54: // ORDER_FULL_FREE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullFreeRule = new OrderFullFreeRuleTO();
                            struct.orderFullFreeRule.read(iprot);
                            struct.setOrderFullFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 55: // ORDER_FULL_ADDITION_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullAdditionRule = new OrderFullAdditionRuleTO();
                            struct.orderFullAdditionRule.read(iprot);
                            struct.setOrderFullAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 56: // GOODS_SPECIAL_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsSpecialRule = new GoodsSpecialRuleTO();
                            struct.goodsSpecialRule.read(iprot);
                            struct.setGoodsSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 57: // GOODS_NTH_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthDiscountRule = new GoodsNthDiscountRuleTO();
                            struct.goodsNthDiscountRule.read(iprot);
                            struct.setGoodsNthDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 58: // GOODS_BUY_FREE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuyFreeRule = new GoodsBuyFreeRuleTO();
                            struct.goodsBuyFreeRule.read(iprot);
                            struct.setGoodsBuyFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 59: // GOODS_BUY_ADDITION_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuyAdditionRule = new GoodsBuyAdditionRuleTO();
                            struct.goodsBuyAdditionRule.read(iprot);
                            struct.setGoodsBuyAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60: // GOODS_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsDiscountRule = new GoodsDiscountRuleTO();
                            struct.goodsDiscountRule.read(iprot);
                            struct.setGoodsDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 61: // ORDER_FULL_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullDiscountRule = new OrderFullDiscountRuleTO();
                            struct.orderFullDiscountRule.read(iprot);
                            struct.setOrderFullDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 62: // GOODS_NTH_REDUCE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthReduceRule = new GoodsNthReduceRuleTO();
                            struct.goodsNthReduceRule.read(iprot);
                            struct.setGoodsNthReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 63: // GOODS_NTH_SPECIAL_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthSpecialRule = new GoodsNthSpecialRuleTO();
                            struct.goodsNthSpecialRule.read(iprot);
                            struct.setGoodsNthSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 64: // GOODS_PACKAGE_REDUCE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageReduceRule = new GoodsPackageReduceRuleTO();
                            struct.goodsPackageReduceRule.read(iprot);
                            struct.setGoodsPackageReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 65: // GOODS_PACKAGE_DISCOUNT_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageDiscountRule = new GoodsPackageDiscountRuleTO();
                            struct.goodsPackageDiscountRule.read(iprot);
                            struct.setGoodsPackageDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 66: // GOODS_PACKAGE_SPECIAL_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageSpecialRule = new GoodsPackageSpecialRuleTO();
                            struct.goodsPackageSpecialRule.read(iprot);
                            struct.setGoodsPackageSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 67: // GOODS_FULL_SPECIAL_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsFullSpecialRule = new GoodsFullSpecialRuleTO();
                            struct.goodsFullSpecialRule.read(iprot);
                            struct.setGoodsFullSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 68: // ORDER_FULL_GOODS_REDUCE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullGoodsReduceRule = new OrderFullGoodsReduceRuleTO();
                            struct.orderFullGoodsReduceRule.read(iprot);
                            struct.setOrderFullGoodsReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 69: // CREATED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70: // MODIFIED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.modifiedTime = iprot.readI64();
                            struct.setModifiedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 71: // CREATOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.creator = iprot.readI64();
                            struct.setCreatorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 72: // MODIFIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.modifier = iprot.readI64();
                            struct.setModifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 73: // GOODS_BUY_SINGLE_FREE_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuySingleFreeRule = new GoodsBuySingleFreeRuleTO();
                            struct.goodsBuySingleFreeRule.read(iprot);
                            struct.setGoodsBuySingleFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 74: // CAMPAIGN_LIMIT_TO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.campaignLimitTO = new CampaignLimitTO();
                            struct.campaignLimitTO.read(iprot);
                            struct.setCampaignLimitTOIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 75: // EXTEND_FIELDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.extendFields = new ArrayList<CampaignExtendFieldTO>(schemeField2.size);
                                CampaignExtendFieldTO elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = new CampaignExtendFieldTO();
                                    elem.read(iprot);
                                    struct.extendFields.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExtendFieldsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 76: // REMARK
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.remark = iprot.readString();
                            struct.setRemarkIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 77: // GOODS_ORIGINAL_PRICE_ADDITION_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsOriginalPriceAdditionRule = new GoodsOriginalPriceAdditionRuleTO();
                            struct.goodsOriginalPriceAdditionRule.read(iprot);
                            struct.setGoodsOriginalPriceAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 78: // LABEL_GROUP_IDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.readListBegin();
                                struct.labelGroupIds = new ArrayList<Long>(schemeField2.size);
                                long elem;
                                for (int i = 0; i < schemeField2.size; ++i) {
                                    elem = iprot.readI64();
                                    struct.labelGroupIds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLabelGroupIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 79: // CUSTOM_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.customCode = iprot.readString();
                            struct.setCustomCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 80: // COMMON_CAMPAIGN_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.commonCampaignRule = new CommonCampaignRuleTO();
                            struct.commonCampaignRule.read(iprot);
                            struct.setCommonCampaignRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 101: // POI_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 102: // SOURCE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 103: // HQ_CAMPAIGN_STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.hqCampaignStatus = iprot.readI32();
                            struct.setHqCampaignStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, such as fields added by a newer peer, are skipped whole and
                    // never reach this struct.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the field just handled, whether it was read or skipped.
                iprot.readFieldEnd();
            }

            // The struct is complete at this point; the required checks below run against what was
            // read and what the instance already held.
            iprot.readStructEnd();

            // check for required fields of primitive type
            if (!struct.isSetTenantId()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'tenantId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetOrgId()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'orgId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetCampaignId()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'campaignId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetStatus()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'status' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetType()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'type' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetPeriodLimited()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'periodLimited' was not found in serialized data! Struct: " + toString());
            }
            // The three required references are checked after the primitives. A stream missing
            // title fails here with the 'was not present' wording, while a missing tenantId fails
            // above with 'was not found'.
            struct.validate();
        }

        /**
         * The write mirrors read: required checks first, then tagged fields, then STOP.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, StoreCampaignTO struct) throws org.apache.thrift.TException {
            // Validation runs before writeStructBegin, so an invalid struct produces no partial
            // output.
            struct.validate();

            // Fields go out in ascending id order from 1 to 103, although the standard reader
            // accepts any order.
            oprot.writeStructBegin(STRUCT_DESC);
            // Required primitives are written unconditionally with their current values, whatever
            // their presence bits say.
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAMPAIGN_ID_FIELD_DESC);
            oprot.writeI64(struct.campaignId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // validate above has already ensured title is non-null, so this branch always writes
            // it.
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PERIOD_LIMITED_FIELD_DESC);
            oprot.writeBool(struct.periodLimited);
            oprot.writeFieldEnd();
            // Optional references are written when non-null; for these fields the isSet test
            // checks the same condition again.
            if (struct.startDate != null && struct.isSetStartDate()) {
                oprot.writeFieldBegin(START_DATE_FIELD_DESC);
                oprot.writeString(struct.startDate);
                oprot.writeFieldEnd();
            }
            if (struct.endDate != null && struct.isSetEndDate()) {
                oprot.writeFieldBegin(END_DATE_FIELD_DESC);
                oprot.writeString(struct.endDate);
                oprot.writeFieldEnd();
            }
            // timeLimit and channelList, likewise guaranteed non-null by validate, are always
            // written.
            if (struct.timeLimit != null) {
                oprot.writeFieldBegin(TIME_LIMIT_FIELD_DESC);
                struct.timeLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.channelList != null) {
                oprot.writeFieldBegin(CHANNEL_LIST_FIELD_DESC);
                {
                    // The list header carries the element type and size; the size is read before
                    // iterating, so the list must not change during the write.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channelList.size()));
                    for (int channel : struct.channelList)
                    {
                        oprot.writeI32(channel);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.crowdLimit != null && struct.isSetCrowdLimit()) {
                oprot.writeFieldBegin(CROWD_LIMIT_FIELD_DESC);
                struct.crowdLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.purchaseLimit != null && struct.isSetPurchaseLimit()) {
                oprot.writeFieldBegin(PURCHASE_LIMIT_FIELD_DESC);
                struct.purchaseLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            // Optional primitives rely on the bit alone, so an unset autoEffected stays off the
            // wire even if the field holds true.
            if (struct.isSetAutoEffected()) {
                oprot.writeFieldBegin(AUTO_EFFECTED_FIELD_DESC);
                oprot.writeBool(struct.autoEffected);
                oprot.writeFieldEnd();
            }
            if (struct.poiRegionLimitList != null && struct.isSetPoiRegionLimitList()) {
                oprot.writeFieldBegin(POI_REGION_LIMIT_LIST_FIELD_DESC);
                {
                    // A struct list writes its header with type struct, then each element writes
                    // itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.poiRegionLimitList.size()));
                    for (PoiRegionLimitTO poiRegionLimit : struct.poiRegionLimitList)
                    {
                        poiRegionLimit.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.campaignExecution != null && struct.isSetCampaignExecution()) {
                oprot.writeFieldBegin(CAMPAIGN_EXECUTION_FIELD_DESC);
                struct.campaignExecution.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.campaignSharedRelationLimit != null && struct.isSetCampaignSharedRelationLimit()) {
                oprot.writeFieldBegin(CAMPAIGN_SHARED_RELATION_LIMIT_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.campaignSharedRelationLimit.size()));
                    for (CampaignSharedRelationTO sharedRelation : struct.campaignSharedRelationLimit)
                    {
                        sharedRelation.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.poiRoleLimitList != null && struct.isSetPoiRoleLimitList()) {
                oprot.writeFieldBegin(POI_ROLE_LIMIT_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.poiRoleLimitList.size()));
                    for (PoiRoleLimitTO poiRoleLimit : struct.poiRoleLimitList)
                    {
                        poiRoleLimit.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.discountGoodsConditionListJson != null && struct.isSetDiscountGoodsConditionListJson()) {
                oprot.writeFieldBegin(DISCOUNT_GOODS_CONDITION_LIST_JSON_FIELD_DESC);
                oprot.writeString(struct.discountGoodsConditionListJson);
                oprot.writeFieldEnd();
            }
            if (struct.displayConfigTO != null && struct.isSetDisplayConfigTO()) {
                oprot.writeFieldBegin(DISPLAY_CONFIG_TO_FIELD_DESC);
                struct.displayConfigTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDisplayRank()) {
                oprot.writeFieldBegin(DISPLAY_RANK_FIELD_DESC);
                oprot.writeI32(struct.displayRank);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDateType()) {
                oprot.writeFieldBegin(DATE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.dateType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSourcePlatForm()) {
                oprot.writeFieldBegin(SOURCE_PLAT_FORM_FIELD_DESC);
                oprot.writeI32(struct.sourcePlatForm);
                oprot.writeFieldEnd();
            }
            if (struct.orderDiscountRule != null && struct.isSetOrderDiscountRule()) {
                oprot.writeFieldBegin(ORDER_DISCOUNT_RULE_FIELD_DESC);
                struct.orderDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderMultiDiscountRule != null && struct.isSetOrderMultiDiscountRule()) {
                oprot.writeFieldBegin(ORDER_MULTI_DISCOUNT_RULE_FIELD_DESC);
                struct.orderMultiDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullReduceRule != null && struct.isSetOrderFullReduceRule()) {
                oprot.writeFieldBegin(ORDER_FULL_REDUCE_RULE_FIELD_DESC);
                struct.orderFullReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullFreeRule != null && struct.isSetOrderFullFreeRule()) {
                oprot.writeFieldBegin(ORDER_FULL_FREE_RULE_FIELD_DESC);
                struct.orderFullFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullAdditionRule != null && struct.isSetOrderFullAdditionRule()) {
                oprot.writeFieldBegin(ORDER_FULL_ADDITION_RULE_FIELD_DESC);
                struct.orderFullAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsSpecialRule != null && struct.isSetGoodsSpecialRule()) {
                oprot.writeFieldBegin(GOODS_SPECIAL_RULE_FIELD_DESC);
                struct.goodsSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthDiscountRule != null && struct.isSetGoodsNthDiscountRule()) {
                oprot.writeFieldBegin(GOODS_NTH_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsNthDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuyFreeRule != null && struct.isSetGoodsBuyFreeRule()) {
                oprot.writeFieldBegin(GOODS_BUY_FREE_RULE_FIELD_DESC);
                struct.goodsBuyFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuyAdditionRule != null && struct.isSetGoodsBuyAdditionRule()) {
                oprot.writeFieldBegin(GOODS_BUY_ADDITION_RULE_FIELD_DESC);
                struct.goodsBuyAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsDiscountRule != null && struct.isSetGoodsDiscountRule()) {
                oprot.writeFieldBegin(GOODS_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullDiscountRule != null && struct.isSetOrderFullDiscountRule()) {
                oprot.writeFieldBegin(ORDER_FULL_DISCOUNT_RULE_FIELD_DESC);
                struct.orderFullDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthReduceRule != null && struct.isSetGoodsNthReduceRule()) {
                oprot.writeFieldBegin(GOODS_NTH_REDUCE_RULE_FIELD_DESC);
                struct.goodsNthReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthSpecialRule != null && struct.isSetGoodsNthSpecialRule()) {
                oprot.writeFieldBegin(GOODS_NTH_SPECIAL_RULE_FIELD_DESC);
                struct.goodsNthSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageReduceRule != null && struct.isSetGoodsPackageReduceRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_REDUCE_RULE_FIELD_DESC);
                struct.goodsPackageReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageDiscountRule != null && struct.isSetGoodsPackageDiscountRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsPackageDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageSpecialRule != null && struct.isSetGoodsPackageSpecialRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_SPECIAL_RULE_FIELD_DESC);
                struct.goodsPackageSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsFullSpecialRule != null && struct.isSetGoodsFullSpecialRule()) {
                oprot.writeFieldBegin(GOODS_FULL_SPECIAL_RULE_FIELD_DESC);
                struct.goodsFullSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullGoodsReduceRule != null && struct.isSetOrderFullGoodsReduceRule()) {
                oprot.writeFieldBegin(ORDER_FULL_GOODS_REDUCE_RULE_FIELD_DESC);
                struct.orderFullGoodsReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifiedTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeI64(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifier()) {
                oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
                oprot.writeI64(struct.modifier);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuySingleFreeRule != null && struct.isSetGoodsBuySingleFreeRule()) {
                oprot.writeFieldBegin(GOODS_BUY_SINGLE_FREE_RULE_FIELD_DESC);
                struct.goodsBuySingleFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.campaignLimitTO != null && struct.isSetCampaignLimitTO()) {
                oprot.writeFieldBegin(CAMPAIGN_LIMIT_TO_FIELD_DESC);
                struct.campaignLimitTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extendFields != null && struct.isSetExtendFields()) {
                oprot.writeFieldBegin(EXTEND_FIELDS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.extendFields.size()));
                    for (CampaignExtendFieldTO extendField : struct.extendFields)
                    {
                        extendField.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.remark != null && struct.isSetRemark()) {
                oprot.writeFieldBegin(REMARK_FIELD_DESC);
                oprot.writeString(struct.remark);
                oprot.writeFieldEnd();
            }
            if (struct.goodsOriginalPriceAdditionRule != null && struct.isSetGoodsOriginalPriceAdditionRule()) {
                oprot.writeFieldBegin(GOODS_ORIGINAL_PRICE_ADDITION_RULE_FIELD_DESC);
                struct.goodsOriginalPriceAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.labelGroupIds != null && struct.isSetLabelGroupIds()) {
                oprot.writeFieldBegin(LABEL_GROUP_IDS_FIELD_DESC);
                {
                    // labelGroupIds is written with element type i64, matching the read case for
                    // id 78.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.labelGroupIds.size()));
                    for (long labelGroupId : struct.labelGroupIds)
                    {
                        oprot.writeI64(labelGroupId);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.customCode != null && struct.isSetCustomCode()) {
                oprot.writeFieldBegin(CUSTOM_CODE_FIELD_DESC);
                oprot.writeString(struct.customCode);
                oprot.writeFieldEnd();
            }
            if (struct.commonCampaignRule != null && struct.isSetCommonCampaignRule()) {
                oprot.writeFieldBegin(COMMON_CAMPAIGN_RULE_FIELD_DESC);
                struct.commonCampaignRule.write(oprot);
                oprot.writeFieldEnd();
            }
            // Poi id and source are both i32. Both are written only when set, and their types
            // must match what peers expect for these ids.
            if (struct.isSetPoiId()) {
                oprot.writeFieldBegin(POI_ID_FIELD_DESC);
                oprot.writeI32(struct.poiId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSource()) {
                oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                oprot.writeI32(struct.source);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHqCampaignStatus()) {
                oprot.writeFieldBegin(HQ_CAMPAIGN_STATUS_FIELD_DESC);
                oprot.writeI32(struct.hqCampaignStatus);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field sequence, and the reader's loop exits on it.
            oprot.writeFieldStop();
            // Closes the struct opened by writeStructBegin.
            oprot.writeStructEnd();
        }
    }
/**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  @SuppressWarnings("all") public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name. Protocols carry the id; findByName and
     * the metadata use the name.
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
    /**
     * Constants without a doc comment behave the same as the documented ones; the comments carry
     * no behaviour.
     */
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
     * Ids continue at 51 after the gap, so findByThriftId returns null for 24 to 50, for 81 to 100
     * and for anything above 103.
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
     * These three ids start a new block at 101 and are looked up like any other.
     */
    POI_ID((short)101, "poiId"),
    SOURCE((short)102, "source"),
    HQ_CAMPAIGN_STATUS((short)103, "hqCampaignStatus");

    /**
     * Name-to-constant index, filled once by the static block below with all 56 names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf iterates in declaration order. The names are unique, so no entry overwrites
      // another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch rather than a map lookup; any id without a case, negatives included, returns
      // null.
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
        default:
          // Null tells the caller, such as fieldForId, that the id belongs to no known field.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup. For example, findByThriftIdOrThrow(24) throws IllegalArgumentException
      // with the message 'Field 24 doesn't exist!'.
      _Fields fields = findByThriftId(fieldId);
      // The message includes the numeric id so a bad lookup can be traced.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match on the camelCase names: 'tenantId' finds TENANT_ID, while
      // 'tenantid' or 'TENANT_ID' return null.
      return byName.get(name);
    }

    /**
     * The wire id, fixed per constant and returned by getThriftFieldId.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    /**
     * Both values are final and set once per constant, so lookups can never change.
     */
    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      // This is the number the standard scheme writes in each field header.
      return _thriftId;
    }

    @Override
    public java.lang.String getFieldName() {
      // The camelCase name, matching the struct's Java field and its metadata entry.
      return _fieldName;
    }
  }
}
