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
 * Transfer object for one store campaign, exchanged through the Thrift TBase interface. Fields are
 * public and each kind of campaign rule has its own field. The comparison below treats every rule
 * field alike and does not tie the type field to which rule field is filled.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields>
{
    /**
     * compareTo walks the fields in the same order as they are declared here. tenantId is the
     * primary sort key, then orgId, then campaignId, and so on down to hqCampaignStatus.
     * Reordering either list changes the order of sorted collections of these objects.
     */
    public int tenantId;
    public int orgId;
    public long campaignId;
    public int status;
    public String title;
    public int type;
    public boolean periodLimited;
    public String startDate;
    public String endDate;
    public CampaignTimeLimitTO timeLimit;
    public List<Integer> channelList;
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

    /**
     * Orders field by field: first by whether each field is set, then by its value.
     */
    @Override
    public int compareTo(StoreCampaignTO other) {
        // Objects of different runtime classes are ordered by class name, so a subclass instance
        // never ties with a base instance. The field-by-field walk below runs only when both are
        // exactly the same class. A null argument throws NullPointerException here, at
        // other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        StoreCampaignTO typedOther = (StoreCampaignTO)other;

        // The set flags are compared before any value. Boolean orders false before true, so an
        // object missing a field sorts ahead of one that has it, whatever value the other side
        // holds. Example: tenantId unset on this side and set to 5 on the other gives -1 here, and
        // no later field is looked at.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(typedOther.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are read only when both sides have the field set, because the flag comparison
        // above has already returned whenever the flags differ. When neither side has it set, the
        // stored values are ignored. Two objects that differ only in an unset primitive therefore
        // still tie on that field.
        if (isSetTenantId()) {
            // Numeric fields are compared by value with TBaseHelper rather than by subtracting.
            // Extremes such as Integer.MIN_VALUE against 1 still order correctly, with no overflow
            // flipping the sign.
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
            // title, remark and customCode are also compared as text, which is case-sensitive and
            // follows character codes. Every uppercase ASCII letter sorts before every lowercase
            // one, so "Z" comes before "a".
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
            // Boolean values order false before true. A campaign with periodLimited false comes
            // ahead of one with true when every earlier field ties.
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
            // startDate and endDate are Strings, so they order as text, character by character,
            // not as calendar values. They sort chronologically only if every value uses one
            // fixed-width format. With varying widths, "9" sorts after "10".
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
            // List fields go through TBaseHelper, which compares the sizes first and then the
            // elements in order. A shorter list sorts first even when its elements are larger:
            // channelList [5] comes before [1, 2]. Element order matters too, so the same channels
            // listed in another order do not compare as equal.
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
            // Nested transfer objects are compared through their own compareTo, so each nested
            // type must be Comparable. The field order inside those types also decides the order
            // here whenever the outer fields before them tie.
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
        lastComparison = Boolean.valueOf(isSetAutoEffected()).compareTo(typedOther.isSetAutoEffected());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoEffected()) {
            // Same boolean rule as periodLimited: autoEffected false sorts before true, but only
            // after every earlier field has tied.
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
            // Region limits form a list of nested objects. The list with fewer entries wins
            // outright. Only lists of equal length are compared entry by entry, each through the
            // entry's own compareTo, stopping at the first entry that differs.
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
            // The JSON condition list is held as a plain string, so it is compared as text. Two
            // documents with the same content but different key order or spacing do not compare as
            // equal.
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
            // The rule fields follow one another in a fixed sequence. A campaign with any earlier
            // rule field set sorts after one that leaves it unset, before the later rule fields
            // are even examined. Moving a rule block changes which rule decides the order.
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
        // createdTime and modifiedTime come after every rule field. They only decide the order of
        // campaigns that already tie on identity, dates, limits, display settings and all rules,
        // so this is not an ordering by time.
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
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
            // extendFields and labelGroupIds are lists as well, so length decides before content.
            // A campaign with one label group id sorts ahead of one with two, whatever the ids
            // are.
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
        // hqCampaignStatus is compared last. It only separates objects that tie on every other
        // field, including poiId and source just before it.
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
        // Zero is returned only when each field is set on both sides or on neither, and every
        // field set on both sides holds an equal value. A field with no block in this chain never
        // affects the result. A new field needs its own block, or objects differing only in that
        // field compare as equal.
        return 0;
    }

}
