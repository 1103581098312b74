/*
 * Builds a plan for Nth-item campaigns under the limit-present rule, for the case where discount
 * goods are drawn from the condition goods. It walks the available goods in list order, numbering
 * units from 1. Early units become condition goods, and the last discountCount units inside the
 * discountable total become discount goods. Each SKU's entry in the map is capped at the number of
 * applications, and related goods record every line with its full count. The order of
 * availableGoodsList therefore decides which units are discounted.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsNthCampaignLimitPresentPlanGenerator extends DefaultDiscountPlanGenerator {

    public static final GoodsNthCampaignLimitPresentPlanGenerator INSTANCE = new GoodsNthCampaignLimitPresentPlanGenerator();

    @Override
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsPartOfConditionGoods(OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> availableGoodsList, List<GoodsInfo> availableDiscountGoodsList, BigDecimal discountGoodsCount, int rule, DiscountPlanGenerateStrategy strategy, int presentCount) {
        // With a threshold of N, applications = floor(discountable units / N); for example, 7
        // units with N = 3 give 2, and fewer than N units give null.
        int selectableConditionGoodsCount = level.getConditionGoodsLimit().getThresholdValue().intValue();
        int discountGoodsCountInt = discountGoodsCount.intValue();
        int discountCount = discountGoodsCountInt / selectableConditionGoodsCount;
        if (discountCount == 0) {
            return null;
        }
        // Units kept at full price: N × applications − applications, so 3 × 2 − 2 = 4.
        int fullPriceGoodsCountLimit = selectableConditionGoodsCount * discountCount - discountCount;
        //构建方案
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        discountPlan.setDiscountCount(discountCount);
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();
        Map<Long, Integer> skuIdDiscountGoodsCountMap = Maps.newHashMap();
        // A 1-based unit index shared across all lines, so the position of a unit counts across
        // the whole list.
        int i = 1;
        for (GoodsInfo goodsInfo : availableGoodsList) {
            long skuId = goodsInfo.getSkuId();
            int goodsCount = goodsInfo.getCount();
            // Per-SKU cap: with 2 applications, SKU lines of 1 and then 3 units record 1, then
            // min(4, 2) = 2.
            if (skuIdDiscountGoodsCountMap.get(skuId) != null) {
                skuIdDiscountGoodsCountMap.put(skuId, skuIdDiscountGoodsCountMap.get(skuId) + goodsCount > discountCount ? discountCount : skuIdDiscountGoodsCountMap.get(skuId) + goodsCount);
            } else {
                skuIdDiscountGoodsCountMap.put(skuId, goodsCount > discountCount ? discountCount : goodsCount);
            }
            // The related line is added before the unit loop, so lines past the cutoff still
            // appear with their full count.
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsCount);
            relatedGoodsList.add(goodsDetailBean);
            for (int count = 0; count < goodsCount; count ++, i ++){
                // Units past the discountable total are ignored. With 7 discountable units, 2
                // applications and a limit of 4, units 1–4 are condition goods, unit 5 is neither
                // because 5 > 7 − 2 is false, and units 6–7 are discount goods.
                if (i > discountGoodsCountInt) {
                    break;
                }
                if (i <= fullPriceGoodsCountLimit) {
                    //此次为第N件优惠所需的条件商品
                    addGoodsCount(conditionGoodsList, goodsInfo.getGoodsNo());
                } else if (i > (discountGoodsCountInt - discountCount)) {
                    //此次为第N件优惠所需的优惠商品
                    addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                }
            }
        }
        discountPlan.setConditionGoodsList(conditionGoodsList);
        discountPlan.setDiscountGoodsList(discountGoodsList);
        discountPlan.setRelatedGoodsList(relatedGoodsList);
        discountPlan.setSkuIdDiscountGoodsCountMap(skuIdDiscountGoodsCountMap);
        return discountPlan;
    }

    /**
     * Merges by goods number: a linear scan increments the matching bean's discount count, and an
     * unmatched goods number gets a new bean with count 1.
     */
    private void addGoodsCount(List<GoodsDetailBean> goodsList, String goodsNo) {
        for (GoodsDetailBean goodsInfo : goodsList) {
            if (goodsInfo.getGoodsNo().equals(goodsNo) ){
                goodsInfo.setDiscountCount(goodsInfo.getDiscountCount() + 1);
                return;
            }
        }
        goodsList.add(new GoodsDetailBean(goodsNo, 1));
    }

}
