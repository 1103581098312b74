/*
 * Builds the plan for an additional-fee promotion level. Here the number of uses comes from the
 * summed price of the discountable goods, not from matching condition goods to discount goods. It
 * reads the level and usable count from the params, limits a non-repeatable level to one use, and
 * divides the goods total by the first action's value. It returns a plan that lists all
 * discountable goods, or null when no use is possible.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.PromotionLevelDiscountPlanGenerateParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class AdditionalFeeDiscountPlanGenerator extends AbstractDiscountPlanGenerator {

    /**
     * The class has no instance fields, so this single instance serves every call.
     */
    public static final AdditionalFeeDiscountPlanGenerator INSTANCE = new AdditionalFeeDiscountPlanGenerator();

    @Override
    public DiscountPlan generateDiscountPlan(PromotionLevelDiscountPlanGenerateParams planGenerateParams) {
        final PromotionActionLevel currentLevel = planGenerateParams.getCurrentLevel();
        int loopIndex = planGenerateParams.getMaxUsableCount();
        if (loopIndex <= 0) {
            return null;
        }
        // A non-repeatable level applies at most once, whatever the usable count is.
        if (!currentLevel.isRepeatable()) {
            loopIndex = 1;
        }

        // 附加费不涉及商品与优惠项的对应关系计算，只按可优惠商品的总金额计算
        // 商品总金额为m元，每份附加费为n元，可达成m/n次（向上取整）
        BigDecimal availableDiscountGoodPrice = new BigDecimal(0);
        List<GoodsInfo> availableDiscountGoodsList = planGenerateParams.getAvailableDiscountGoodsList();
        for (GoodsInfo goodsInfo : availableDiscountGoodsList) {
            final BigDecimal availableDiscountGoodsPriceWithoutAttr = BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr());
            availableDiscountGoodPrice = availableDiscountGoodPrice.add(availableDiscountGoodsPriceWithoutAttr);
        }
        int discountCount = 1;
        // 取可用次数与可达成次数中的较小值
        if (currentLevel.getPromotionActionList().get(0).getValue().compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal delta = availableDiscountGoodPrice.divide(currentLevel.getPromotionActionList().get(0).getValue(), 0, BigDecimal.ROUND_CEILING);
            discountCount = Math.min(loopIndex, delta.intValue());
        }
        // A goods total of zero gives a quotient of 0, so no plan is made.
        if (discountCount <= 0) {
            return null;
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(currentLevel);
        discountPlan.setDiscountCount(discountCount);

        if (CollectionUtils.isEmpty(planGenerateParams.getAvailableDiscountGoodsList())) {
            return null;
        }
        discountPlan.setDiscountGoodsList(GoodsDetailBeanUtils.createFromGoodsInfoList(planGenerateParams.getAvailableDiscountGoodsList()));
        return discountPlan;
    }
}
