/*
 * Special-price campaign processor that runs the inherited match and calculation filters, then
 * requires at least one remaining condition goods with a unit price above zero. If none remains,
 * the promotion fails with CONDITION_NOT_MATCH and empty goods lists. The price check only decides
 * pass or fail. A passing result is returned exactly as the inherited filter built it, so
 * zero-priced goods stay in its lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class SpecificPriceProcessorSpi extends CampaignProcessorSpi {

    public static final SpecificPriceProcessorSpi INSTANCE = new SpecificPriceProcessorSpi();

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext matchContext) {
        // The inherited match filter runs first, and a failure passes through with its own reason.
        PromotionAvaliableGoodsFilterResult result = super.filterAvailableGoodsForPromotionMatch(matchContext);
        if (!result.isMatchSuccess()) {
            return result;
        }
        // Example: condition goods priced 0, -1 and 5 leave one goods, so the match passes. Goods
        // priced 0 and 0 leave none, so it fails.
        List<GoodsInfo> availableGoodsListAfterConditionFilter = filterUnitPriceInvalidGoodsInfo(
            result.getAvailableGoodsListAfterConditionFilter());
        if (CollectionUtils.isEmpty(availableGoodsListAfterConditionFilter)) {
            return new PromotionAvaliableGoodsFilterResult(
                ConditionMatchResult.failure(PromotionUnusableReason.CONDITION_NOT_MATCH),
                Lists.newArrayList(),
                Lists.newArrayList());
        }
        return result;
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext calculateContext) {
        // Same rule as the match path, applied to the calculation filter's result; an inherited
        // failure is returned as is.
        PromotionAvaliableGoodsFilterResult result = super.filterAvailableGoodsForPromotionCal(calculateContext);
        if (!result.isMatchSuccess()) {
            return result;
        }
        List<GoodsInfo> availableGoodsListAfterConditionFilter = filterUnitPriceInvalidGoodsInfo(
                result.getAvailableGoodsListAfterConditionFilter());

        if (CollectionUtils.isEmpty(availableGoodsListAfterConditionFilter)) {
            return new PromotionAvaliableGoodsFilterResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.CONDITION_NOT_MATCH),
                    Lists.newArrayList(),
                    Lists.newArrayList());
        }
        return result;
    }

    /**
     * Builds a new list of the goods whose unit price is strictly positive, keeping input order
     * and leaving the input list as it was. A null list would throw when the loop starts.
     */
    private List<GoodsInfo> filterUnitPriceInvalidGoodsInfo(List<GoodsInfo> goodsInfos) {
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfos) {

            //过滤单价<=0的商品
            if (goodsInfo.getUnitPrice() <= 0) {
                continue;
            }
            goodsInfoList.add(goodsInfo);
        }
        return goodsInfoList;
    }
}
