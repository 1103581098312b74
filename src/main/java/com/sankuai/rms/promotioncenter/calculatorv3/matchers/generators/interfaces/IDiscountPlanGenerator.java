/*
 * Contract for turning a promotion level's condition and discount goods into discount plans: one
 * method splits goods into plan items under a threshold property and count, the other builds a
 * whole plan from a single parameter object.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.interfaces;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.PromotionLevelDiscountPlanGenerateParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;

import java.math.BigDecimal;
import java.util.List;

public interface IDiscountPlanGenerator {

    List<DiscountPlanItem> createDiscountItemList(List<GoodsInfo> conditionGoodsList,
            List<GoodsInfo> discountGoodsList, DiscountPlanGenerateStrategy discountPlanGenerateStrategy,
            List<Property<BigDecimal>> propertyList, int thresholdProperty, int thresholdCount,
            int usableCount, int discountPlanIndex);

    /**
     * All inputs arrive bundled in one params object.
     */
    DiscountPlan generateDiscountPlan(PromotionLevelDiscountPlanGenerateParams promotionLevelDiscountPlanGenerateParams);

}
