/*
 * Models a buy-and-get-gift campaign that has a threshold count over condition SKUs and combos, a
 * gift count and a list of gift SKUs. Goods match the campaign by their SKU being in the gift
 * list. The rule is valid only when both counts are positive and both the merged condition list
 * and the gift list are non-empty. The clone copies every list so the copy can be edited on its
 * own.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品购买赠送
 */
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsBuyFreeCampaign extends AbstractCampaign {

    /**
     * 门槛数量
     */
    @Getter
    private int countThreshold;

    /**
     * 参与门槛的商品
     */
    @Getter
    private List<Long> skuIdList;

    /**
     * 参与门槛的套餐
     */
    @Getter
    private List<Long> comboIdList;

    /**
     * 赠送数量
     */
    @Getter
    private int presentCount;

    /**
     * 赠送商品
     */
    @Getter
    private List<Long> presentSkuIdList;

    /**
     * 参考 {@link com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType}
     */
    @Getter
    private int goodsBuyFreeType;

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        // A null goods item never matches.
        if (goodsInfo == null) {
            return false;
        }
        //  套餐子项不参与
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        // Matching uses the gift SKU list, not the condition SKU or combo ids, so an item matches
        // only if it could be given as a gift.
        return this.presentSkuIdList.contains(goodsInfo.getSkuId());
    }

    @Override
    public boolean validateCampaignRule() {
        //  门槛数量
        if (this.countThreshold <= 0) {
            return false;
        }
        //  赠送数量
        if (this.presentCount <= 0) {
            return false;
        }
        //  商品套餐校验
        if (CollectionUtils.isEmpty(this.listConditionSkuComboIdList())) {
            // The check runs on the merged list, so either condition SKUs or condition combos
            // alone meet it.
            return false;
        }
        //  赠品
        return CollectionUtils.isNotEmpty(presentSkuIdList);
    }

    /**
     * Builds a new list with the SKU ids first and then the combo ids, treating null lists as
     * empty and keeping duplicates; for example, SKUs [1,2] and combos [2] give [1,2,2].
     */
    public List<Long> listConditionSkuComboIdList() {
        List<Long> conditionSkuComboIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            conditionSkuComboIdList.addAll(skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            conditionSkuComboIdList.addAll(comboIdList);
        }
        return conditionSkuComboIdList;
    }

    /**
     * 是否受限赠送
     *
     * @return true:受限  false:不受限
     */
    public boolean isLimitPresent() {
        // Only the FREE_SAME_GOODS type counts as limited, and any other type value returns false.
        return this.getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue();
    }

    @Override
    public GoodsBuyFreeCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so each list below is replaced with its own copy,
        // and null or empty lists become new empty lists.
        GoodsBuyFreeCampaign cloneCampaign = (GoodsBuyFreeCampaign) super.clone();
        if (CollectionUtils.isEmpty(this.skuIdList)) {
            cloneCampaign.setSkuIdList(new ArrayList<>());
        } else {
            cloneCampaign.setSkuIdList(Lists.newArrayList(this.skuIdList));
        }
        if (CollectionUtils.isEmpty(this.comboIdList)) {
            cloneCampaign.setComboIdList(new ArrayList<>());
        } else {
            cloneCampaign.setComboIdList(Lists.newArrayList(this.comboIdList));
        }
        if (CollectionUtils.isEmpty(this.presentSkuIdList)) {
            cloneCampaign.setPresentSkuIdList(new ArrayList<>());
        } else {
            cloneCampaign.setPresentSkuIdList(Lists.newArrayList(this.presentSkuIdList));
        }
        return cloneCampaign;
    }
}
