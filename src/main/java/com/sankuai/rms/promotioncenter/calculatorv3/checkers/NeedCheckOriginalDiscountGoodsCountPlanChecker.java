/*
 * Base checker variant whose only change is switching on the original discount-goods count check
 * through needCheckOriginalDiscountGoodsCount.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

public class NeedCheckOriginalDiscountGoodsCountPlanChecker extends AbstractDiscountPlanChecker {

    public static final NeedCheckOriginalDiscountGoodsCountPlanChecker INSTANCE
        = new NeedCheckOriginalDiscountGoodsCountPlanChecker();

    @Override
    protected boolean needCheckOriginalDiscountGoodsCount() {
        return true;
    }
}
