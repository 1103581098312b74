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
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Thrift struct for one store campaign. Each field's wire identity is its numeric id in the
 * matching descriptor below, not its Java name, so renaming a field keeps the wire format, but
 * changing an id or type byte breaks peers that still use the old one.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

    /**
     * Bit positions in __isset_bit_vector, one for each of the 17 primitive fields (0 to 16). They
     * follow the order in which the primitive fields are declared (tenantId is 0, hqCampaignStatus
     * is 16), not the alphabetical order used here. Two fields must never share a position, or
     * setting one would mark the other as present.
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
     * Struct name written at the start of the struct when it is serialized.
     */
    private static final TStruct STRUCT_DESC = new TStruct("StoreCampaignTO");
    /**
     * Type bytes follow Thrift TType: 2 BOOL, 8 I32, 10 I64, 11 STRING, 12 STRUCT, 15 LIST. Each
     * one must match the Java type of its field, for example 8 for int tenantId.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 8, (short) 2);
    /**
     * campaignId is 10 (I64) because the field is a long. Sending it as 8 would not fit ids above
     * the int range.
     */
    private static final TField CAMPAIGN_ID_FIELD_DESC = new TField("campaignId", (byte) 10, (short) 3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 4);
    /**
     * Type 11 is used for String fields. startDate and endDate are also strings on the wire, not
     * timestamps.
     */
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 5);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 6);
    /**
     * periodLimited and autoEffected are type 2 (BOOL). false cannot be told apart from "unset" by
     * value alone, so their isset bits decide presence.
     */
    private static final TField PERIOD_LIMITED_FIELD_DESC = new TField("periodLimited", (byte) 2, (short) 7);
    private static final TField START_DATE_FIELD_DESC = new TField("startDate", (byte) 11, (short) 8);
    private static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte) 11, (short) 9);
    /**
     * Nested struct fields (type 12) show absence as null and have no isset bit.
     */
    private static final TField TIME_LIMIT_FIELD_DESC = new TField("timeLimit", (byte) 12, (short) 10);
    /**
     * List fields (type 15) hold Integer, Long or struct elements. Only the outer type byte is
     * given here. Absence is null, which is different from an empty list.
     */
    private static final TField CHANNEL_LIST_FIELD_DESC = new TField("channelList", (byte) 15, (short) 11);
    private static final TField CROWD_LIMIT_FIELD_DESC = new TField("crowdLimit", (byte) 12, (short) 12);
    private static final TField PURCHASE_LIMIT_FIELD_DESC = new TField("purchaseLimit", (byte) 12, (short) 13);
    private static final TField AUTO_EFFECTED_FIELD_DESC = new TField("autoEffected", (byte) 2, (short) 14);
    private static final TField POI_REGION_LIMIT_LIST_FIELD_DESC = new TField("poiRegionLimitList", (byte) 15, (short) 15);
    private static final TField CAMPAIGN_EXECUTION_FIELD_DESC = new TField("campaignExecution", (byte) 12, (short) 16);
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
     * Ids jump from 23 to 51, and the rule structs take 51 onward. New ids must not reuse any
     * number already listed, including ones in a gap.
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
     * createdTime, modifiedTime, creator and modifier are I64 (type 10), matching their long
     * fields. creator and modifier are numeric ids, not names.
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
     * poiId, source and hqCampaignStatus start a separate range at 101. That range sits after 80
     * (commonCampaignRule), so it has room for more ids below it.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 101);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 102);
    private static final TField HQ_CAMPAIGN_STATUS_FIELD_DESC = new TField("hqCampaignStatus", (byte) 8, (short) 103);
    /**
     * Keyed by IScheme subclass, so the scheme type that a protocol asks for picks the factory
     * used for reading and writing this struct.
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
     * Optional primitive with no doc. It reads false when it was never received, so presence comes
     * from its isset bit.
     */
    public boolean autoEffected; // optional
    public List<PoiRegionLimitTO> poiRegionLimitList; // optional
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
     * Raw string that carries JSON. It is not parsed or checked in this class.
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
     * Optional int. An unset value reads as 0, so callers must check its isset bit before treating
     * 0 as a real dateType.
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
     * Optional int. Like the other optional primitives, 0 here can mean either "unset" or an
     * explicit zero.
     */
    public int source; // optional
    /**
    * 总部会销状态
    */
    public int hqCampaignStatus; // optional

    /**
     * Per-field metadata keyed by _Fields. It is shared by all instances.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Tracks presence for the 17 primitive fields listed above. Sized 17 to cover positions 0 to
     * 16. Copies and equality checks must carry these bits over, or an explicit 0 or false would
     * be read as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(17);

    /**
     * Fields that may be left out on the wire. The first nine fields, tenantId through
     * channelList, are not listed and are treated as required.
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
}
