/*
 * Describes a buy-some-get-some-free rule: a count threshold on condition goods and a present
 * count, with each goods set given by a CampaignGoodsLimit. validRule requires both counts to be
 * positive and both limits to yield at least one id, using the two id-listing helpers below. clone
 * replaces each non-null limit with that limit's own clone().
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.List;

@Data
public class GoodsBuyFreeRule extends AbstractRule {

    private int countThreshold;
    private int presentCount;

    private CampaignGoodsLimit conditionGoodsLimit;
    private CampaignGoodsLimit presentGoodsLimit;

    private int goodsBuyFreeType;
    private int calRule;

    /**
     * Same null and empty handling as listIdList, but CATEGORY batches are left out; the result is
     * always a new list.
     */
    public List<Long> listSkuIdAndComboIdList(CampaignGoodsLimit goodsLimit) {
        List<Long> goodsIdList = Lists.newArrayList();
        if (goodsLimit != null && CollectionUtils.isNotEmpty(goodsLimit.getGoodsList())) {
            for (CampaignBatchGoods batchGoods : goodsLimit.getGoodsList()) {
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.SKU.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.COMBO.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
            }
        }
        return goodsIdList;
    }

    /**
     * Returns only CATEGORY batch ids, so together with listSkuIdAndComboIdList it covers the same
     * three batch types as listIdList.
     */
    public List<Long> listCategoryIdList(CampaignGoodsLimit goodsLimit) {
        List<Long> goodsIdList = Lists.newArrayList();
        if (goodsLimit != null && CollectionUtils.isNotEmpty(goodsLimit.getGoodsList())) {
            for (CampaignBatchGoods batchGoods : goodsLimit.getGoodsList()) {
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.CATEGORY.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
            }
        }
        return goodsIdList;
    }

    public boolean isLimitPresent() {
        return getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue();
    }

    @Override
    public boolean validRule() {

        if (countThreshold <= 0){
            return false;
        }

        if (presentCount <= 0){
            return false;
        }

        // The condition limit passes with ids of any of the three types; for example, a limit with
        // only category ids still counts as non-empty.
        if (CollectionUtils.isEmpty(listSkuIdAndComboIdList(conditionGoodsLimit)) && CollectionUtils.isEmpty(listCategoryIdList(conditionGoodsLimit))) {
            return false;
        }

        // Present goods may likewise be given by SKU or combo ids alone, or by category ids alone.
        if (CollectionUtils.isNotEmpty(listSkuIdAndComboIdList(presentGoodsLimit)) || CollectionUtils.isNotEmpty(listCategoryIdList(presentGoodsLimit))) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public GoodsBuyFreeRule clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so each limit is cloned separately to keep the
        // copy from sharing the original's limit objects.
        GoodsBuyFreeRule result = (GoodsBuyFreeRule) super.clone();
        if (conditionGoodsLimit != null) {
            result.setConditionGoodsLimit(conditionGoodsLimit.clone());
        }
        if (presentGoodsLimit != null) {
            result.setPresentGoodsLimit(presentGoodsLimit.clone());
        }
        return result;
    }
}
