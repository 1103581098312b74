/*
 * Variant of the default generator whose manual and same-with-condition paths record only one
 * per-sku entry. That entry is the sku of the first available condition goods, mapped to the
 * plan's discount goods count. Both overrides go through one helper, and the other paths keep the
 * parent's per-sku logic.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;
import java.util.Map;

public class DefaultLimitPresentDiscountPlanGenerator extends DefaultDiscountPlanGenerator {

    public static final DefaultLimitPresentDiscountPlanGenerator INSTANCE = new DefaultLimitPresentDiscountPlanGenerator();

    @Override
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMapForManualSelectDiscountGoods(DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<GoodsInfo> availableConditionGoodsList) {
        // The levels argument is not passed on, so the level's included sku set plays no part
        // here.
        return buildSkuId2DiscountGoodsCountMap(discountPlan, availableConditionGoodsList);
    }


    @Override
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMapWhenDiscountGoodsSameWithConditionGoods(DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<GoodsInfo> availableConditionGoodsList) {
        return buildSkuId2DiscountGoodsCountMap(discountPlan, availableConditionGoodsList);
    }

    /**
     * 只为首个可参与商品的货品记录方案的可优惠商品总数
     */
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMap(DiscountPlan discountPlan, List<GoodsInfo> availableConditionGoodsList) {
        Map<Long, Integer> skuId2DiscountGoodsCountMap = Maps.newLinkedHashMap();
        // Needs a non-empty list. When reached through generateDiscountPlan, the list always has a
        // first element, because that method returns null before dispatch when there are no
        // condition goods.
        long skuId = availableConditionGoodsList.get(0).getSkuId();
        skuId2DiscountGoodsCountMap.put(skuId, discountPlan.getDiscountGoodsCount().intValue());
        return skuId2DiscountGoodsCountMap;
    }

}
