/*
 * Changes only how the package generator builds the per-SKU discount count map in the
 * limit-present case: the map comes from the plan's discount goods list and discount goods count,
 * and the manually selected goods passed in are ignored.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;
import java.util.Map;

public class PackageDiscountLimitPresentPlanGenerator extends PackageDiscountPlanGenerator{

    public static final PackageDiscountLimitPresentPlanGenerator INSTANCE = new PackageDiscountLimitPresentPlanGenerator();

    @Override
    protected Map<Long, Integer> buildSkuIdDiscountGoodsCountMap(DiscountPlan discountPlan, List<GoodsInfo> manualSelectedGoodsList) {
        // intValue drops any fractional part of the discount goods count.
        return buildSkuId2DiscountGoodsCountMapByDiscountGoodsList(discountPlan.getDiscountGoodsList(), discountPlan.getDiscountGoodsCount().intValue());
    }
}
