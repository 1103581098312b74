package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExtendFieldTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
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
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Thrift-style transfer object for a store campaign. Object-typed fields count as present exactly
 * when they are non-null. The four long fields cannot be null, so their presence is tracked
 * separately in __isset_bit_vector. Setters return this so calls can be chained.
 */
public class StoreCampaignTO implements TBase<StoreCampaignTO, StoreCampaignTO._Fields>, Serializable, Cloneable {
    /**
     * Holds presence flags for primitive fields only. Bits 10 to 13 belong to createdTime,
     * modifiedTime, creator and modifier. Clearing a bit does not touch the stored long.
     */
    private BitSet __isset_bit_vector = new BitSet(17);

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

    /**
     * A Java long defaults to 0, so a 0 here may mean "never set" or "explicitly set to 0". Only
     * the matching isSet method tells these apart. Assigning this public field directly skips the
     * isset bit, and isSetCreatedTime then stays false.
     */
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


    /**
     * Passing null is allowed and leaves the field unset, because presence for this field is just
     * a null check.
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

    /**
     * Only false has an effect here, and it clears the field to null. Passing true does nothing,
     * since an object field can only become present by assigning a non-null value. The same rule
     * holds for every other object-field IsSet method in this class.
     */
    public void setGoodsSpecialRuleIsSet(boolean value) {
        if (!value) {
            this.goodsSpecialRule = null;
        }
    }

    public GoodsNthDiscountRuleTO getGoodsNthDiscountRule() {
        return this.goodsNthDiscountRule;
    }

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

    public GoodsBuyFreeRuleTO getGoodsBuyFreeRule() {
        return this.goodsBuyFreeRule;
    }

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

    public GoodsBuyAdditionRuleTO getGoodsBuyAdditionRule() {
        return this.goodsBuyAdditionRule;
    }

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

    public GoodsDiscountRuleTO getGoodsDiscountRule() {
        return this.goodsDiscountRule;
    }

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

    public OrderFullDiscountRuleTO getOrderFullDiscountRule() {
        return this.orderFullDiscountRule;
    }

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

    public GoodsNthReduceRuleTO getGoodsNthReduceRule() {
        return this.goodsNthReduceRule;
    }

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

    public GoodsNthSpecialRuleTO getGoodsNthSpecialRule() {
        return this.goodsNthSpecialRule;
    }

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

    public GoodsPackageReduceRuleTO getGoodsPackageReduceRule() {
        return this.goodsPackageReduceRule;
    }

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

    public GoodsPackageDiscountRuleTO getGoodsPackageDiscountRule() {
        return this.goodsPackageDiscountRule;
    }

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

    public GoodsPackageSpecialRuleTO getGoodsPackageSpecialRule() {
        return this.goodsPackageSpecialRule;
    }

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

    public GoodsFullSpecialRuleTO getGoodsFullSpecialRule() {
        return this.goodsFullSpecialRule;
    }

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

    public OrderFullGoodsReduceRuleTO getOrderFullGoodsReduceRule() {
        return this.orderFullGoodsReduceRule;
    }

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
     * This returns 0 when createdTime was never set or has been unset. Check isSetCreatedTime
     * before treating the value as real.
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * The value is written and bit 10 is raised together. Setting 0 therefore still counts as
     * present.
     */
    public StoreCampaignTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    // Bit 10 of the isset vector tracks createdTime
    public void unsetCreatedTime() {
        // Only the flag is cleared. The old number stays in createdTime and getCreatedTime keeps
        // returning it.
        __isset_bit_vector.clear(10);
    }

    // Returns true if field createdTime is set (has been assigned a value) and false otherwise
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(10);
    }

    /**
     * Passing true marks the field present without changing its value. On a new object,
     * isSetCreatedTime would then report true while the value is still 0.
     */
    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(10, value);
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    /**
     * As with createdTime, a set value is present even when it is 0, and unsetting clears only bit
     * 11.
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

    public long getCreator() {
        return this.creator;
    }

    /**
     * The creator value is kept as-is, with no range check. Negative numbers and 0 are accepted
     * and flagged as present through bit 12.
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

    public long getModifier() {
        return this.modifier;
    }

    /**
     * The modifier value is recorded through bit 13, with the same rules as creator.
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

    public GoodsBuySingleFreeRuleTO getGoodsBuySingleFreeRule() {
        return this.goodsBuySingleFreeRule;
    }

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

    public CampaignLimitTO getCampaignLimitTO() {
        return this.campaignLimitTO;
    }

    /**
     * Passing null unsets the limit, because isSetCampaignLimitTO is a null check.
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
     * This returns 0 both when extendFields is null and when it is an empty list. Use
     * isSetExtendFields to tell an absent list from an empty one.
     */
    public int getExtendFieldsSize() {
        return (this.extendFields == null) ? 0 : this.extendFields.size();
    }

    /**
     * This returns null rather than an empty iterator when the list is absent. Callers must check
     * for null before iterating.
     */
    public java.util.Iterator<CampaignExtendFieldTO> getExtendFieldsIterator() {
        return (this.extendFields == null) ? null : this.extendFields.iterator();
    }

    /**
     * The list is created on the first add, so calling this on a fresh object makes
     * isSetExtendFields true. A null element is appended like any other value, because ArrayList
     * accepts null.
     */
    public void addToExtendFields(CampaignExtendFieldTO elem) {
        if (this.extendFields == null) {
            this.extendFields = new ArrayList<CampaignExtendFieldTO>();
        }
        this.extendFields.add(elem);
    }

    public List<CampaignExtendFieldTO> getExtendFields() {
        return this.extendFields;
    }

    /**
     * The given list is stored as the same reference, not a copy. Later changes by the caller show
     * through here, and addToExtendFields appends to the caller's list. If that list is
     * unmodifiable, add throws UnsupportedOperationException.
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

    public String getRemark() {
        return this.remark;
    }

    /**
     * A null remark unsets the field. An empty string is non-null and counts as present.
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

    public GoodsOriginalPriceAdditionRuleTO getGoodsOriginalPriceAdditionRule() {
        return this.goodsOriginalPriceAdditionRule;
    }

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
     * This returns 0 for both a null and an empty labelGroupIds list.
     */
    public int getLabelGroupIdsSize() {
        return (this.labelGroupIds == null) ? 0 : this.labelGroupIds.size();
    }

    /**
     * This returns null when labelGroupIds is null, so callers must guard before iterating.
     */
    public java.util.Iterator<Long> getLabelGroupIdsIterator() {
        return (this.labelGroupIds == null) ? null : this.labelGroupIds.iterator();
    }

    /**
     * The primitive long is autoboxed to Long on insertion. The list is created on first use, so
     * one call on a fresh object gives a list of size 1.
     */
    public void addToLabelGroupIds(long elem) {
        if (this.labelGroupIds == null) {
            this.labelGroupIds = new ArrayList<Long>();
        }
        this.labelGroupIds.add(elem);
    }

    public List<Long> getLabelGroupIds() {
        return this.labelGroupIds;
    }

    /**
     * Like setExtendFields, this keeps the caller's list reference. Later addToLabelGroupIds calls
     * modify that same list, and they throw if the list cannot be modified.
     */
    public StoreCampaignTO setLabelGroupIds(List<Long> labelGroupIds) {
        this.labelGroupIds = labelGroupIds;
        return this;
    }

}
