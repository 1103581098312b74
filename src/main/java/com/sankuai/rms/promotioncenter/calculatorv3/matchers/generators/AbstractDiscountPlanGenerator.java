/*
 * Supplies the one step that all discount-plan generators share, which turns condition goods and
 * discount goods into plan items by handing every argument to
 * DiscountPlanItemUtils.createDiscountItemList. Subclasses implement generateDiscountPlan from
 * IDiscountPlanGenerator and call this method from their own plan-building paths.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanItemUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.interfaces.IDiscountPlanGenerator;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractDiscountPlanGenerator implements IDiscountPlanGenerator {

    /**
     * This method holds no state and passes each argument through unchanged, so subclasses differ
     * only in which thresholds, unit and loop index they pass in.
     */
    @Override
    public List<DiscountPlanItem> createDiscountItemList(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, DiscountPlanGenerateStrategy applyStrategy, List<Property<BigDecimal>> discountGoodsThresholdPropertyList, int conditionThreshold, int discountUnit, int discountMaxThreshold, int loopIndex) {
        return DiscountPlanItemUtils.createDiscountItemList(conditionGoodsList, discountGoodsList, applyStrategy, discountGoodsThresholdPropertyList, conditionThreshold, discountUnit, discountMaxThreshold, loopIndex);
    }
}
