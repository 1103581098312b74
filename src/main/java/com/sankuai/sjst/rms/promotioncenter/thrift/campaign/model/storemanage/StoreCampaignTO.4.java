package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExecutionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DisplayConfigTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Campaign transfer object for store management, implementing Thrift's TBase. Primitive fields
 * record whether they were assigned in __isset_bit_vector. Object and list fields use null to mean
 * unset, so their set state is read from the reference itself.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {
    // Tracks which primitive fields have been assigned a value
    private BitSet __isset_bit_vector = new BitSet(17);
    /**
     * Primitive fields default to 0 or false. Whether a value was supplied comes from
     * __isset_bit_vector, not from the value itself.
     */
    public int status;
    public String title;
    public int type;
    public boolean periodLimited;
    public CampaignTimeLimitTO timeLimit;
    /**
     * Object and list fields start as null, and null means unset. There is no separate flag to
     * keep in step.
     */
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

    /**
     * Passing 0 still sets bit 3, so an explicit zero can be told apart from a status that was
     * never assigned.
     */
    public StoreCampaignTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * Clearing bit 3 leaves the stored int untouched, so status keeps its last value. Only
     * isSetStatus changes, and any code that must treat the field as absent has to check that flag
     * rather than the value.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(3);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(3);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    public String getTitle() {
        return this.title;
    }

    public StoreCampaignTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /**
     * Returns true if field title is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTitle() {
        return this.title != null;
    }

    /**
     * Passing true has no effect here, because an object field counts as set only while it holds a
     * non-null value. Passing false drops the value and behaves like unsetTitle.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public StoreCampaignTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Only bit 4 is cleared. getType keeps returning the previous value after this call.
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

    public boolean isPeriodLimited() {
        return this.periodLimited;
    }

    /**
     * Passing false still sets bit 5. An explicit false is therefore distinguishable from an
     * unassigned flag, even though both read as false.
     */
    public StoreCampaignTO setPeriodLimited(boolean periodLimited) {
        this.periodLimited = periodLimited;
        setPeriodLimitedIsSet(true);
        return this;
    }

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

    public String getStartDate() {
        return this.startDate;
    }

    public StoreCampaignTO setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public void unsetStartDate() {
        this.startDate = null;
    }

    /**
     * Returns true if field startDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStartDate() {
        return this.startDate != null;
    }

    public void setStartDateIsSet(boolean value) {
        if (!value) {
            this.startDate = null;
        }
    }

    public String getEndDate() {
        return this.endDate;
    }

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

    public void setEndDateIsSet(boolean value) {
        if (!value) {
            this.endDate = null;
        }
    }

    public CampaignTimeLimitTO getTimeLimit() {
        return this.timeLimit;
    }

    public StoreCampaignTO setTimeLimit(CampaignTimeLimitTO timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    public void unsetTimeLimit() {
        this.timeLimit = null;
    }

    /**
     * Returns true if field timeLimit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimeLimit() {
        return this.timeLimit != null;
    }

    /**
     * As with the other object fields, true is ignored. A time limit becomes set only by assigning
     * a non-null CampaignTimeLimitTO.
     */
    public void setTimeLimitIsSet(boolean value) {
        if (!value) {
            this.timeLimit = null;
        }
    }

    public int getChannelListSize() {
        // Reports 0 both when the list is unset and when it is empty, so a size of 0 alone does
        // not show which. Use isSetChannelList to tell them apart.
        return (this.channelList == null) ? 0 : this.channelList.size();
    }

    public java.util.Iterator<Integer> getChannelListIterator() {
        // Returns null rather than an empty iterator when the list is unset. Callers must
        // null-check before iterating, unlike getChannelListSize, which reports 0.
        return (this.channelList == null) ? null : this.channelList.iterator();
    }

    /**
     * Creates the ArrayList on first use, so adding to an unset field works and marks it set.
     * Duplicates are kept in insertion order, and elem is boxed to an Integer.
     */
    public void addToChannelList(int elem) {
        if (this.channelList == null) {
            this.channelList = new ArrayList<Integer>();
        }
        this.channelList.add(elem);
    }

    /**
     * Returns the stored list itself, or null when unset. Changes made through the returned list
     * change this object.
     */
    public List<Integer> getChannelList() {
        return this.channelList;
    }

    public StoreCampaignTO setChannelList(List<Integer> channelList) {
        // Keeps the caller's list reference as given, so later edits to that list show through
        // this object. Passing null unsets the field.
        this.channelList = channelList;
        return this;
    }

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

    public CampaignCrowdLimitTO getCrowdLimit() {
        return this.crowdLimit;
    }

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

    public void setCrowdLimitIsSet(boolean value) {
        if (!value) {
            this.crowdLimit = null;
        }
    }

    public PurchaseLimitTO getPurchaseLimit() {
        return this.purchaseLimit;
    }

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

    public void setPurchaseLimitIsSet(boolean value) {
        if (!value) {
            this.purchaseLimit = null;
        }
    }

    public boolean isAutoEffected() {
        return this.autoEffected;
    }

    public StoreCampaignTO setAutoEffected(boolean autoEffected) {
        this.autoEffected = autoEffected;
        setAutoEffectedIsSet(true);
        return this;
    }

    /**
     * Only bit 6 is cleared. isAutoEffected still returns whatever was last assigned.
     */
    public void unsetAutoEffected() {
        __isset_bit_vector.clear(6);
    }

    /**
     * Returns true if field autoEffected is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAutoEffected() {
        return __isset_bit_vector.get(6);
    }

    public void setAutoEffectedIsSet(boolean value) {
        __isset_bit_vector.set(6, value);
    }

    public int getPoiRegionLimitListSize() {
        return (this.poiRegionLimitList == null) ? 0 : this.poiRegionLimitList.size();
    }

    public java.util.Iterator<PoiRegionLimitTO> getPoiRegionLimitListIterator() {
        return (this.poiRegionLimitList == null) ? null : this.poiRegionLimitList.iterator();
    }

    /**
     * Creates the list on first add. A null element is appended like any other and still leaves
     * the list set.
     */
    public void addToPoiRegionLimitList(PoiRegionLimitTO elem) {
        if (this.poiRegionLimitList == null) {
            this.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>();
        }
        this.poiRegionLimitList.add(elem);
    }

    public List<PoiRegionLimitTO> getPoiRegionLimitList() {
        return this.poiRegionLimitList;
    }

    /**
     * Holds the passed reference directly, so the caller and this object share one list. Passing
     * null unsets the field.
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

    public void setPoiRegionLimitListIsSet(boolean value) {
        if (!value) {
            this.poiRegionLimitList = null;
        }
    }

    public CampaignExecutionTO getCampaignExecution() {
        return this.campaignExecution;
    }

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

    public void setCampaignExecutionIsSet(boolean value) {
        if (!value) {
            this.campaignExecution = null;
        }
    }

    public int getCampaignSharedRelationLimitSize() {
        return (this.campaignSharedRelationLimit == null) ? 0 : this.campaignSharedRelationLimit.size();
    }

    public java.util.Iterator<CampaignSharedRelationTO> getCampaignSharedRelationLimitIterator() {
        return (this.campaignSharedRelationLimit == null) ? null : this.campaignSharedRelationLimit.iterator();
    }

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
     * Holds the passed list by reference. Passing null leaves the field unset.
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

    public void setCampaignSharedRelationLimitIsSet(boolean value) {
        if (!value) {
            this.campaignSharedRelationLimit = null;
        }
    }

    public int getPoiRoleLimitListSize() {
        return (this.poiRoleLimitList == null) ? 0 : this.poiRoleLimitList.size();
    }

    public java.util.Iterator<PoiRoleLimitTO> getPoiRoleLimitListIterator() {
        return (this.poiRoleLimitList == null) ? null : this.poiRoleLimitList.iterator();
    }

    /**
     * Creates the list on first add. Duplicates are kept.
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
        return this.discountGoodsConditionListJson;
    }

    /**
     * 折扣活动指定商品
     */
    public StoreCampaignTO setDiscountGoodsConditionListJson(String discountGoodsConditionListJson) {
        // The value is stored as plain text and never parsed or checked here. Malformed JSON is
        // therefore kept and returned unchanged.
        this.discountGoodsConditionListJson = discountGoodsConditionListJson;
        return this;
    }

    public void unsetDiscountGoodsConditionListJson() {
        this.discountGoodsConditionListJson = null;
    }

    /**
     * Returns true if field discountGoodsConditionListJson is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountGoodsConditionListJson() {
        // Set means non-null. Any string value counts as present, whatever its content.
        return this.discountGoodsConditionListJson != null;
    }

    public void setDiscountGoodsConditionListJsonIsSet(boolean value) {
        if (!value) {
            this.discountGoodsConditionListJson = null;
        }
    }

    public DisplayConfigTO getDisplayConfigTO() {
        return this.displayConfigTO;
    }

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

    public int getDisplayRank() {
        return this.displayRank;
    }

    public StoreCampaignTO setDisplayRank(int displayRank) {
        this.displayRank = displayRank;
        setDisplayRankIsSet(true);
        return this;
    }

    /**
     * Only bit 7 is cleared. getDisplayRank still returns the previous rank.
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

    public int getDateType() {
        return this.dateType;
    }

    public StoreCampaignTO setDateType(int dateType) {
        this.dateType = dateType;
        // setDateTypeIsSet(true) marks bit 8 even when dateType is 0, the Java default. An
        // explicit zero is thus kept apart from an absent value.
        setDateTypeIsSet(true);
        return this;
    }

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

    public int getSourcePlatForm() {
        return this.sourcePlatForm;
    }

    public StoreCampaignTO setSourcePlatForm(int sourcePlatForm) {
        this.sourcePlatForm = sourcePlatForm;
        // Marks bit 9. After this call, isSetSourcePlatForm stays true until unsetSourcePlatForm
        // or setSourcePlatFormIsSet(false) clears it.
        setSourcePlatFormIsSet(true);
        return this;
    }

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
     * The order rule fields are independent references. Setting one does not clear or check any of
     * the others, so several can be set at once.
     */
    public OrderDiscountRuleTO getOrderDiscountRule() {
        return this.orderDiscountRule;
    }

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

    public void setOrderDiscountRuleIsSet(boolean value) {
        if (!value) {
            this.orderDiscountRule = null;
        }
    }

    public OrderMultiDiscountRuleTO getOrderMultiDiscountRule() {
        return this.orderMultiDiscountRule;
    }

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

    public OrderFullReduceRuleTO getOrderFullReduceRule() {
        return this.orderFullReduceRule;
    }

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

    public OrderFullFreeRuleTO getOrderFullFreeRule() {
        return this.orderFullFreeRule;
    }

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

    public OrderFullAdditionRuleTO getOrderFullAdditionRule() {
        return this.orderFullAdditionRule;
    }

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
     * Returns null when no goods special rule has been assigned.
     */
    public GoodsSpecialRuleTO getGoodsSpecialRule() {
        return this.goodsSpecialRule;
    }

}
