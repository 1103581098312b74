/*
 * Aggregates over a list of DiscountPlan objects, giving the largest per-plan discount count or
 * the sum of discount goods counts; each returns zero for a null or empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class DiscountPlanUtilsV2 {

    public static int getMaxDiscountCount(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return 0;
        }
        int maxGoodsCount = 0;
        for (DiscountPlan discountPlan : discountPlanList) {
            // The maximum starts at 0, so counts 2, 5, 3 give 5, and plans that all have a count
            // of 0 or less give 0.
            if (discountPlan.getDiscountCount() > maxGoodsCount) {
                maxGoodsCount = discountPlan.getDiscountCount();
            }
        }
        return maxGoodsCount;
    }

    public static BigDecimal sumDiscountGoodsCount(List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sumGoodsCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : discountPlanList) {
            // BigDecimal addition keeps fractional counts exactly, so 1.5 and 2 give 3.5.
            sumGoodsCount = sumGoodsCount.add(discountPlan.getDiscountGoodsCount());
        }
        return sumGoodsCount;
    }
}
