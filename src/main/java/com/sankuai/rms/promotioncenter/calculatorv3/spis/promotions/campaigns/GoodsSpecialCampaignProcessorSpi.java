/*
 * Processor for special-price campaigns. During matching it narrows the goods that passed the base
 * conditions, dropping any item whose configured special price is not below its unit price, and it
 * fails the match when nothing is left. When tagging discount goods it marks them only by goods
 * number and ignores the display flags.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 特价活动处理SPI
 */
public class GoodsSpecialCampaignProcessorSpi extends CampaignProcessorSpi {

    /**
     * Single shared instance of this processor.
     */
    public static final GoodsSpecialCampaignProcessorSpi INSTANCE = new GoodsSpecialCampaignProcessorSpi();

    @Override
    protected ConditionMatchResult filterAvailableGoodsByPromotionConditionForMatch(ConditionMatchContext conditionMatchContext) {
        // 特价活动 需要额外过滤商品 加以区分 在匹配过程
        ConditionMatchResult conditionMatchResult = super.filterAvailableGoodsByPromotionConditionForMatch(conditionMatchContext);

        // Only a successful match is narrowed further; a null or failed result is passed through
        // unchanged.
        if (conditionMatchResult != null && conditionMatchResult.isMatchSuccess()) {
            List<GoodsInfo> filteredGoodsInfoList = filterGoodsInfoWithValidSpecificPrice(conditionMatchResult.getFilteredGoods(), conditionMatchContext.getPromotion());

            // If no goods remain, the match fails with NO_SUITABLE_GOODS and an empty goods list.
            if (CollectionUtils.isEmpty(filteredGoodsInfoList)) {
                return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
            }
            // The result returned by the superclass is updated in place with the narrowed list.
            conditionMatchResult.setFilteredGoods(filteredGoodsInfoList);
            return conditionMatchResult;
        } else {
            return conditionMatchResult;
        }
    }

    @Override
    protected void markDiscountGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> actualDiscountGoodsDetailList, PromotionDisplayConfig promotionDisplayConfig) {
        // Discount goods are marked by goods number only, and the display config is not read.
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        GoodsUtil.markDiscountGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(actualDiscountGoodsDetailList));
    }

    private List<GoodsInfo> filterGoodsInfoWithValidSpecificPrice(List<GoodsInfo> filteredGoods, Promotion promotion) {

        // Returns the input list unchanged when there is no preferential, no action, or no action
        // with ids.
        if (promotion == null || promotion.getPreferential() == null) {
            return filteredGoods;
        }

        List<PromotionAction> promotionActionList = promotion.getPreferential().getPromotionActionList();
        if (CollectionUtils.isEmpty(promotionActionList)) {
            return filteredGoods;
        }

        Map<Long, BigDecimal> goodsIdPriceMap = Maps.newHashMap();
        // Builds a map from SKU id to special price. Each action contributes only the first id of
        // its id set, in that set's iteration order, and a later action with the same id
        // overwrites an earlier one.
        for (PromotionAction promotionAction : promotionActionList) {
            Set<Long> idSet = promotionAction.getIdSet();
            if (CollectionUtils.isEmpty(idSet)) {
                continue;
            }
            goodsIdPriceMap.put(Lists.newArrayList(idSet).get(0), promotionAction.getValue());
        }

        if (CollectionUtils.isEmpty(goodsIdPriceMap)) {
            return filteredGoods;
        }

        // 特价不低于原单价的商品不参与
        List<GoodsInfo> filteredGoodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : filteredGoods) {
            // Goods with no configured price are kept. Otherwise an item is kept only if the
            // price's longValue is below its unit price: 800 against 1000 is kept, 1000 against
            // 1000 is dropped, and 999.9 truncates to 999.
            BigDecimal specificPrice = goodsIdPriceMap.get(goodsInfo.getSkuId());
            if (specificPrice == null || specificPrice.longValue() < goodsInfo.getUnitPrice()) {
                filteredGoodsInfoList.add(goodsInfo);
            }
        }

        return filteredGoodsInfoList;
    }


}
