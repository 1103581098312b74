/*
 * Base checker variant whose only change is switching on the discount-goods count check through
 * needCheckDiscountGoodsCount.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

public class NeedCheckDiscountGoodsCountPlanChecker extends AbstractDiscountPlanChecker {

    public static final NeedCheckDiscountGoodsCountPlanChecker INSTANCE
        = new NeedCheckDiscountGoodsCountPlanChecker();

    @Override
    protected boolean needCheckDiscountGoodsCount() {
        return true;
    }
}
