/*
 * Builds a plan for Nth-item campaigns without the limit rule, for the case where discount goods
 * are drawn from the condition goods. It follows the same unit walk as the limit-present
 * generator, numbering units across availableGoodsList in list order. Under
 * DISCOUNT_CHEAPEST_GOODS, full-price units come first and the last applications-many units inside
 * the discountable total are discounted. Any other rule discounts every N-th unit among the first
 * N × applications units. Per-SKU entries are capped at the number of applications, and related
 * goods keep each line's full count.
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
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsNthCampaignNonLimitPlanGenerator extends DefaultDiscountPlanGenerator {

    public static final GoodsNthCampaignNonLimitPlanGenerator INSTANCE = new GoodsNthCampaignNonLimitPlanGenerator();


    @Override
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsPartOfConditionGoods(OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> availableGoodsList, List<GoodsInfo> availableDiscountGoodsList, BigDecimal discountGoodsCount, int rule, DiscountPlanGenerateStrategy strategy, int presentCount) {
        int selectableConditionGoodsCount = level.getConditionGoodsLimit().getThresholdValue().intValue();
        int discountGoodsCountInt = discountGoodsCount.intValue();
        // applications = floor(discountable units / threshold N); for example, 7 units with N = 3
        // give 2, and 0 returns null.
        int discountCount = discountGoodsCountInt / selectableConditionGoodsCount;
        if (discountCount == 0) {
            return null;
        }
        // Units the non-cheapest branch may use, N × applications: 3 × 2 = 6, so a 7th unit is
        // left out.
        int selectGoodsTotalCount = selectableConditionGoodsCount * discountCount;
        int fullPriceGoodsCountLimit = selectGoodsTotalCount - discountCount;
        //构建方案
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        discountPlan.setDiscountCount(discountCount);
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();
        Map<Long, Integer> skuIdDiscountGoodsCountMap = Maps.newHashMap();
        // A 1-based unit index carried across lines, so every N-th unit is counted over the whole
        // list, not within each line.
        int i = 1;
        for (GoodsInfo goodsInfo : availableGoodsList) {
            long skuId = goodsInfo.getSkuId();
            int goodsCount = goodsInfo.getCount();
            // Caps the SKU's running total at the number of applications; with 2 applications,
            // lines of 1 and then 3 units give 1, then 2.
            if (skuIdDiscountGoodsCountMap.get(skuId) != null) {
                skuIdDiscountGoodsCountMap.put(skuId, skuIdDiscountGoodsCountMap.get(skuId) + goodsCount > discountCount ? discountCount : skuIdDiscountGoodsCountMap.get(skuId) + goodsCount);
            } else {
                skuIdDiscountGoodsCountMap.put(skuId, goodsCount > discountCount ? discountCount : goodsCount);
            }
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsCount);
            relatedGoodsList.add(goodsDetailBean);
            // Cheapest rule: with 7 discountable units and 2 applications, units 1–4 are condition
            // goods, unit 5 is skipped, and units 6–7 are discount goods.
            if (rule == CalRule.DISCOUNT_CHEAPEST_GOODS.getValue()) {
                for (int count = 0; count < goodsCount; count ++, i ++){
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
            } else {
                // Other rules, with N = 3 and 2 applications: units 1, 2, 4 and 5 are condition
                // goods, units 3 and 6 are discount goods, and the walk stops after unit 6.
                for (int count = 0; count < goodsCount; count ++, i ++){
                    if (i > selectGoodsTotalCount) {
                        break;
                    }
                    if (i % selectableConditionGoodsCount != 0) {
                        //此次为第N件优惠所需的条件商品, 条件商品按数量取-每满selectableConditionGoodsCount件，优惠第selectableConditionGoodsCount个
                        addGoodsCount(conditionGoodsList, goodsInfo.getGoodsNo());
                    } else {
                        //此次为第N件优惠所需的优惠商品
                        addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                    }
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
