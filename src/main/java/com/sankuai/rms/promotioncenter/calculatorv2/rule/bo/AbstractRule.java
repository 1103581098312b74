/*
 * Serves as the base type for promotion rule objects: each subclass decides its own validity in
 * validRule, and listIdList flattens a campaign goods limit into one id list. Being Cloneable lets
 * subclasses call super.clone() and then replace their nested limits with copies.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public abstract class AbstractRule implements Cloneable{

    public abstract boolean validRule();


    /**
     * Collects ids from every batch whose type is SKU, COMBO or CATEGORY into one new list,
     * keeping batch order and duplicates; other batch types are skipped. A null limit or an empty
     * goods list gives an empty list. getGoodsType() must be non-null, since equals is called on
     * it.
     */
    public List<Long> listIdList(CampaignGoodsLimit goodsLimit) {
        List<Long> goodsIdList = Lists.newArrayList();
        if (goodsLimit != null && CollectionUtils.isNotEmpty(goodsLimit.getGoodsList())) {
            for (CampaignBatchGoods batchGoods : goodsLimit.getGoodsList()) {
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.SKU.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.COMBO.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
                if (batchGoods.getGoodsType().equals(CampaignGoodsType.CATEGORY.getValue())) {
                    goodsIdList.addAll(batchGoods.getGoodsIdList());
                }
            }
        }
        return goodsIdList;
    }
}
