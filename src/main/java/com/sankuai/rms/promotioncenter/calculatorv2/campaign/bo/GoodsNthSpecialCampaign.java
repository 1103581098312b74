/*
 * Holds the settings of a campaign (a threshold count, a special price, and lists of sku and combo
 * ids) and decides which goods it covers. Matching and validation both use
 * listConditionSkuComboIdList, which rebuilds a merged id list on every call. Instances are built
 * with the no-argument constructor followed by the setters. clone copies the id lists so a copy
 * can be edited on its own, and equals, hashCode and toString include every field here plus what
 * AbstractCampaign handles.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第N件特价
 */
public class GoodsNthSpecialCampaign extends AbstractCampaign {

    /**
     * Nullable. Within this class only equals, hashCode and toString read it.
     */
    private Boolean sameGoodsDiscount;

    /**
     * Must be non-null and at least 1 for validateCampaignRule to succeed.
     */
    private Integer thresholdCount;

    /**
     * Must be non-null and not negative, so 0 is accepted by validation.
     */
    private Long specialPrice;

    private List<Long> skuIdList;

    private List<Long> comboIdList;

    /**
     * Primitive, so it is 0 unless set, and equals compares it with ==.
     */
    private int calRule;


    /**
     * Returns false for null goods and for combo goods that are not the combo total. Otherwise it
     * looks up getSkuId in the merged list, so combo ids are checked against that same value.
     * Example: with comboIdList [30], a combo-total line with sku id 30 matches.
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo){
        if(goodsInfo==null){
            return false;
        }
        if(goodsInfo.isCombo() && !goodsInfo.isComboTotal()){
            return false;
        }
        return listConditionSkuComboIdList().contains(goodsInfo.getSkuId());
    }

    /**
     * thresholdCount 3 with specialPrice 0 and skuIdList [5] passes, while specialPrice -1 fails.
     * If both id lists are null or empty, the merged list is empty and the result is false.
     */
    @Override
    public boolean validateCampaignRule(){
        if(null == thresholdCount || thresholdCount <= 0){
            return false;
        }
        if(null == this.specialPrice || this.specialPrice <0){
            return false;
        }
        return CollectionUtils.isNotEmpty(listConditionSkuComboIdList());
    }

    /**
     * Builds a new list each time, with sku ids before combo ids and duplicates kept. For example,
     * [7] and [7, 8] give [7, 7, 8]. Null or empty source lists are skipped.
     */
    public List<Long> listConditionSkuComboIdList(){
        List<Long> resList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(this.skuIdList)){
            resList.addAll(this.skuIdList);
        }
        if(CollectionUtils.isNotEmpty(this.comboIdList)){
            resList.addAll(this.comboIdList);
        }
        return resList;
    }

    /**
     * super.clone shares the list references, so the lists are replaced here. A null or empty
     * skuIdList becomes a new empty list. A non-null comboIdList, even an empty one, is copied
     * into a new list, while a null comboIdList stays null in the copy.
     */
    @Override
    public GoodsNthSpecialCampaign clone() throws CloneNotSupportedException {
        GoodsNthSpecialCampaign rule = (GoodsNthSpecialCampaign) super.clone();
        if(CollectionUtils.isEmpty(skuIdList)){
            rule.setSkuIdList(new ArrayList<>());
        }else{
            rule.setSkuIdList(Lists.newArrayList(skuIdList));
        }
        if(comboIdList != null){
            rule.setComboIdList(Lists.newArrayList(comboIdList));
        }
        return rule;
    }

    public GoodsNthSpecialCampaign() {
    }

    public void setCalRule(int calRule) {
        this.calRule = calRule;
    }

    /**
     * Setters keep the passed list itself without copying it, and the getters hand back that same
     * list.
     */
    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }

    public void setSameGoodsDiscount(Boolean sameGoodsDiscount) {
        this.sameGoodsDiscount = sameGoodsDiscount;
    }

    public void setSkuIdList(List<Long> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public void setSpecialPrice(Long specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setThresholdCount(Integer thresholdCount) {
        this.thresholdCount = thresholdCount;
    }

    /**
     * Every field is read through its getter, and super.toString is included.
     */
    @Override
    public String toString() {
        return "GoodsNthSpecialCampaign(super=" + super.toString() + ", sameGoodsDiscount=" + this.getSameGoodsDiscount() + ", thresholdCount=" + this.getThresholdCount() + ", specialPrice=" + this.getSpecialPrice() + ", skuIdList=" + this.getSkuIdList() + ", comboIdList=" + this.getComboIdList() + ", calRule=" + this.getCalRule() + ")";
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GoodsNthSpecialCampaign;
    }

    /**
     * other.canEqual(this) must hold, then super.equals, then each field compared null-safely. The
     * lists must match element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GoodsNthSpecialCampaign)) {
            return false;
        } else {
            GoodsNthSpecialCampaign other = (GoodsNthSpecialCampaign) o;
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

                Long this$specialPrice = this.getSpecialPrice();
                Long other$specialPrice = other.getSpecialPrice();
                if (this$specialPrice == null) {
                    if (other$specialPrice != null) {
                        return false;
                    }
                } else if (!this$specialPrice.equals(other$specialPrice)) {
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
     * Begins at super.hashCode() + 59. For each field in the same order as equals, it multiplies
     * by 59 and adds the field's hash, using 0 for null. The int arithmetic wraps on overflow, and
     * equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result1 = result + 59;
        Boolean $sameGoodsDiscount = this.getSameGoodsDiscount();
        result1 = result1 * 59 + ($sameGoodsDiscount == null ? 0 : $sameGoodsDiscount.hashCode());
        Integer $thresholdCount = this.getThresholdCount();
        result1 = result1 * 59 + ($thresholdCount == null ? 0 : $thresholdCount.hashCode());
        Long $specialPrice = this.getSpecialPrice();
        result1 = result1 * 59 + ($specialPrice == null ? 0 : $specialPrice.hashCode());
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

    public Long getSpecialPrice() {
        return this.specialPrice;
    }

    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }

    public List<Long> getComboIdList() {
        return this.comboIdList;
    }

    /**
     * Returns 0 when setCalRule was never called.
     */
    public int getCalRule() {
        return this.calRule;
    }
}
