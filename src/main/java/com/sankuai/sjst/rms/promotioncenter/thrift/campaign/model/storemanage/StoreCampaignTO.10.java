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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 门店营销活动TO
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

  /**
   * Serializers keyed by IScheme class. read and write pick the entry that matches
   * protocol.getScheme(), so one object can travel over any protocol whose scheme class has an
   * entry here. The looked-up factory is used without a null check, so every scheme class a
   * caller's protocol reports must be registered in this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * 租户; 
   */
  public int tenantId;
  /**
   * 组织;
   */
  public int orgId;
  /**
   * 门店营销活动Id;
   */
  public long campaignId;
  /**
   * 营销活动状态;
   */
  public int status;
  /**
   * 营销活动标题; 
   */
  public String title;
  /**
   * 营销活动计划类型;
   */
  public int type;
  /**
   * 周期限制; 
   */
  public boolean periodLimited;
  /**
   * 时间限制; 
   */
  public CampaignTimeLimitTO timeLimit;
  /**
   * 渠道限制;
   */
  public List<Integer> channelList;
  /**
   * 活动开始时间
   */
  public String startDate;
  /**
   * 活动结束时间
   */
  public String endDate;
  /**
   * 人群限制; 
   */
  public CampaignCrowdLimitTO crowdLimit;
  /**
   * 购买限制; 
   */
  public PurchaseLimitTO purchaseLimit;
  /**
   * 自动生效;
   */
  public boolean autoEffected;
  /**
   * 门店/商圈/区域范围限制;
   */
  public List<PoiRegionLimitTO> poiRegionLimitList;
  /**
   * 活动执行规则;
   */
  public CampaignExecutionTO campaignExecution;
  /**
   * 分摊方;
   */
  public List<CampaignSharedRelationTO> campaignSharedRelationLimit;
  /**
   * 适用角色;
   */
  public List<PoiRoleLimitTO> poiRoleLimitList;
  /**
   * 优惠商品限制json;
   */
  public String discountGoodsConditionListJson;
  /**
   * 活动展示活动配置;
   */
  public DisplayConfigTO displayConfigTO;
  /**
   * 展示排序;
   */
  public int displayRank;
  /**
   * 日期类型;
   */
  public int dateType;
  /**
   * 来源平台
   */
  public int sourcePlatForm;
  /**
   * 整单折扣
   */
  public OrderDiscountRuleTO orderDiscountRule;
  /**
   * 整单N元任意M件
   */
  public OrderMultiDiscountRuleTO orderMultiDiscountRule;
  /**
   * 整单满减
   */
  public OrderFullReduceRuleTO orderFullReduceRule;
  /**
   * 整单满赠
   */
  public OrderFullFreeRuleTO orderFullFreeRule;
  /**
   * 整单满加价购
   */
  public OrderFullAdditionRuleTO orderFullAdditionRule;
  /**
   * 菜品特价
   */
  public GoodsSpecialRuleTO goodsSpecialRule;
  /**
   * 菜品第N件打折
   */
  public GoodsNthDiscountRuleTO goodsNthDiscountRule;
  /**
   * 菜品买A送B
   */
  public GoodsBuyFreeRuleTO goodsBuyFreeRule;
  /**
   * 菜品买A换购B
   */
  public GoodsBuyAdditionRuleTO goodsBuyAdditionRule;
  /**
   * 指定菜品折扣
   */
  public GoodsDiscountRuleTO goodsDiscountRule;
  /**
   * 整单订单额折扣
   */
  public OrderFullDiscountRuleTO orderFullDiscountRule;
  /**
   * 第N件N折(减)
   */
  public GoodsNthReduceRuleTO goodsNthReduceRule;
  /**
   * 第N件设X元
   */
  public GoodsNthSpecialRuleTO goodsNthSpecialRule;
  /**
   * 指定菜品打包价，减
   */
  public GoodsPackageReduceRuleTO goodsPackageReduceRule;
  /**
   * 指定菜品打包价，折
   */
  public GoodsPackageDiscountRuleTO goodsPackageDiscountRule;
  /**
   * 指定菜品打包价，定
   */
  public GoodsPackageSpecialRuleTO goodsPackageSpecialRule;
  /**
   * 购物车商品满足金额的菜品特价
   */
  public GoodsFullSpecialRuleTO goodsFullSpecialRule;
  /**
   * 订单整单商品满X减Y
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
   * 创建人
   */
  public long creator;
  /**
   * 修改人
   */
  public long modifier;
  /**
   * 菜品买A换第二份菜品价
   */
  public GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule;
  /**
   * 营销限制；
   */
  public CampaignLimitTO campaignLimitTO;
  /**
   * 营销活动拓展字段
   */
  public List<CampaignExtendFieldTO> extendFields;
  /**
   * 营销活动备注
   */
  public String remark;
  /**
   * 菜品加价换购规则
   */
  public GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule;
  /**
   * 标签分组id
   */
  public List<Long> labelGroupIds;
  /**
   * 自定义码
   */
  public String customCode;
  /**
   * 通用营销规则
   */
  public CommonCampaignRuleTO commonCampaignRule;
  /**
   * POI
   */
  public int poiId;
  /**
   * 活动来源
   */
  public int source;
  /**
   * 总部营销活动状态
   */
  public int hqCampaignStatus;

  /**
   * Maps a numeric Thrift field id to its _Fields constant for TBase's generic field access. The
   * ids are the tags on the wire, so changing the id behind a constant breaks exchange with peers
   * that still use the old one.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol protocol) throws TException {
    // Fills this same instance from the protocol rather than returning a new object. Fields the
    // stream does not carry keep whatever values they held before the call.
    schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  @Override
  public void write(TProtocol protocol) throws TException {
    // Serialization goes through the same scheme lookup as read, so both directions need the same
    // scheme class registered.
    schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
  }


  @Override
  public String toString() {
    // Builds a one-line summary for logs. tenantId through periodLimited, timeLimit and
    // channelList are always printed. Every other field is printed only when its isSet check
    // reports it set. If none of those checks report set, the output looks like
    // "StoreCampaignTO(tenantId:1, orgId:2, campaignId:3, status:0, title:null, type:0,
    // periodLimited:false, timeLimit:null, channelList:null)".
    StringBuilder sb = new StringBuilder("StoreCampaignTO(");

    sb.append("tenantId:");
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
    // StringBuilder.append(Object) already writes "null" for a null reference. This branch
    // therefore prints the same text append would, and the output is "title:null", not an
    // exception.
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
    // startDate and endDate are printed here, before timeLimit and channelList, even though they
    // are declared after them. Anything that parses these log lines depends on this order, not on
    // the declaration order.
    if (isSetStartDate()) {
      // Every entry after the first one opens with its own ", ". Leaving out any optional entry
      // therefore never produces a doubled or trailing separator. A new entry has to follow the
      // same pattern.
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
    // This separator is unconditional because timeLimit is always printed, whether or not the date
    // entries before it appeared.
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
    // From here on, object-valued fields still keep their null branch inside the isSet guard. The
    // guard decides whether the entry appears at all; the branch decides what it shows.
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
    // A primitive field cannot be null, and when unset it holds its default (false for
    // autoEffected, 0 for the int and long fields). The isSet guard is the only thing that keeps
    // an unset value from being logged as if it were a real false or 0.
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
    // displayRank, dateType and sourcePlatForm are ints, so they are printed without a null
    // branch. A set value of 0 still appears as "displayRank:0".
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
    // The rule entries from orderDiscountRule to orderFullGoodsReduceRule each print only when
    // set. A campaign usually fills just the rules that apply to its type, so the log shows only
    // those.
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
    // createdTime, modifiedTime, creator and modifier are printed as raw long values. Times are
    // not formatted here, so a log line shows the stored number as it is.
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
    // extendFields and labelGroupIds print through List.toString, which shows their elements in
    // list order, for example "[1, 2]". An empty list prints as "[]", which is different from
    // "null".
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
    // poiId, source and hqCampaignStatus come last in the output, matching their declaration order
    // at the end of the field list.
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
    // The closing parenthesis is always appended, whichever optional entries were skipped.
    sb.append(")");
    return sb.toString();
  }

}
