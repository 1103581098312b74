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
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Campaign record for a single store. Primitive fields track whether they were assigned with a bit
 * vector, and the constructor that takes an existing instance copies everything the source has
 * set.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {
  /**
   * Bit i of this vector records whether the i-th primitive field was assigned: tenantId is bit 0,
   * orgId bit 1, campaignId bit 2. The 17 bits match the 17 primitive fields that clear() resets
   * through an IsSet setter. Reference fields have no bit here.
   */
  private BitSet __isset_bit_vector = new BitSet(17);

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
  public boolean autoEffected;
  public List<PoiRegionLimitTO> poiRegionLimitList;
  public CampaignExecutionTO campaignExecution;
  public List<CampaignSharedRelationTO> campaignSharedRelationLimit;
  public List<PoiRoleLimitTO> poiRoleLimitList;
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

  /** Performs a deep copy of the given instance. */
  public StoreCampaignTO(StoreCampaignTO other) {
    // Copy the other object's bits into this object's own BitSet instead of sharing the other's
    // instance. If the instance were shared, unsetting a field on the copy would also unset it on
    // the original.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied whether or not they are marked set. The copied bits keep unset values
    // reading as unset, even though a value such as 0 is carried over.
    this.tenantId = other.tenantId;
    this.orgId = other.orgId;
    this.campaignId = other.campaignId;
    this.status = other.status;
    // Strings are immutable, so sharing the reference is enough for a deep copy.
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    this.type = other.type;
    this.periodLimited = other.periodLimited;
    if (other.isSetStartDate()) {
      this.startDate = other.startDate;
    }
    if (other.isSetEndDate()) {
      this.endDate = other.endDate;
    }
    if (other.isSetTimeLimit()) {
      // Nested structs are copied through their own copy constructors, so edits to the copy's
      // rules and limits never reach the original.
      this.timeLimit = new CampaignTimeLimitTO(other.timeLimit);
    }
    if (other.isSetChannelList()) {
      // A fresh list keeps adds and removes on the copy apart from the source. The Integer
      // elements are immutable, so the elements themselves can be shared.
      List<Integer> copy = new ArrayList<>();
      for (Integer element : other.channelList) {
        copy.add(element);
      }
      this.channelList = copy;
    }
    if (other.isSetCrowdLimit()) {
      this.crowdLimit = new CampaignCrowdLimitTO(other.crowdLimit);
    }
    if (other.isSetPurchaseLimit()) {
      this.purchaseLimit = new PurchaseLimitTO(other.purchaseLimit);
    }
    this.autoEffected = other.autoEffected;
    if (other.isSetPoiRegionLimitList()) {
      // Each element is rebuilt with its copy constructor, not just the list. A shallow list copy
      // would still let element edits leak between the two objects.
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
    if (other.isSetDiscountGoodsConditionListJson()) {
      this.discountGoodsConditionListJson = other.discountGoodsConditionListJson;
    }
    if (other.isSetDisplayConfigTO()) {
      this.displayConfigTO = new DisplayConfigTO(other.displayConfigTO);
    }
    this.displayRank = other.displayRank;
    this.dateType = other.dateType;
    this.sourcePlatForm = other.sourcePlatForm;
    // Every rule field is copied only when the source has it, so fields the source lacks stay null
    // in the copy.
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
      // Long elements are immutable. A new list alone is enough to separate the copy from the
      // source.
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
    this.poiId = other.poiId;
    this.source = other.source;
    this.hqCampaignStatus = other.hqCampaignStatus;
  }

  /**
   * Sets the set-bit for each primitive argument. title, timeLimit and channelList are stored as
   * given, not copied, so later changes the caller makes to that list or struct show up here.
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
    this.title = title;
    this.type = type;
    setTypeIsSet(true);
    this.periodLimited = periodLimited;
    setPeriodLimitedIsSet(true);
    this.timeLimit = timeLimit;
    this.channelList = channelList;
  }

  @Override
  public StoreCampaignTO deepCopy() {
    return new StoreCampaignTO(this);
  }

  @Override
  public void clear() {
    setTenantIdIsSet(false);
    this.tenantId = 0;
    setOrgIdIsSet(false);
    this.orgId = 0;
    setCampaignIdIsSet(false);
    this.campaignId = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.title = null;
    setTypeIsSet(false);
    this.type = 0;
    setPeriodLimitedIsSet(false);
    this.periodLimited = false;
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

  public int getTenantId() {
    return this.tenantId;
  }

  /**
   * Always marks the field as set, even for 0. Returns this so calls can be chained.
   */
  public StoreCampaignTO setTenantId(int tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  /**
   * Clears only the set-bit and leaves the stored value in place, so getTenantId() still returns
   * the old number after an unset.
   */
  public void unsetTenantId() {
    __isset_bit_vector.clear(0);
  }

  /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantId() {
    return __isset_bit_vector.get(0);
  }

  /**
   * Passing false has the same effect as unsetTenantId(). Passing true marks the field set without
   * changing the value.
   */
  public void setTenantIdIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public int getOrgId() {
    return this.orgId;
  }

  public StoreCampaignTO setOrgId(int orgId) {
    this.orgId = orgId;
    setOrgIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only and keeps the stored orgId value.
   */
  public void unsetOrgId() {
    __isset_bit_vector.clear(1);
  }

  /** Returns true if field orgId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgId() {
    return __isset_bit_vector.get(1);
  }

  public void setOrgIdIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public long getCampaignId() {
    return this.campaignId;
  }

  /**
   * Marks bit 2, so campaignId counts as set even when the value is 0.
   */
  public StoreCampaignTO setCampaignId(long campaignId) {
    this.campaignId = campaignId;
    setCampaignIdIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 only and keeps the stored campaignId value.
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

  public int getStatus() {
    return this.status;
  }

}
