/*
 * Describes an nth-item discount campaign: a threshold count, a discount rate, and the SKU and
 * combo ids it applies to. listConditionSkuComboIdList merges the two id lists, and that merged
 * list drives both validation and goods matching. buildFilterGoodsByLimitCondition turns the same
 * two lists into a filter condition. Cloning copies both lists so that a clone and its original
 * never share them.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 第几件折扣
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsNthDiscountCampaign extends AbstractCampaign {

    /**
     * 同商品折扣
     */
    private Boolean sameGoodsDiscount;

    /**
     * 满几件
     */
    private Integer thresholdCount;

    /**
     * 折扣率
     */
    private Integer discountRate;

    /**
     * 商品列表
     */
    private List<Long> skuIdList;

    /**
     * 套餐列表
     */
    private List<Long> comboIdList;

    /**
     * 优惠计算策略
     */
    private int calRule;

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if (null == goodsInfo) {
            return false;
        }
        // Lines that are part of a combo but not the combo total are rejected. Only combo-total
        // lines and non-combo goods go on to the id check.
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        List<Long> skuIdList = this.listConditionSkuComboIdList();
        return skuIdList.contains(goodsInfo.getSkuId());
    }

    @Override
    public boolean validateCampaignRule() {
        // A null or non-positive count is rejected; for example, a thresholdCount of 0 fails here.
        if (null == this.thresholdCount || this.thresholdCount <= 0) {
            return false;
        }
        // The allowed discount-rate range is decided by CampaignUtilsV2, not by this class.
        if (!CampaignUtilsV2.isDiscountRateValid(this.discountRate)) {
            return false;
        }
        // At least one SKU or combo id must be configured.
        List<Long> conditionSkuIdList = this.listConditionSkuComboIdList();
        if (CollectionUtils.isEmpty(conditionSkuIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public GoodsNthDiscountCampaign clone() throws CloneNotSupportedException {
        // super.clone() is shallow. Both lists are replaced with new ArrayList copies, and a null
        // list becomes an empty one.
        GoodsNthDiscountCampaign target = (GoodsNthDiscountCampaign) super.clone();
        if (CollectionUtils.isEmpty(this.skuIdList)) {
            target.setSkuIdList(new ArrayList<Long>());
        } else {
            target.setSkuIdList(Lists.newArrayList(this.skuIdList));
        }
        if (CollectionUtils.isEmpty(this.comboIdList)) {
            target.setComboIdList(new ArrayList<Long>());
        } else {
            target.setComboIdList(Lists.newArrayList(this.comboIdList));
        }
        return target;
    }

    /**
     * 获取条件商品列表
     */
    public List<Long> listConditionSkuComboIdList() {
        // SKU ids come first, then combo ids, and duplicates are kept. For example, SKUs [1, 2]
        // and combos [2] give [1, 2, 2].
        List<Long> targetSkuComboIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.skuIdList)) {
            targetSkuComboIdList.addAll(this.skuIdList);
        }
        if (CollectionUtils.isNotEmpty(this.comboIdList)) {
            targetSkuComboIdList.addAll(this.comboIdList);
        }
        return targetSkuComboIdList;
    }

    public List<ICondition> buildFilterGoodsByLimitCondition() {
        // When no ids are configured, an empty condition list is returned rather than a single
        // condition.
        if (CollectionUtils.isEmpty(this.skuIdList) && CollectionUtils.isEmpty(this.comboIdList)) {
            return Lists.newArrayList();
        }
        // Both raw lists are passed as they are, so one of them may be null or empty when the
        // other is not.
        return Lists.<ICondition>newArrayList(ConditionUtils.generateSkuIdAndComboIdFilterCondition(this.skuIdList, this.comboIdList));
    }
}
