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
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.scheme.StandardScheme;

/**
 * 门店活动TO类
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {
    /**
     * 租户ID
     */
    public int tenantId;
    /**
     * 活动ID
     */
    public long campaignId;
    /**
     * 活动标题
     */
    public String title;
    /**
     * 活动是否指定时间段
     */
    public boolean periodLimited;
    /**
     * 组织ID
     */
    public int orgId;
    /**
     * 活动状态
     */
    public int status;
    /**
     * 活动类型
     */
    public int type;
    /**
     * 活动开始日期
     */
    public String startDate;
    /**
     * 活动结束日期
     */
    public String endDate;
    /**
     * 活动生效的时间段限制
     */
    public CampaignTimeLimitTO timeLimit;

    /**
     * 活动执行实体TO
     */
    public CampaignExecutionTO campaignExecution;
    /**
     * 下单渠道集合
     */
    public List<Integer> channelList;
    /**
     * 活动人群限制
     */
    public CampaignCrowdLimitTO crowdLimit;
    /**
     * 活动购买限制
     */
    public PurchaseLimitTO purchaseLimit;
    /**
     * 是否自动生效
     */
    public boolean autoEffected;
    /**
     * 门店区域限制
     */
    public List<PoiRegionLimitTO> poiRegionLimitList;
    /**
     * 活动共享关系限制
     */
    public List<CampaignSharedRelationTO> campaignSharedRelationLimit;
    /**
     * 门店角色限制
     */
    public List<PoiRoleLimitTO> poiRoleLimitList;
    /**
     * 优惠商品条件列表的JSON串
     */
    public String discountGoodsConditionListJson;
    /**
     * 活动标签展示配置
     */
    public DisplayConfigTO displayConfigTO;
    /**
     * 活动标签展现优先级
     */
    public int displayRank;
    /**
     * 日期类型
     */
    public int dateType;
    /**
     * 来源平台
     */
    public int sourcePlatForm;

    /**
     * 整单打折配置
     */
    public OrderDiscountRuleTO orderDiscountRule;

    /**
     * 整单阶梯打折配置
     */
    public OrderMultiDiscountRuleTO orderMultiDiscountRule;

    /**
     * 订单满额减配置
     */
    public OrderFullReduceRuleTO orderFullReduceRule;

    /**
     * 订单满额赠配置
     */
    public OrderFullFreeRuleTO orderFullFreeRule;

    /**
     * 订单满额加价购配置
     */
    public OrderFullAdditionRuleTO orderFullAdditionRule;

    /**
     * 商品特价配置
     */
    public GoodsSpecialRuleTO goodsSpecialRule;

    /**
     * 商品第N件优惠配置
     */
    public GoodsNthDiscountRuleTO goodsNthDiscountRule;

    /**
     * 商品买赠配置
     */
    public GoodsBuyFreeRuleTO goodsBuyFreeRule;

    /**
     * 商品加价购配置
     */
    public GoodsBuyAdditionRuleTO goodsBuyAdditionRule;

    /**
     * 商品折扣
     */
    public GoodsDiscountRuleTO goodsDiscountRule;

    /**
     * 订单满折配置
     */
    public OrderFullDiscountRuleTO orderFullDiscountRule;

    /**
     * 商品第N件减钱配置
     */
    public GoodsNthReduceRuleTO goodsNthReduceRule;

    /**
     * 商品第N件特价配置
     */
    public GoodsNthSpecialRuleTO goodsNthSpecialRule;

    /**
     * 商品捆绑减钱配置
     */
    public GoodsPackageReduceRuleTO goodsPackageReduceRule;

    /**
     * 商品捆绑打折配置
     */
    public GoodsPackageDiscountRuleTO goodsPackageDiscountRule;

    /**
     * 商品捆绑特价配置
     */
    public GoodsPackageSpecialRuleTO goodsPackageSpecialRule;

    /**
     * 商品满件特价配置
     */
    public GoodsFullSpecialRuleTO goodsFullSpecialRule;

    /**
     * 订单满额菜品减价规则
     */
    public OrderFullGoodsReduceRuleTO orderFullGoodsReduceRule;

    /**
     * 创建时间
     */
    public long createdTime;

    /**
     * 修改时间
     */
    public long modifiedTime;

    /**
     * 创建人ID
     */
    public long creator;

    /**
     * 修改人ID
     */
    public long modifier;

    /**
     * 商品单品买赠配置
     */
    public GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule;

    /**
     * 活动限制
     */
    public CampaignLimitTO campaignLimitTO;

    /**
     * 扩展字段
     */
    public List<CampaignExtendFieldTO> extendFields;

    /**
     * 备注
     */
    public String remark;

    /**
     * 商品原价加价购配置
     */
    public GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule;

    /**
     * 活动标签组Id数组
     */
    public List<Long> labelGroupIds;

    /**
     * 自定义编码
     */
    public String customCode;

    /**
     * Read from field id 80 as a struct. It stays null when that id is absent or arrives with a
     * type other than STRUCT, and none of the checks after the read loop require it.
     */
    public CommonCampaignRuleTO commonCampaignRule;
    /**
     * 门店id
     */
    public int poiId;

    /**
     * Read from field id 102 as an I32. Only its isSet flag, set through setSourceIsSet, tells a
     * value sent as 0 apart from one that was never sent.
     */
    public int source;

    /**
     * 总部活动状态
     */
    public int hqCampaignStatus;

    /**
     * Thrift standard-scheme reader for StoreCampaignTO. It fills the struct one field at a time,
     * in whatever order the fields arrive. The six required primitive fields are checked only
     * after the whole struct has been consumed.
     */
    private static class StoreCampaignTOStandardScheme extends StandardScheme<StoreCampaignTO> {

        /**
         * Reads into the struct passed in rather than a new one, so a field absent from the stream
         * keeps whatever value and isSet flag the struct already had. Throws TProtocolException
         * when tenantId, orgId, campaignId, status, type or periodLimited did not arrive with a
         * matching type.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, StoreCampaignTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.j();
            // Runs once per incoming field. The only normal exit is the break on TType.STOP below.
            while (true) {
                schemeField = iprot.l();
                // Breaking here skips both the switch and the per-field call at the bottom of the
                // loop, so that call runs only for real fields.
                if (schemeField.b == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Cases are Thrift field ids, not declaration order. Ids 1-23 hold the base
                // attributes, 51-80 the rule, audit and extra fields, and 101-103 the store-level
                // fields. Any id in the gaps 24-50 and 81-100 falls to default.
                switch (schemeField.c) {
                    case 1: // TENANT_ID
                        // Every case checks the wire type before reading. A value is stored and
                        // flagged only when the type matches the declared one, here I32 for an
                        // int.
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.tenantId = iprot.w();
                            // The required-field checks after the loop read this flag. Without it,
                            // a tenantId that was present would look missing and the read would
                            // throw.
                            struct.setTenantIdIsSet(true);
                        } else {
                            // On a type mismatch the field goes to the same call the default
                            // branch uses for unknown ids. The struct field is left untouched and
                            // its isSet flag stays false, so for a required field such as tenantId
                            // the read later fails at the required-field checks.
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // orgId is id 2 and campaignId is id 3, even though the class declares
                    // campaignId first. The ids, not the field positions, are what must stay
                    // stable when fields are reordered or added.
                    case 2: // ORG_ID
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.orgId = iprot.w();
                            struct.setOrgIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CAMPAIGN_ID
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.campaignId = iprot.x();
                            struct.setCampaignIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.status = iprot.w();
                            struct.setStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 5: // TITLE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            // String fields are not among the required checks. A missing title
                            // leaves the field null without an exception.
                            struct.title = iprot.z();
                            struct.setTitleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 6: // TYPE
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.w();
                            struct.setTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // periodLimited is the only required boolean. A false sent explicitly counts
                    // as present; only a missing field fails the check.
                    case 7: // PERIOD_LIMITED
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.periodLimited = iprot.t();
                            struct.setPeriodLimitedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 8: // START_DATE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.startDate = iprot.z();
                            struct.setStartDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 9: // END_DATE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.endDate = iprot.z();
                            struct.setEndDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 10: // TIME_LIMIT
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh CampaignTimeLimitTO is built for each occurrence. If the
                            // same id appears twice, the later value replaces the earlier one
                            // rather than merging into it.
                            struct.timeLimit = new CampaignTimeLimitTO();
                            struct.timeLimit.read(iprot);
                            struct.setTimeLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 11: // CHANNEL_LIST
                        // Only the LIST wire type is accepted. Any other type takes the same path
                        // as unknown ids, and channelList keeps its previous value.
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                // The list is presized to the count from the list header. For
                                // example, a count of 3 gives an ArrayList with capacity 3,
                                // followed by exactly 3 element reads.
                                struct.channelList = new ArrayList<Integer>(schemeField2.b);
                                int elem;
                                // Elements are appended in wire order, so the list order matches
                                // what the writer sent. Duplicate channel values are kept as they
                                // are.
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = iprot.w();
                                    struct.channelList.add(elem);
                                }
                                // This call sits after the loop so it runs once per list, after
                                // the last element, including when the count is 0.
                                iprot.q();
                            }
                            // An empty list with count 0 still marks channelList as set, so after
                            // reading, an empty list and an absent one can be told apart.
                            struct.setChannelListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 12: // CROWD_LIMIT
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.crowdLimit = new CampaignCrowdLimitTO();
                            struct.crowdLimit.read(iprot);
                            struct.setCrowdLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 13: // PURCHASE_LIMIT
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.purchaseLimit = new PurchaseLimitTO();
                            struct.purchaseLimit.read(iprot);
                            struct.setPurchaseLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 14: // AUTO_EFFECTED
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.autoEffected = iprot.t();
                            struct.setAutoEffectedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 15: // POI_REGION_LIMIT_LIST
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                // The list is assigned to the struct before any element is read.
                                // If an element read throws, the struct is left holding the
                                // partial list.
                                struct.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>(schemeField2.b);
                                PoiRegionLimitTO elem;
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = new PoiRegionLimitTO();
                                    elem.read(iprot);
                                    struct.poiRegionLimitList.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setPoiRegionLimitListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 16: // CAMPAIGN_EXECUTION
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.campaignExecution = new CampaignExecutionTO();
                            struct.campaignExecution.read(iprot);
                            struct.setCampaignExecutionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 17: // CAMPAIGN_SHARED_RELATION_LIMIT
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                struct.campaignSharedRelationLimit = new ArrayList<CampaignSharedRelationTO>(schemeField2.b);
                                CampaignSharedRelationTO elem;
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = new CampaignSharedRelationTO();
                                    elem.read(iprot);
                                    struct.campaignSharedRelationLimit.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setCampaignSharedRelationLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 18: // POI_ROLE_LIMIT_LIST
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                struct.poiRoleLimitList = new ArrayList<PoiRoleLimitTO>(schemeField2.b);
                                PoiRoleLimitTO elem;
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = new PoiRoleLimitTO();
                                    elem.read(iprot);
                                    struct.poiRoleLimitList.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setPoiRoleLimitListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 19: // DISCOUNT_GOODS_CONDITION_LIST_JSON
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.discountGoodsConditionListJson = iprot.z();
                            struct.setDiscountGoodsConditionListJsonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 20: // DISPLAY_CONFIG_TO
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.displayConfigTO = new DisplayConfigTO();
                            struct.displayConfigTO.read(iprot);
                            struct.setDisplayConfigTOIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 21: // DISPLAY_RANK
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.displayRank = iprot.w();
                            struct.setDisplayRankIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 22: // DATE_TYPE
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.dateType = iprot.w();
                            struct.setDateTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 23: // SOURCE_PLAT_FORM
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.sourcePlatForm = iprot.w();
                            struct.setSourcePlatFormIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // Ids jump from 23 to 51 here. Each rule type from 51 to 68 is a separate
                    // optional struct, and this reader does not enforce that only one of them is
                    // present, or that the one present matches type.
                    case 51: // ORDER_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderDiscountRule = new OrderDiscountRuleTO();
                            struct.orderDiscountRule.read(iprot);
                            struct.setOrderDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 52: // ORDER_MULTI_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderMultiDiscountRule = new OrderMultiDiscountRuleTO();
                            struct.orderMultiDiscountRule.read(iprot);
                            struct.setOrderMultiDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 53: // ORDER_FULL_REDUCE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullReduceRule = new OrderFullReduceRuleTO();
                            struct.orderFullReduceRule.read(iprot);
                            struct.setOrderFullReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 54: // ORDER_FULL_FREE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullFreeRule = new OrderFullFreeRuleTO();
                            struct.orderFullFreeRule.read(iprot);
                            struct.setOrderFullFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 55: // ORDER_FULL_ADDITION_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullAdditionRule = new OrderFullAdditionRuleTO();
                            struct.orderFullAdditionRule.read(iprot);
                            struct.setOrderFullAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 56: // GOODS_SPECIAL_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsSpecialRule = new GoodsSpecialRuleTO();
                            struct.goodsSpecialRule.read(iprot);
                            struct.setGoodsSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 57: // GOODS_NTH_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthDiscountRule = new GoodsNthDiscountRuleTO();
                            struct.goodsNthDiscountRule.read(iprot);
                            struct.setGoodsNthDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 58: // GOODS_BUY_FREE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuyFreeRule = new GoodsBuyFreeRuleTO();
                            struct.goodsBuyFreeRule.read(iprot);
                            struct.setGoodsBuyFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 59: // GOODS_BUY_ADDITION_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuyAdditionRule = new GoodsBuyAdditionRuleTO();
                            struct.goodsBuyAdditionRule.read(iprot);
                            struct.setGoodsBuyAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 60: // GOODS_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsDiscountRule = new GoodsDiscountRuleTO();
                            struct.goodsDiscountRule.read(iprot);
                            struct.setGoodsDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 61: // ORDER_FULL_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullDiscountRule = new OrderFullDiscountRuleTO();
                            struct.orderFullDiscountRule.read(iprot);
                            struct.setOrderFullDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 62: // GOODS_NTH_REDUCE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthReduceRule = new GoodsNthReduceRuleTO();
                            struct.goodsNthReduceRule.read(iprot);
                            struct.setGoodsNthReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 63: // GOODS_NTH_SPECIAL_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsNthSpecialRule = new GoodsNthSpecialRuleTO();
                            struct.goodsNthSpecialRule.read(iprot);
                            struct.setGoodsNthSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 64: // GOODS_PACKAGE_REDUCE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageReduceRule = new GoodsPackageReduceRuleTO();
                            struct.goodsPackageReduceRule.read(iprot);
                            struct.setGoodsPackageReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 65: // GOODS_PACKAGE_DISCOUNT_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageDiscountRule = new GoodsPackageDiscountRuleTO();
                            struct.goodsPackageDiscountRule.read(iprot);
                            struct.setGoodsPackageDiscountRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 66: // GOODS_PACKAGE_SPECIAL_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsPackageSpecialRule = new GoodsPackageSpecialRuleTO();
                            struct.goodsPackageSpecialRule.read(iprot);
                            struct.setGoodsPackageSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 67: // GOODS_FULL_SPECIAL_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsFullSpecialRule = new GoodsFullSpecialRuleTO();
                            struct.goodsFullSpecialRule.read(iprot);
                            struct.setGoodsFullSpecialRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 68: // ORDER_FULL_GOODS_REDUCE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderFullGoodsReduceRule = new OrderFullGoodsReduceRuleTO();
                            struct.orderFullGoodsReduceRule.read(iprot);
                            struct.setOrderFullGoodsReduceRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // The four audit fields, ids 69-72, must arrive as I64. An I32 value sent for
                    // any of them takes the same path as an unknown field instead of being
                    // widened.
                    case 69: // CREATED_TIME
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.x();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 70: // MODIFIED_TIME
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.modifiedTime = iprot.x();
                            struct.setModifiedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 71: // CREATOR
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.creator = iprot.x();
                            struct.setCreatorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 72: // MODIFIER
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.modifier = iprot.x();
                            struct.setModifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 73: // GOODS_BUY_SINGLE_FREE_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsBuySingleFreeRule = new GoodsBuySingleFreeRuleTO();
                            struct.goodsBuySingleFreeRule.read(iprot);
                            struct.setGoodsBuySingleFreeRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 74: // CAMPAIGN_LIMIT_TO
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.campaignLimitTO = new CampaignLimitTO();
                            struct.campaignLimitTO.read(iprot);
                            struct.setCampaignLimitTOIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 75: // EXTEND_FIELDS
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                struct.extendFields = new ArrayList<CampaignExtendFieldTO>(schemeField2.b);
                                CampaignExtendFieldTO elem;
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = new CampaignExtendFieldTO();
                                    elem.read(iprot);
                                    struct.extendFields.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setExtendFieldsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 76: // REMARK
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.remark = iprot.z();
                            struct.setRemarkIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 77: // GOODS_ORIGINAL_PRICE_ADDITION_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.goodsOriginalPriceAdditionRule = new GoodsOriginalPriceAdditionRuleTO();
                            struct.goodsOriginalPriceAdditionRule.read(iprot);
                            struct.setGoodsOriginalPriceAdditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 78: // LABEL_GROUP_IDS
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList schemeField2 = iprot.p();
                                // Long elements are boxed as they are added. The capacity comes
                                // from the header count, as it does for the other lists.
                                struct.labelGroupIds = new ArrayList<Long>(schemeField2.b);
                                long elem;
                                for (int i = 0; i < schemeField2.b; ++i) {
                                    elem = iprot.x();
                                    struct.labelGroupIds.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setLabelGroupIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 79: // CUSTOM_CODE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.customCode = iprot.z();
                            struct.setCustomCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 80: // COMMON_CAMPAIGN_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.commonCampaignRule = new CommonCampaignRuleTO();
                            struct.commonCampaignRule.read(iprot);
                            struct.setCommonCampaignRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // None of ids 101-103 is in the required checks below. poiId may be absent, in
                    // which case it keeps its prior value, 0 for a new struct.
                    case 101: // POI_ID
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.w();
                            struct.setPoiIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 102: // SOURCE
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.w();
                            struct.setSourceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 103: // HQ_CAMPAIGN_STATUS
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.hqCampaignStatus = iprot.w();
                            struct.setHqCampaignStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids take the same path as type mismatches and assign no field. A
                    // field added on the writer side therefore changes no value here.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                }
                // Runs after every field, including ones sent to the default branch, but never
                // after STOP because of the break above.
                iprot.m();
            }

            // Runs once after STOP and before the required-field checks, so those checks see the
            // fully read struct.
            iprot.k();

            // check for required fields of primitive type
            if (!struct.isSetTenantId()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'tenantId' was not found in serialized data! Struct: " + toString());
            }
            // Checks run in id order and the first failure throws. When both tenantId and orgId
            // are missing, the message names only tenantId.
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
            // The required ids are 1, 2, 3, 4, 6 and 7. title, id 5, sits among them but is not
            // checked.
            if (!struct.isSetPeriodLimited()) {
                throw new org.apache.thrift.protocol.TProtocolException(
                        "Required field 'periodLimited' was not found in serialized data! Struct: " + toString());
            }
            // Reached only after all six required checks pass, so validate always sees those
            // fields set.
            struct.validate();
        }
    }

}
