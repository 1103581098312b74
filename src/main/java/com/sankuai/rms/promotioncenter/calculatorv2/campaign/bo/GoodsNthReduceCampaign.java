/*
 * Holds the settings of a campaign (a threshold count, a reduce value, and lists of sku and combo
 * ids) and decides which goods it covers. Both isGoodsMatchCampaign and validateCampaignRule
 * depend on listConditionSkuComboIdList, which builds one merged id list from the two lists each
 * time it is called. Instances are made with the no-argument constructor and then filled in
 * through the setters. clone gives each copy its own id lists, and equals, hashCode and toString
 * cover every field here plus what AbstractCampaign compares.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第N件减
 */
public class GoodsNthReduceCampaign extends AbstractCampaign {

    /**
     * Nullable. Within this class it is read only by equals, hashCode and toString.
     */
    private Boolean sameGoodsDiscount;

    /**
     * Must be non-null and at least 1 for validateCampaignRule to pass.
     */
    private Integer thresholdCount;

    /**
     * Must be non-null and strictly positive; a value of 0 fails validation.
     */
    private Long reduceValue;

    /**
     * May be null or empty; the null-safe merge in listConditionSkuComboIdList skips it in either
     * case.
     */
    private List<Long> skuIdList;

    private List<Long> comboIdList;

    /**
     * Primitive, so it defaults to 0 when never set and is compared with == in equals.
     */
    private int calRule;


    /**
     * Rejects null goods and goods that are a combo without being the combo total, then checks the
     * goods' sku id against the merged list. Combo ids are matched against the same getSkuId
     * value. Example: with skuIdList [10] and comboIdList [20], a combo-total line with sku id 20
     * matches, while a combo line not marked total with sku id 20 does not. The merged list is
     * rebuilt on every call.
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if (goodsInfo == null) {
            return false;
        }
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        return listConditionSkuComboIdList().contains(goodsInfo.getSkuId());
    }

    /**
     * All three checks must hold. For example, thresholdCount 2 with reduceValue 0 returns false.
     * Two null id lists give an empty merged list, so the method also returns false.
     */
    @Override
    public boolean validateCampaignRule() {
        if (this.thresholdCount == null || this.thresholdCount <= 0) {
            return false;
        }

        if (this.reduceValue == null || this.reduceValue <= 0) {
            return false;
        }

        return CollectionUtils.isNotEmpty(listConditionSkuComboIdList());
    }

    /**
     * Returns a new list on each call: sku ids first, then combo ids, with duplicates kept. For
     * example, [1, 2] and [2, 3] give [1, 2, 2, 3]. Callers may change the result without
     * affecting this campaign's fields.
     */
    public List<Long> listConditionSkuComboIdList() {
        List<Long> resList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.skuIdList)) {
            resList.addAll(this.skuIdList);
        }
        if (CollectionUtils.isNotEmpty(this.comboIdList)) {
            resList.addAll(this.comboIdList);
        }
        return resList;
    }

    /**
     * super.clone copies the list references, so both lists are replaced with new ArrayLists to
     * keep the copy separate. A null or empty list becomes a new empty list in the copy.
     */
    @Override
    public GoodsNthReduceCampaign clone() throws CloneNotSupportedException {
        GoodsNthReduceCampaign campaign = (GoodsNthReduceCampaign) super.clone();
        if (CollectionUtils.isEmpty(this.skuIdList)) {
            campaign.setSkuIdList(new ArrayList());
        } else {
            campaign.setSkuIdList(Lists.newArrayList(this.skuIdList));
        }
        if (CollectionUtils.isEmpty(this.comboIdList)) {
            campaign.setComboIdList(new ArrayList());
        } else {
            campaign.setComboIdList(Lists.newArrayList(this.comboIdList));
        }
        return campaign;
    }

    public GoodsNthReduceCampaign() {
    }

    public void setCalRule(int calRule) {
        this.calRule = calRule;
    }

    /**
     * Setters store the given list itself without copying it, so later changes by the caller show
     * through here and in the getters.
     */
    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }

    public void setReduceValue(Long reduceValue) {
        this.reduceValue = reduceValue;
    }

    public void setSameGoodsDiscount(Boolean sameGoodsDiscount) {
        this.sameGoodsDiscount = sameGoodsDiscount;
    }

    public void setSkuIdList(List<Long> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public void setThresholdCount(Integer thresholdCount) {
        this.thresholdCount = thresholdCount;
    }

    /**
     * Reads every field through its getter and includes super.toString.
     */
    @Override
    public String toString() {
        return "GoodsNthReduceCampaign(super=" + super.toString() + ", sameGoodsDiscount=" + this.getSameGoodsDiscount() + ", thresholdCount=" + this.getThresholdCount() + ", reduceValue=" + this.getReduceValue() + ", skuIdList=" + this.getSkuIdList() + ", comboIdList=" + this.getComboIdList() + ", calRule=" + this.getCalRule() + ")";
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GoodsNthReduceCampaign;
    }

    /**
     * The other.canEqual(this) check means a subclass that narrows canEqual is not equal to this
     * object. After that, super.equals must pass, then each field is compared null-safely. Lists
     * are equal only when they hold the same elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GoodsNthReduceCampaign)) {
            return false;
        } else {
            GoodsNthReduceCampaign other = (GoodsNthReduceCampaign) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Boolean this$sameGoodsDiscount = this.getSameGoodsDiscount();
                Boolean other$sameGoodsDiscount = other.getSameGoodsDiscount();
                if (this$sameGoodsDiscount == null) {
                    if (other$sameGoodsDiscount != null) {
                        return false;
                    }
                } else if (!this$sameGoodsDiscount.equals(other$sameGoodsDiscount)) {
                    return false;
                }

                Integer this$thresholdCount = this.getThresholdCount();
                Integer other$thresholdCount = other.getThresholdCount();
                if (this$thresholdCount == null) {
                    if (other$thresholdCount != null) {
                        return false;
                    }
                } else if (!this$thresholdCount.equals(other$thresholdCount)) {
                    return false;
                }

                Long this$reduceValue = this.getReduceValue();
                Long other$reduceValue = other.getReduceValue();
                if (this$reduceValue == null) {
                    if (other$reduceValue != null) {
                        return false;
                    }
                } else if (!this$reduceValue.equals(other$reduceValue)) {
                    return false;
                }

                List this$skuIdList = this.getSkuIdList();
                List other$skuIdList = other.getSkuIdList();
                if (this$skuIdList == null) {
                    if (other$skuIdList != null) {
                        return false;
                    }
                } else if (!this$skuIdList.equals(other$skuIdList)) {
                    return false;
                }

                List this$comboIdList = this.getComboIdList();
                List other$comboIdList = other.getComboIdList();
                if (this$comboIdList == null) {
                    if (other$comboIdList != null) {
                        return false;
                    }
                } else if (!this$comboIdList.equals(other$comboIdList)) {
                    return false;
                }

                return this.getCalRule() == other.getCalRule();
            }
        }
    }

    /**
     * Starts from super.hashCode() + 59. For each field in the same order as equals, it multiplies
     * by 59 and adds that field's hash, counting null as 0. int overflow simply wraps, and objects
     * that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result1 = result + 59;
        Boolean $sameGoodsDiscount = this.getSameGoodsDiscount();
        result1 = result1 * 59 + ($sameGoodsDiscount == null ? 0 : $sameGoodsDiscount.hashCode());
        Integer $thresholdCount = this.getThresholdCount();
        result1 = result1 * 59 + ($thresholdCount == null ? 0 : $thresholdCount.hashCode());
        Long $reduceValue = this.getReduceValue();
        result1 = result1 * 59 + ($reduceValue == null ? 0 : $reduceValue.hashCode());
        List $skuIdList = this.getSkuIdList();
        result1 = result1 * 59 + ($skuIdList == null ? 0 : $skuIdList.hashCode());
        List $comboIdList = this.getComboIdList();
        result1 = result1 * 59 + ($comboIdList == null ? 0 : $comboIdList.hashCode());
        result1 = result1 * 59 + this.getCalRule();
        return result1;
    }

    public Boolean getSameGoodsDiscount() {
        return this.sameGoodsDiscount;
    }

    public Integer getThresholdCount() {
        return this.thresholdCount;
    }

    public Long getReduceValue() {
        return this.reduceValue;
    }

    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Long> getComboIdList() {
        return this.comboIdList;
    }

    public int getCalRule() {
        return this.calRule;
    }
}
