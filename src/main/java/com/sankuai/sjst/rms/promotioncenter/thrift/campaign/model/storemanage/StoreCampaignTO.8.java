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
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Thrift struct for one store campaign, with public fields read and written directly. The nested
 * _Fields enum names each field for the TBase contract. Besides the header fields it holds one
 * slot per rule kind. equals compares every slot that is set, so two instances match only when
 * they carry the same rules.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

  /**
   * tenantId, orgId, campaignId, status, type and periodLimited have no set check in equals. They
   * are always compared, so a default of 0 or false still has to match on both sides.
   */
  public int tenantId;

  public int orgId;

  public long campaignId;

  public int status;

  public String title;

  public int type;

  public boolean periodLimited;

  public CampaignTimeLimitTO timeLimit;

  public List<Integer> channelList;

  public String startDate;

  public String endDate;

  public CampaignCrowdLimitTO crowdLimit;

  public PurchaseLimitTO purchaseLimit;

  /**
   * autoEffected, like every other primitive declared from here down, is compared through its set
   * flag. An unset value and an explicitly set false are not equal.
   */
  public boolean autoEffected;

  public List<PoiRegionLimitTO> poiRegionLimitList;

  public CampaignExecutionTO campaignExecution;

  public List<CampaignSharedRelationTO> campaignSharedRelationLimit;

  public List<PoiRoleLimitTO> poiRoleLimitList;

  /**
   * Kept as a raw string, so equals compares the text exactly. The same conditions with a
   * different key order or different whitespace make two campaigns unequal.
   */
  public String discountGoodsConditionListJson;

  public DisplayConfigTO displayConfigTO;

  public int displayRank;

  public int dateType;

  public int sourcePlatForm;

  public OrderDiscountRuleTO orderDiscountRule;

  public OrderMultiDiscountRuleTO orderMultiDiscountRule;

  public OrderFullReduceRuleTO orderFullReduceRule;

  public OrderFullFreeRuleTO orderFullFreeRule;

  public OrderFullAdditionRuleTO orderFullAdditionRule;

  public GoodsSpecialRuleTO goodsSpecialRule;

  public GoodsNthDiscountRuleTO goodsNthDiscountRule;

  public GoodsBuyFreeRuleTO goodsBuyFreeRule;

  public GoodsBuyAdditionRuleTO goodsBuyAdditionRule;

  public GoodsDiscountRuleTO goodsDiscountRule;

  public OrderFullDiscountRuleTO orderFullDiscountRule;

  public GoodsNthReduceRuleTO goodsNthReduceRule;

  public GoodsNthSpecialRuleTO goodsNthSpecialRule;

  public GoodsPackageReduceRuleTO goodsPackageReduceRule;

  public GoodsPackageDiscountRuleTO goodsPackageDiscountRule;

  public GoodsPackageSpecialRuleTO goodsPackageSpecialRule;

  public GoodsFullSpecialRuleTO goodsFullSpecialRule;

  public OrderFullGoodsReduceRuleTO orderFullGoodsReduceRule;

  public long createdTime;

  public long modifiedTime;

  public long creator;

  public long modifier;

  public GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule;

  public CampaignLimitTO campaignLimitTO;

  public List<CampaignExtendFieldTO> extendFields;

  public String remark;

  public GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule;

  public List<Long> labelGroupIds;

  public String customCode;

  public CommonCampaignRuleTO commonCampaignRule;

  public int poiId;

  public int source;

  public int hqCampaignStatus;

// Compares field by field; an optional field counts only when it is set on both sides.
public boolean equals(StoreCampaignTO that) {
  // A null argument gives false rather than an error, so every later block may read fields of that
  // without a null check.
  if (that == null)
    return false;

  // Every block below follows one pattern. It is entered if either side has the field, fails if
  // only one side has it, then compares the values. Here presence is the constant true, so the
  // guard always passes and the ints are compared directly.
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

  // For a field with a set flag, both sides absent skips the block entirely. One side absent
  // returns false before the value is read, so title.equals is reached only when both sides report
  // title set. The string comparison is exact and case-sensitive.
  boolean this_present_title = true && this.isSetTitle();
  boolean that_present_title = true && that.isSetTitle();
  if (this_present_title || that_present_title) {
    if (!(this_present_title && that_present_title))
      return false;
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

  // The checks run in a different order from the declarations; the dates come before timeLimit and
  // channelList. Every check must pass, so the order only changes which mismatch returns first,
  // not the result. A field added to the class needs its own block here, or it is ignored by
  // equality.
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

  // timeLimit, crowdLimit and purchaseLimit are nested structs. What counts as equal limits is
  // decided by each type's own equals, for example CampaignTimeLimitTO.equals.
  boolean this_present_timeLimit = true && this.isSetTimeLimit();
  boolean that_present_timeLimit = true && that.isSetTimeLimit();
  if (this_present_timeLimit || that_present_timeLimit) {
    if (!(this_present_timeLimit && that_present_timeLimit))
      return false;
    if (!this.timeLimit.equals(that.timeLimit))
      return false;
  }

  // List equality goes element by element in order. Channel lists [1, 2] and [2, 1] are unequal,
  // and so are [1] and [1, 1]. The same holds for every list field below, including
  // poiRegionLimitList and extendFields.
  boolean this_present_channelList = true && this.isSetChannelList();
  boolean that_present_channelList = true && that.isSetChannelList();
  if (this_present_channelList || that_present_channelList) {
    if (!(this_present_channelList && that_present_channelList))
      return false;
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

  // A side with autoEffected set to false does not equal a side where it is unset. This holds even
  // though both fields may hold false in memory.
  boolean this_present_autoEffected = true && this.isSetAutoEffected();
  boolean that_present_autoEffected = true && that.isSetAutoEffected();
  if (this_present_autoEffected || that_present_autoEffected) {
    if (!(this_present_autoEffected && that_present_autoEffected))
      return false;
    if (this.autoEffected != that.autoEffected)
      return false;
  }

  boolean this_present_poiRegionLimitList = true && this.isSetPoiRegionLimitList();
  boolean that_present_poiRegionLimitList = true && that.isSetPoiRegionLimitList();
  if (this_present_poiRegionLimitList || that_present_poiRegionLimitList) {
    if (!(this_present_poiRegionLimitList && that_present_poiRegionLimitList))
      return false;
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

  // displayRank, dateType and sourcePlatForm follow the same set-flag rule. A rank explicitly set
  // to 0 differs from one never set.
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

  // Each rule object is compared with its own equals, and only when it is set on both sides. A
  // campaign carrying an orderDiscountRule never equals one without it, whatever the other rule
  // slots hold.
  boolean this_present_orderDiscountRule = true && this.isSetOrderDiscountRule();
  boolean that_present_orderDiscountRule = true && that.isSetOrderDiscountRule();
  if (this_present_orderDiscountRule || that_present_orderDiscountRule) {
    if (!(this_present_orderDiscountRule && that_present_orderDiscountRule))
      return false;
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

  // createdTime, modifiedTime, creator and modifier are part of equality. Two snapshots of the
  // same campaignId compare unequal once modifiedTime has moved, even if nothing else changed.
  boolean this_present_createdTime = true && this.isSetCreatedTime();
  boolean that_present_createdTime = true && that.isSetCreatedTime();
  if (this_present_createdTime || that_present_createdTime) {
    if (!(this_present_createdTime && that_present_createdTime))
      return false;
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

  // labelGroupIds is compared as a List, not as a set. [3, 5] against [5, 3] is unequal, and a
  // duplicated id also breaks equality.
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

  // poiId, source and hqCampaignStatus are primitives gated by set flags. A campaign with poiId
  // set to 0 does not equal one whose poiId was never set.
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

  // Reached only when every field present on either side was present on both and matched. Two
  // instances with no optional field set and equal always-compared values are equal.
  return true;
}

}
